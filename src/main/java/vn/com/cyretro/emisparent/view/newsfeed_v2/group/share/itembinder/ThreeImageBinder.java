/*
 * Renders a three-image share item in a RecyclerView list built on the MultiType library.
 * onCreateViewHolder inflates the row, and the holder sizes one wide image above two half-width
 * images from the cached screen width. onBindViewHolder fills the three ImageViews from the model,
 * using remote media links first and local image files for the remaining slots, and then attaches
 * a click listener. When the binder was built as editable, a tap repackages the model as a
 * TwoImageSelect and opens EditImageActivity. Exceptions are reported through
 * MISACommon.handleException instead of propagating.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import me.drakeet.multitype.ItemViewBinder;
import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.group.shareiamge.ThreeImageSelect;
import vn.com.cyretro.emisparent.enties.group.shareiamge.TwoImageSelect;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.ViewUtils;
import vn.com.cyretro.emisparent.view.newsfeed_v2.editpost.editimage.EditImageActivity;

public class ThreeImageBinder extends ItemViewBinder<ThreeImageSelect, ThreeImageBinder.ImageShareHolder> {

    private Context context;
    /**
     * Decides whether tapping a row opens the image editor; when false the click listener does
     * nothing.
     */
    private boolean editable;

    public ThreeImageBinder(Context context, boolean editable) {
        this.context = context;
        this.editable = editable;
    }

    @Override
    protected ImageShareHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = inflater.inflate(R.layout.item_photo_three, parent, false);
        return new ImageShareHolder(view);
    }

    @Override
    protected void onBindViewHolder(ImageShareHolder holder, ThreeImageSelect model) {
        try {
            holder.bindImages(model);
            // The listener is replaced on every bind, so a recycled holder captures the model it
            // currently shows rather than an earlier one.
            holder.itemView.setOnClickListener(view -> {
                openEditImage(holder, model, view);
            });

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void openEditImage(ImageShareHolder holder, ThreeImageSelect model, View view) {
        if (editable) {
            MISACommon.disableView(view);
            Intent intent = new Intent(holder.itemView.getContext(), EditImageActivity.class);
            // The edit screen is sent a TwoImageSelect even for three images, so this model's
            // image list and media are set on a new TwoImageSelect that goes under the
            // "InfoTwoImage" extra.
            TwoImageSelect twoImageSelect = new TwoImageSelect();
            twoImageSelect.setImagelist(model.getImagelist());
            twoImageSelect.setMedia(model.getMedia());
            intent.putExtra("InfoTwoImage", twoImageSelect);
            holder.itemView.getContext().startActivity(intent);
        }

    }

    static class ImageShareHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv1)
        ImageView iv1;
        @Bind(R.id.iv2)
        ImageView iv2;
        @Bind(R.id.iv3)
        ImageView iv3;
        @Bind(R.id.viewSpace)
        View viewSpace;

        /**
         * Sizes are computed once per holder from the SCREEN_WIDTH cache value. With a width of
         * 1080, iv1 is 1080 by 540 and viewSpace is 1080 by 6. iv2 and iv3 are each 537 by 540
         * (1080 / 2 - 3), so the two lower images and the 6 pixel gap between them add up to 1080.
         */
        public ImageShareHolder(View itemView) {
            super(itemView);
            // Binding has to come first, because the sizing code below dereferences iv1, iv2, iv3
            // and viewSpace.
            ButterKnife.bind(this, itemView);
            int widthScren;
            try {
                widthScren = MISACache.getInstance().getIntValue("SCREEN_WIDTH", 0);
                RelativeLayout.LayoutParams layoutParams0 = new RelativeLayout.LayoutParams(widthScren, widthScren / 2);

                layoutParams0.addRule(RelativeLayout.BELOW, itemView.getId());
                iv1.setLayoutParams(layoutParams0);

                RelativeLayout.LayoutParams layoutParams01 = new RelativeLayout.LayoutParams(widthScren, 6);
                layoutParams01.addRule(RelativeLayout.BELOW, iv1.getId());
                viewSpace.setLayoutParams(layoutParams01);

                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(widthScren / 2 - 3, widthScren / 2);
                layoutParams1.addRule(RelativeLayout.BELOW, viewSpace.getId());
                layoutParams1.addRule(RelativeLayout.LEFT_OF, itemView.getId());
                iv2.setLayoutParams(layoutParams1);

                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(widthScren / 2 - 3, widthScren / 2);
                layoutParams2.addRule(RelativeLayout.BELOW, viewSpace.getId());
                layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, itemView.getId());
                iv3.setLayoutParams(layoutParams2);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        /**
         * Remote links from getMedia fill the slots left to right, and the image list fills
         * whatever remains. With one media entry, iv1 gets the media link and iv2 and iv3 get
         * image list items 0 and 1. With two entries, iv1 and iv2 get media links and iv3 gets
         * image list item 0. With three entries, all three use media. A null or empty media list
         * takes all three images from image list items 0 to 2; an index error is caught by the
         * handler below.
         */
        public void bindImages(ThreeImageSelect model) {
            try {
                if (model.getMedia() != null && model.getMedia().size() > 0) {
                    if (model.getMedia().size() == 1) {
                        ViewUtils.setImageUrl(iv1, model.getMedia().get(0).getLink());
                        ViewUtils.setImageFile(iv2, model.getImagelist().get(0));
                        ViewUtils.setImageFile(iv3, model.getImagelist().get(1));

                    } else if (model.getMedia().size() == 2) {
                        ViewUtils.setImageUrl(iv1, model.getMedia().get(0).getLink());
                        ViewUtils.setImageUrl(iv2, model.getMedia().get(1).getLink());
                        ViewUtils.setImageFile(iv3, model.getImagelist().get(0));
                    } else if (model.getMedia().size() == 3) {
                        ViewUtils.setImageUrl(iv1, model.getMedia().get(0).getLink());
                        ViewUtils.setImageUrl(iv2, model.getMedia().get(1).getLink());
                        ViewUtils.setImageUrl(iv3, model.getMedia().get(2).getLink());
                    }
                } else {
                    ViewUtils.setImageFile(iv1, model.getImagelist().get(0));
                    ViewUtils.setImageFile(iv2, model.getImagelist().get(1));
                    ViewUtils.setImageFile(iv3, model.getImagelist().get(2));
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }

    }
}
