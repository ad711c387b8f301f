package vn.com.cyretro.emisparent.view.newsfeed.itembinder;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

/**
 * Class Holder của Bài viết có hai ảnh
 *
 */
class TowImageItemBinder$TwoImageHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private so the ViewBinder in this package can assign it.
     */
    @Bind
    ImageView iv1;
    @Bind
    ImageView iv2;

    protected TowImageItemBinder$TwoImageHolder() {
        super(null);
    }
}
