/*
 * Renders one ListVotedOther item as a list row showing the voter's avatar, name, an optional
 * titled nickname and the vote reason. onCreateViewHolder inflates item_list_voted_other and the
 * holder's constructor binds its views, then onBindViewHolder passes each item to the holder's
 * bind. The title before the nickname comes from the cached DB option when it is set, otherwise
 * the default is used. Exceptions at either bind level go to the shared handler instead of up to
 * the list.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.listvoted.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.customview.CircleImageView;
import vn.com.cyretro.emisparent.enties.vote.ListVotedOther;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.ViewUtils;

public class ListVotedOtherBinder extends ItemViewBinder<ListVotedOther, ListVotedOtherBinder.ListVotedOtherHolder> {
    private Context context;

    public ListVotedOtherBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(ListVotedOtherHolder holder, ListVotedOther item) {
        try {
            holder.bind(item);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected ListVotedOtherHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_list_voted_other, parent, false);
        return new ListVotedOtherHolder(v);
    }

    static class ListVotedOtherHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivAvatar)
        CircleImageView ivAvatar;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvNickname)
        TextView tvNickname;
        @Bind(R.id.tvReason)
        TextView tvReason;

        public ListVotedOtherHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ListVotedOther item) {
            try {
                // Every getter goes through getUserVoted, so if that returns null the first line
                // throws and no view in the row is updated.
                ViewUtils.setCircleImage(ivAvatar, item.getUserVoted().getAvatar(), R.drawable.ic_avatar_default);
                tvName.setText(item.getUserVoted().getFullName());
                if (!item.getUserVoted().getNickName().isEmpty()) {

                    // Configured student title, falling back to the default one
                    String studentTitle = "Bé ";
                    // Both the null check and the non-empty check must pass. A configured title
                    // "Cô" gives "Cô An", while a missing or empty config keeps "Bé An".
                    if (MISACache.getInstance().getCacheCacheDBOption() != null && !MISACommon.isNullOrEmpty(MISACache.getInstance().getCacheCacheDBOption().getStudentTitleConfig())) {
                        studentTitle = MISACache.getInstance().getCacheCacheDBOption().getStudentTitleConfig() + " ";
                    }

                    tvNickname.setVisibility(View.VISIBLE);
                    tvNickname.setText(studentTitle + item.getUserVoted().getNickName());
                } else {
                    tvNickname.setVisibility(View.GONE);
                }
                // Set outside the nickname branch, so the reason is updated whether or not a
                // nickname is shown.
                tvReason.setText(item.getUserVoted().getVoteContent());
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }
}
