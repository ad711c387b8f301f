/*
 * Keeps the view references of a newsfeed post laid out with four image slots, a spacing view, an
 * overlay layout and a count label, for a RecyclerView adapter to fill.
 */
package vn.com.cyretro.emisparent.view.newsfeed.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.emisparent.R;

class MutilImageItemBinder {
    /**
     * Class holder của bài viết bốn ảnh
     */
    static class FourImageHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv1)
        ImageView iv1;
        @Bind(R.id.iv2)
        ImageView iv2;
        @Bind(R.id.iv3)
        ImageView iv3;
        @Bind(R.id.iv4)
        ImageView iv4;
        @Bind(R.id.viewSpace)
        View viewSpace;
        @Bind(R.id.viewTransaction)
        RelativeLayout viewTransaction;
        @Bind(R.id.tvCountImage)
        TextView tvCountImage;

        protected FourImageHolder(View itemView) {
            super(itemView);
        }
    }
}
