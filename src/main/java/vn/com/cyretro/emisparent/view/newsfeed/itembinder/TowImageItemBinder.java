/*
 * Keeps the two ImageView references of a newsfeed post with two image slots, which ButterKnife
 * sets by id when the holder is bound.
 */
package vn.com.cyretro.emisparent.view.newsfeed.itembinder;

import android.view.View;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.emisparent.R;

class TowImageItemBinder {
    /**
     * Class Holder của Bài viết có hai ảnh
     *
     */
    static class TwoImageHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv1)
        ImageView iv1;
        @Bind(R.id.iv2)
        ImageView iv2;

        protected TwoImageHolder(View itemView) {
            super(itemView);
        }
    }
}
