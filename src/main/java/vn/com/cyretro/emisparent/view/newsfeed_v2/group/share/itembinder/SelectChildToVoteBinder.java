/*
 * Lists students as selectable rows for voting. Each row shows an avatar, a name, an optional
 * nickname, the class and school, and a checkbox showing whether that student has voted. The
 * listener given to the binder is handed to every holder at creation. The holder remembers the
 * item from its latest bind and reports it to the listener when the row container is tapped.
 * Errors in binding and click handling go to MISACommon.handleException.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.vote.SelectChildToVote;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.ViewUtils;

public class SelectChildToVoteBinder extends ItemViewBinder<SelectChildToVote, SelectChildToVoteBinder.ChildHolder> {

    private Context context;
    private OnChildSelectListener listener;

    public SelectChildToVoteBinder(Context context, OnChildSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(ChildHolder holder, SelectChildToVote item) {
        try {
            holder.bind(item);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected ChildHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ChildHolder(inflater.inflate(R.layout.item_select_child_to_vote, parent, false), listener);
    }

    /**
     * Receives the SelectChildToVote last bound to the tapped row.
     */
    public interface OnChildSelectListener {
        void onChildSelected(SelectChildToVote item);
    }

    static class ChildHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.containerChild)
        ConstraintLayout containerChild;
        @Bind(R.id.ivAvatar)
        AppCompatImageView ivAvatar;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvNickname)
        TextView tvNickname;
        @Bind(R.id.tvClassAndSchool)
        TextView tvClassAndSchool;
        @Bind(R.id.icVoted)
        AppCompatImageView icVoted;

        /**
         * Holds the item from the most recent bind. It stays null until the first bind, so a tap
         * before then reports null.
         */
        private SelectChildToVote vote;

        public ChildHolder(View itemView, OnChildSelectListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder rather than on each bind, which is why the
            // current item is read from vote at click time.
            containerChild.setOnClickListener(v -> onContainerClick(listener, v));
        }

        private void onContainerClick(OnChildSelectListener listener, View view) {
            try {
                // An exception from the listener, including a null listener, is passed to
                // MISACommon.handleException instead of propagating out of the click.
                listener.onChildSelected(vote);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }

        @SuppressLint("SetTextI18n")
        public void bind(SelectChildToVote item) {
            try {
                // The item is stored first so that a tap reports it even if a later step in bind
                // throws.
                vote = item;
                ViewUtils.setImageUrl(ivAvatar, item.getStudent().getAvatar(), R.drawable.ic_avatar_default);
                tvName.setText(item.getStudent().getFullName());
                if (item.getStudent().getNickName() != null && !item.getStudent().getNickName().isEmpty()) {
                    // The nickname is shown in parentheses after a leading space, so a nickname Bo
                    // becomes " (Bo)". A null or empty nickname hides the view instead.
                    tvNickname.setText(" (" + item.getStudent().getNickName() + ")");
                    tvNickname.setVisibility(View.VISIBLE);
                } else {
                    tvNickname.setVisibility(View.GONE);
                }
                if (item.getStudent().getClassroomName() != null && !item.getStudent().getClassroomName().isEmpty()) {
                    // Joins the class_study string, the classroom name and the tenant name with a
                    // bullet. For example, classroom 3A gives the class_study text, " 3A • ", then
                    // the tenant name. Without a classroom, only the tenant name is shown.
                    tvClassAndSchool.setText(tvName.getContext().getString(R.string.class_study) + " " + item.getStudent().getClassroomName() + " \u2022 " + item.getStudent().getTenantName());
                } else {
                    tvClassAndSchool.setText(item.getStudent().getTenantName());
                }
                if (item.getStudent().isVoted()) {
                    icVoted.setImageResource(R.drawable.ic_checkbox_checked);
                } else {
                    icVoted.setImageResource(R.drawable.ic_checkbox_uncheck);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }
}
