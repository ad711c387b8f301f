/*
 * Binds StatusComment items in a MultiType list to a fixed status-comment row; each holder
 * inflates the layout once, and nothing from the item is ever written into it.
 */
package app.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.comment.StatusComment;

public class StatusCommentAdapter extends ItemViewBinder<StatusComment, StatusCommentAdapter.StatusCommentViewHolder> {
    @Override
    protected StatusCommentViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot lets RecyclerView add the view itself, while the parent
        // only supplies layout parameters.
        return new StatusCommentViewHolder(inflater.inflate(R.layout.item_status_comment, parent, false));
    }

    /**
     * It holds no view references because the bind step has nothing to update.
     */
    static class StatusCommentViewHolder extends RecyclerView.ViewHolder {

        public StatusCommentViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void onBindViewHolder(StatusCommentViewHolder holder, StatusComment item) {
        // The layout is static; there is nothing to bind.
    }
}
