/*
 * Renders a ViewMore list item as a single tappable row for a MultiType adapter.
 * onCreateViewHolder inflates item_view_more into a CommentParentHolder, whose constructor binds
 * tvSeeMore through ButterKnife. onBindViewHolder then sets the row's text from a string resource
 * and a click handler. That handler calls the OnSeeMoreListener given at construction.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.itembinder;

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
import vn.com.cyretro.emisparent.enties.inforstudent.ViewMore;
import vn.com.cyretro.emisparent.utils.MISACommon;

public class ItemViewMoreBinder extends ItemViewBinder<ViewMore, ItemViewMoreBinder.CommentParentHolder> {

    private Context context;
    private OnSeeMoreListener listener;


    public interface OnSeeMoreListener {

        void onSeeMore();


    }

    public ItemViewMoreBinder(Context context, OnSeeMoreListener listener) {
        this.context = context;
        this.listener = listener;

    }

    /**
     * Disables the tapped view through MISACommon before calling the listener. The listener passed
     * to the constructor is not null-checked here.
     */
    private void onViewMoreClick(View view) {
        MISACommon.disableView(view);
        listener.onSeeMore();
    }

    @Override
    protected void onBindViewHolder(CommentParentHolder holder, ViewMore item) {
        try {

            // The ViewMore item's data is never read, so every row of this type gets the same text
            // and the same handler.
            holder.itemView.setOnClickListener(this::onViewMoreClick);
            holder.tvSeeMore.setText(context.getString(R.string.see_more_comment_old));


        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected CommentParentHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new CommentParentHolder(inflater.inflate(R.layout.item_view_more, parent, false));
    }

    static class CommentParentHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvSeeMore)
        TextView tvSeeMore;

        public CommentParentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
