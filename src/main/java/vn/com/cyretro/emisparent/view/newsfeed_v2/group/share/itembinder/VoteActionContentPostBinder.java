/*
 * Renders a row that shows a vote total. The binder inflates the row layout, and on each bind the
 * holder formats the model's total into the total_vote_content string and shows it as HTML-styled
 * text. Formatting errors are passed to MISACommon.handleException.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteActionContentPost;
import vn.com.cyretro.emisparent.utils.MISACommon;

public class VoteActionContentPostBinder extends ItemViewBinder<VoteActionContentPost, VoteActionContentPostBinder.VoteActionContentPostHolder> {

    private Context context;

    public VoteActionContentPostBinder(Context context) {
        this.context = context;
    }

    @Override
    protected VoteActionContentPostHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_vote_content_post_action, parent, false);
        return new VoteActionContentPostHolder(view);
    }

    @Override
    protected void onBindViewHolder(VoteActionContentPostHolder holder, VoteActionContentPost model) {
        try {
            holder.bindTotalVote(model);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    static class VoteActionContentPostHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTotal)
        TextView tvTotal;


        public VoteActionContentPostHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bindTotalVote(VoteActionContentPost model) {
            try {
                // The total is converted to a String before formatting, so the resource's
                // placeholder must accept a string; for a total of 5 it receives "5". The
                // formatted result goes through Html.fromHtml, so markup in the resource is
                // rendered as styling rather than shown as tags.
                tvTotal.setText(Html.fromHtml(String.format(tvTotal.getContext().getString(R.string.total_vote_content),
                        String.valueOf(model.getTotalVote()))));
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }
}
