/*
 * Shows one option of a poll as a list row, with its text, up to three voter avatars, a "+N"
 * overflow count, an arrow and a checkbox icon. The binder builds each holder with the listener it
 * was given. onBindViewHolder hands each item to bindItem, which stores it in voteOptionPost so
 * the click handlers, set up once in the holder's constructor, always act on the option bound
 * last. An avatar or arrow tap reaches onVoteClick only when results are shown, the option is not
 * parent-added and the arrow is visible; a tap on the content area reaches onContentClick.
 * Exceptions are passed to MISACommon.handleException instead of being thrown.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import io.realm.RealmList;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.customview.CircleImageView;
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost;
import vn.com.cyretro.emisparent.enties.newsfeedv2.TopUser;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.ViewUtils;

public class VoteOptionContentPostBinder extends ItemViewBinder<VoteOptionContentPost, VoteOptionContentPostBinder.VoteOptionContentPostHolder> {

    private Context context;
    /**
     * Handed to every holder this binder creates; when it is null the holders' click handlers do
     * nothing.
     */
    private OnVoteOptionListener listener;

    public interface OnVoteOptionListener {
        void onVoteClick(VoteOptionContentPost item);
        void onContentClick(VoteOptionContentPost item);
    }

    public VoteOptionContentPostBinder(Context context, OnVoteOptionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(VoteOptionContentPostHolder holder, VoteOptionContentPost item) {
        try {
            holder.bindItem(item);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected VoteOptionContentPostHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
        return new VoteOptionContentPostHolder(inflater.inflate(R.layout.item_vote_content_post_option, parent, false), listener);
    }

    static class VoteOptionContentPostHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.containerContent)
        ConstraintLayout containerContent;
        @Bind(R.id.tvOption)
        TextView tvOption;
        @Bind(R.id.ivAvatar1)
        CircleImageView ivAvatar1;
        @Bind(R.id.ivAvatar2)
        CircleImageView ivAvatar2;
        @Bind(R.id.ivAvatar3)
        CircleImageView ivAvatar3;
        @Bind(R.id.tvAvatar4)
        TextView tvAvatar4;
        @Bind(R.id.ivVoteArrow)
        AppCompatImageView ivVoteArrow;
        @Bind(R.id.ivCheckbox)
        AppCompatImageView ivCheckbox;
        OnVoteOptionListener listener;
        /**
         * Null until the first bindItem call; the arrow handler returns early on null, while the
         * content handler passes it on unchanged.
         */
        private VoteOptionContentPost voteOptionPost;

        /**
         * The order matters: index 0 shows the first top user, index 1 the second, and so on.
         */
        ArrayList<AppCompatImageView> avatarViews = new ArrayList<>();

        public VoteOptionContentPostHolder(View itemView, OnVoteOptionListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            try {
                // One handler is shared by the arrow and the three avatars, so all four taps
                // behave the same way.
                View.OnClickListener arrowListener = v -> {
                    if (listener != null) {
                        try {
                            // Parent-added options never open the result view, whatever is
                            // visible.
                            if (voteOptionPost == null || voteOptionPost.getVoteItem().getIsAddedByParent()) {
                                return;
                            }
                            // Arrow visibility is what bindItem sets when avatars are shown, so it
                            // stands in as the "results are on screen" flag.
                            boolean arrowVisible = ivVoteArrow != null && ivVoteArrow.getVisibility() == View.VISIBLE;
                            if (arrowVisible && voteOptionPost.getVoteUpsert().getShowResult()) {
                                listener.onVoteClick(voteOptionPost); // gọi khi click mũi tên vote hoặc avatar
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                };
                avatarViews.add(ivAvatar1);
                avatarViews.add(ivAvatar2);
                avatarViews.add(ivAvatar3);
                // The avatars get their listener only on API 24 and above, because List.forEach
                // needs it; on older devices only the arrow responds to taps.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    avatarViews.forEach(avatar -> {
                        avatar.setOnClickListener(arrowListener);
                    });
                }
                ivVoteArrow.setOnClickListener(arrowListener);

                containerContent.setOnClickListener(v -> {
                    if (listener != null) {
                        try {
                            listener.onContentClick(voteOptionPost);
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        /**
         * Chooses the icon in priority order: parent-added and not voted gives the plus icon, any
         * voted option gives the checked box, and anything else gives the empty box. For example,
         * a parent-added option that was voted shows checked. It expects voteOptionPost and its
         * vote item to be non-null, and bindItem calls it only after that check.
         */
        public void updateCheckbox() {
            if (voteOptionPost.getVoteItem().getIsAddedByParent() && !voteOptionPost.getVoteItem().getIsVoted()) {
                ivCheckbox.setImageResource(R.drawable.ic_vote_plus);
            } else if (voteOptionPost.getVoteItem().getIsVoted()) {
                ivCheckbox.setImageResource(R.drawable.ic_checkbox_checked);
            } else {
                ivCheckbox.setImageResource(R.drawable.ic_checkbox_uncheck);
            }
        }

        /**
         * Hides the three avatars and the arrow but not tvAvatar4, so each caller hides the "+N"
         * text itself.
         */
        public void hideAvatars() {
            try {
                for (int i = 0; i < avatarViews.size(); i++) {
                    avatarViews.get(i).setVisibility(View.GONE);
                }
                ivVoteArrow.setVisibility(View.GONE);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        /**
         * Stores the item first, so click handlers see it even if a later step throws.
         */
        public void bindItem(VoteOptionContentPost item) {
            try {
                voteOptionPost = item;
                if (item.getVoteItem() != null) {
                    tvOption.setText(item.getVoteItem().getContent());

                    // With no top users there is nothing to show, so avatars, arrow and count are
                    // all hidden.
                    if (item.getVoteItem().getTopUsers() == null || item.getVoteItem().getTopUsers().isEmpty()) {
                        hideAvatars();
                        tvAvatar4.setVisibility(View.GONE);
                    } else {
                        RealmList<TopUser> users = item.getVoteItem().getTopUsers();

                        // Nếu lựa chọn do phụ huynh thêm thì ẩn avatar và ẩn "+x"
                        if (item.getVoteItem().getIsAddedByParent()) {
                            hideAvatars();
                            tvAvatar4.setVisibility(View.GONE);
                        }
                        // Nếu không hiển thị kết quả vote thì ẩn avatar và ẩn "+x"
                        else if (!item.getVoteUpsert().getShowResult()) {
                            hideAvatars();
                            tvAvatar4.setVisibility(View.GONE);
                        }
                        // Còn lại thì hiển thị các avatar trong top user
                        else if (users.size() > 0) {
                            ivVoteArrow.setVisibility(View.VISIBLE);
                            // index points at the next top user to show; each avatar slot takes
                            // the next user or is hidden. With 2 users, avatars 1 and 2 show them
                            // and avatar 3 is gone.
                            int[] index = {0};
                            for (int i = 0; i < avatarViews.size(); i++) {
                                ImageView avatar = avatarViews.get(i);
                                if (users.size() > index[0] ) {
                                    avatar.setVisibility(View.VISIBLE);
                                    // Falls back to the default avatar drawable when the user's
                                    // avatar cannot be shown.
                                    ViewUtils.setCircleImage(avatar, users.get(index[0]).getAvatar(), R.drawable.ic_avartar_default_2);
                                    index[0]++;
                                } else {
                                    avatar.setVisibility(View.GONE);
                                }
                            }
                            // A missing total counts as 0, so the "+N" text is hidden.
                            int totalVote = item.getVoteItem().getTotalVote() != null ? item.getVoteItem().getTotalVote() : 0;
                            // The overflow is taken from the total vote count, not from the size
                            // of the top user list: totalVote 7 shows "+4", while totalVote 3
                            // hides the text.
                            if (totalVote > 3) {
                                tvAvatar4.setVisibility(View.VISIBLE);
                                tvAvatar4.setText("+" + (totalVote - 3));
                            } else {
                                tvAvatar4.setVisibility(View.GONE);
                            }
                        } else {
                            hideAvatars();
                            tvAvatar4.setVisibility(View.GONE);
                        }
                    }
                    // The checkbox is refreshed for every item that has a vote item, whichever
                    // avatar branch ran above.
                    updateCheckbox();
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }
}
