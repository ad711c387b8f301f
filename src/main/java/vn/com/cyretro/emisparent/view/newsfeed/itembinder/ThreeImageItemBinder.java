/*
 * Keeps the view references of a newsfeed post with three image slots and a spacing view, for a
 * RecyclerView adapter to fill.
 */
package vn.com.cyretro.emisparent.view.newsfeed.itembinder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.emisparent.R;

class ThreeImageItemBinder {
    /**
     * Class holder của Bài viết có ba ảnh
     */
    static class ThreeImageHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv1)
        ImageView iv1;
        @Bind(R.id.iv2)
        ImageView iv2;
        @Bind(R.id.iv3)
        ImageView iv3;
        /**
         * Bound by the same viewSpace id that the four-image holder uses.
         */
        @Bind(R.id.viewSpace)
        View viewSpace;

        protected ThreeImageHolder(View itemView) {
            super(itemView);
        }
    }
}
