/*
 * Fills up to four photo cells of item_photo_four from a ForImageSelect. Cells take the uploaded
 * media links first and then the local image paths, each loaded through ViewUtils. When editing is
 * allowed, a tap copies both lists into a TwoImageSelect and starts EditImageActivity with it as
 * the InfoTwoImage extra.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.group.shareiamge.ForImageSelect;
import vn.com.cyretro.emisparent.enties.group.shareiamge.TwoImageSelect;
import vn.com.cyretro.emisparent.enties.newsfeedv2.ImageViewPhoto;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.ViewUtils;
import vn.com.cyretro.emisparent.view.newsfeed_v2.editpost.editimage.EditImageActivity;

/**
 * Binds a four-image share item as a 2x2 grid: uploaded media first, then local files. Tapping it
 * opens EditImageActivity only when editable is true.
 */
public class ForImageBinder extends ItemViewBinder<ForImageSelect, ForImageBinder.ImageShareHolder> {
    private Context context;
    private boolean editable;

    public ForImageBinder(Context context, boolean editable) {
        this.context = context;
        this.editable = editable;
    }

    @Override
    protected ImageShareHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ImageShareHolder(inflater.inflate(R.layout.item_photo_four, parent, false));
    }

    @Override
    protected void onBindViewHolder(ImageShareHolder holder, ForImageSelect item) {
        try {
            holder.bind(item);
            // The tap listener is set on every bind, so a reused holder always opens the images of
            // the item it now shows.
            holder.itemView.setOnClickListener(view -> {
                if (editable) {
                    Intent intent = new Intent(holder.itemView.getContext(), EditImageActivity.class);
                    TwoImageSelect twoImageSelect = new TwoImageSelect();
                    twoImageSelect.setImagelist(item.getImagelist());
                    twoImageSelect.setMedia(item.getMedia());
                    intent.putExtra("InfoTwoImage", twoImageSelect);
                    holder.itemView.getContext().startActivity(intent);
                }
            });
        } catch (Exception ex) {
            // Any failure while binding goes to MISACommon.handleException, and the row is left as
            // far as binding got.
            MISACommon.handleException(ex);
        }
    }

    static class ImageShareHolder extends RecyclerView.ViewHolder {
        ImageViewPhoto[] cells;

        ImageShareHolder(View itemView) {
            super(itemView);
            cells = new ImageViewPhoto[]{itemView.findViewById(R.id.iv1), itemView.findViewById(R.id.iv2),
                    itemView.findViewById(R.id.iv3), itemView.findViewById(R.id.iv4)};
        }

        void bind(ForImageSelect item) {
            // A null media list counts as zero, so all cells then come from local files.
            int media = item.getMedia() != null ? item.getMedia().size() : 0;
            // Example: 1 media link and 5 local paths put the link in cell 0 and paths 0 to 2 in
            // cells 1 to 3; paths 3 and 4 are not shown.
            for (int i = 0; i < cells.length; i++) {
                if (i < media) {
                    ViewUtils.setImageUrl(cells[i], item.getMedia().get(i).getLink());
                } else if (item.getImagelist() != null && i - media < item.getImagelist().size()) {
                    ViewUtils.setImageFile(cells[i], item.getImagelist().get(i - media));
                }
            }
        }
    }
}
