/*
 * Renders a two-image share item for a MultiType RecyclerView list. The holder lays out two
 * half-width images side by side from the cached screen width, and bindImages fills them from
 * remote media links or local files. A click on the row opens EditImageActivity when the binder is
 * editable. Exceptions during layout, binding and setup go to MISACommon.handleException.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import me.drakeet.multitype.ItemViewBinder;
import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.group.shareiamge.TwoImageSelect;
import vn.com.cyretro.emisparent.enties.newsfeedv2.ImageViewPhoto;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.ViewUtils;
import vn.com.cyretro.emisparent.view.newsfeed_v2.editpost.editimage.EditImageActivity;

public class TwoImageBinder extends ItemViewBinder<TwoImageSelect, TwoImageBinder.ImageShareHolder> {

    private Context context;
    private boolean editable;

    public TwoImageBinder(Context context, boolean editable) {
        this.context = context;
        this.editable = editable;
    }

    @Override
    protected ImageShareHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_photo_two, parent, false);
        return new ImageShareHolder(view);
    }

    @Override
    protected void onBindViewHolder(ImageShareHolder holder, TwoImageSelect model) {
        try {
            holder.bindImages(model);
            // The listener is set on every bind, so a recycled holder captures the model it
            // currently shows.
            holder.itemView.setOnClickListener(view -> {
                openEditImage(holder, model, view);
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void openEditImage(ImageShareHolder holder, TwoImageSelect model, View view) {
        if (editable) {
            Intent intent = new Intent(holder.itemView.getContext(), EditImageActivity.class);
            // The model is already a TwoImageSelect, so it is passed unchanged under the same
            // "InfoTwoImage" extra that the three-image binder uses.
            intent.putExtra("InfoTwoImage", model);
            holder.itemView.getContext().startActivity(intent);
        }
    }

    static class ImageShareHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv1)
        ImageViewPhoto iv1;
        @Bind(R.id.iv2)
        ImageViewPhoto iv2;

        public ImageShareHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            try {
                // With a cached SCREEN_WIDTH of 1080, each image is 537 by 540 (1080 / 2 - 3),
                // which leaves a 6 pixel gap between the two.
                int widthScren = MISACache.getInstance().getIntValue("SCREEN_WIDTH", 0);

                ConstraintLayout.LayoutParams layoutParams0 = new ConstraintLayout.LayoutParams(widthScren / 2 - 3, widthScren / 2);
                // When the holder is built from onCreateViewHolder, the freshly inflated item view
                // has not been laid out, so getLeft() is 0. That equals
                // ConstraintLayout.LayoutParams.PARENT_ID, which constrains iv1 to the parent's
                // left edge.
                layoutParams0.leftToLeft = itemView.getLeft();
                iv1.setLayoutParams(layoutParams0);

                ConstraintLayout.LayoutParams layoutParams1 = new ConstraintLayout.LayoutParams(widthScren / 2 - 3, widthScren / 2);
                // Likewise getRight() is 0 before layout, so iv2 is constrained to the parent's
                // right edge.
                layoutParams1.rightToRight = itemView.getRight();
                iv2.setLayoutParams(layoutParams1);

            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        /**
         * One media entry puts its link in iv1 and image list item 0 in iv2, and two entries put
         * both links in iv1 and iv2. Without media, both images come from image list items 0 and
         * 1.
         */
        public void bindImages(TwoImageSelect model) {
            try {
                if (model.getMedia() != null && model.getMedia().size() > 0) {
                    if (model.getMedia().size() == 1) {
                        ViewUtils.setImageUrl(iv1, model.getMedia().get(0).getLink());
                        ViewUtils.setImageFile(iv2, model.getImagelist().get(0));

                    } else if (model.getMedia().size() == 2) {
                        ViewUtils.setImageUrl(iv1, model.getMedia().get(0).getLink());
                        ViewUtils.setImageUrl(iv2, model.getMedia().get(1).getLink());
                    }
                } else {
                    ViewUtils.setImageFile(iv1, model.getImagelist().get(0));
                    ViewUtils.setImageFile(iv2, model.getImagelist().get(1));
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }
}
