/*
 * Renders the question of a vote post as a single text row. The binder inflates the row layout,
 * and each bind passes the model's question to the holder. The holder sets the text and hides the
 * text view when there is nothing to show. Exceptions go to MISACommon.handleException.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder;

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
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteContentPost;
import vn.com.cyretro.emisparent.utils.MISACommon;

public class VoteContentPostBinder extends ItemViewBinder<VoteContentPost, VoteContentPostBinder.VoteContentPostHolder> {

    private Context context;

    public VoteContentPostBinder(Context context) {
        this.context = context;
    }

    @Override
    protected VoteContentPostHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_vote_content_post, parent, false);
        return new VoteContentPostHolder(view);
    }

    @Override
    protected void onBindViewHolder(VoteContentPostHolder holder, VoteContentPost model) {
        try {
            holder.bindQuestion(model);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    static class VoteContentPostHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvVoteContent)
        TextView tvVoteContent;


        public VoteContentPostHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bindQuestion(VoteContentPost model) {
            try {
                tvVoteContent.setText(model.getQuestion());
                // Visibility is set on every bind because a recycled holder may still be hidden
                // from an earlier empty question. A null or empty question makes the view GONE so
                // it takes no space, while any non-empty text, even whitespace only, keeps it
                // visible.
                if (model.getQuestion() != null && !model.getQuestion().isEmpty()) {
                    tvVoteContent.setVisibility(View.VISIBLE);
                } else {
                    tvVoteContent.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }
}
