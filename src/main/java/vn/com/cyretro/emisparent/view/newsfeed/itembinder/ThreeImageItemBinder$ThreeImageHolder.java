package vn.com.cyretro.emisparent.view.newsfeed.itembinder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

/**
 * Class holder của Bài viết có ba ảnh
 */
class ThreeImageItemBinder$ThreeImageHolder extends RecyclerView.ViewHolder {
    /**
     * The ViewBinder sets these fields directly, so they must not be private.
     */
    @Bind
    ImageView iv1;
    @Bind
    ImageView iv2;
    @Bind
    ImageView iv3;
    @Bind
    View viewSpace;

    protected ThreeImageItemBinder$ThreeImageHolder() {
        super(null);
    }
}
