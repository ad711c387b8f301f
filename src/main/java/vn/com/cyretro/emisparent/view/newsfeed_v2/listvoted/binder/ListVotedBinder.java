/*
 * Renders one ListVoted item as a row in a multi-type list. onCreateViewHolder inflates
 * item_list_voted and wraps it in a ListVotedHolder, whose constructor binds its views.
 * onBindViewHolder then hands each item to the holder's bind. Both bind levels catch any exception
 * and pass it to the shared handler, so a bad item leaves the row partly filled instead of
 * breaking the list.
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
import vn.com.cyretro.emisparent.enties.vote.ListVoted;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.ViewUtils;

public class ListVotedBinder extends ItemViewBinder<ListVoted, ListVotedBinder.ListVotedHolder> {
    private Context context;

    public ListVotedBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(ListVotedHolder holder, ListVoted item) {
        try {
            holder.bind(item);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected ListVotedHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the list attaches the row itself; the parent is passed
        // only so the row gets its layout params.
        View v = inflater.inflate(R.layout.item_list_voted, parent, false);
        return new ListVotedHolder(v);
    }

    static class ListVotedHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivAvatar)
        CircleImageView ivAvatar;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvNickname)
        TextView tvNickname;

        public ListVotedHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ListVoted item) {
            try {
                ViewUtils.setCircleImage(ivAvatar, item.getUserVoted().getAvatar(), R.drawable.ic_avatar_default);
                tvName.setText(item.getUserVoted().getFullName());
                // getNickName must be non-null here, because a null throws and is caught below,
                // leaving tvNickname as it was. For the nickname "An", the text becomes "Bé An".
                if (!item.getUserVoted().getNickName().isEmpty()) {
                    tvNickname.setVisibility(View.VISIBLE);
                    tvNickname.setText("Bé " + item.getUserVoted().getNickName());
                } else {
                    tvNickname.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }
}
