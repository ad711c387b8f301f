/*
 * Keeps the view references of a newsfeed post's status area for a RecyclerView adapter to fill:
 * the like, comment and share counts, the three action buttons with their labels, and a container
 * for a list of images.
 */
package vn.com.cyretro.emisparent.view.newsfeed.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.emisparent.R;

import vn.com.cyretro.emisparent.customview.shinebutton.ShineButton;

class ItemStatusBinder {
    /**
     * Class Holder của bài viết trên màn newsfeed
     */
    static class StatusHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.vLike)
        View vLike;
        @Bind(R.id.ivLikeCount)
        ImageView ivLikeCount;
        @Bind(R.id.tvCountLike)
        TextView tvCountLike;
        @Bind(R.id.tvCountComment)
        TextView tvCountComment;
        @Bind(R.id.tvCountShare)
        TextView tvCountShare;
        @Bind(R.id.viewCountStatus)
        ConstraintLayout viewCountStatus;
        @Bind(R.id.viewDivider2)
        View viewDivider2;
        @Bind(R.id.viewLike)
        View viewLike;
        @Bind(R.id.viewComment)
        View viewComment;
        @Bind(R.id.viewShare)
        View viewShare;
        /**
         * The like action is a ShineButton from the app's custom views, while the comment and
         * share icons are plain ImageViews.
         */
        @Bind(R.id.ivLike)
        ShineButton ivLike;
        @Bind(R.id.tvLike)
        TextView tvLike;
        @Bind(R.id.ivComment)
        ImageView ivComment;
        @Bind(R.id.tvComment)
        TextView tvComment;
        @Bind(R.id.ivShare)
        ImageView ivShare;
        @Bind(R.id.tvShare)
        TextView tvShare;
        @Bind(R.id.lnViewListImage)
        LinearLayout lnViewListImage;

        /**
         * Only hands itemView to RecyclerView.ViewHolder and looks up no views itself.
         */
        protected StatusHolder(View itemView) {
            super(itemView);
        }
    }
}
