package vn.com.cyretro.emisparent.view.newsfeed.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.emisparent.customview.shinebutton.ShineButton;

/**
 * Class Holder của bài viết trên màn newsfeed
 */
class ItemStatusBinder$StatusHolder extends RecyclerView.ViewHolder {
    /**
     * Fields stay package-private because the ViewBinder in this package assigns them directly, so
     * making one private breaks that binder. Every field needs a matching id in the item layout.
     */
    @Bind
    View vLike;
    @Bind
    ImageView ivLikeCount;
    @Bind
    TextView tvCountLike;
    @Bind
    TextView tvCountComment;
    @Bind
    TextView tvCountShare;
    @Bind
    ConstraintLayout viewCountStatus;
    @Bind
    View viewDivider2;
    @Bind
    View viewLike;
    @Bind
    View viewComment;
    @Bind
    View viewShare;
    @Bind
    ShineButton ivLike;
    @Bind
    TextView tvLike;
    @Bind
    ImageView ivComment;
    @Bind
    TextView tvComment;
    @Bind
    ImageView ivShare;
    @Bind
    TextView tvShare;
    @Bind
    LinearLayout lnViewListImage;

    protected ItemStatusBinder$StatusHolder() {
        super(null);
    }
}
