/*
 * Shows a view-more button row in a multitype RecyclerView list and forwards taps to an
 * OnViewMoreListener given at construction. Each bind attaches the click handler, which passes the
 * tapped view to MISACommon.disableView and then calls onViewMore.
 */
package ui.viewmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.inforstudent.ViewMoreButton;
import vn.com.cyretro.emisparent.utils.MISACommon;

public class ViewMoreAdapter extends ItemViewBinder<ViewMoreButton, ViewMoreAdapter.ViewMoreViewHolder> {
    /**
     * Receives taps from every bound button row of this adapter.
     */
    private OnViewMoreListener listener;

    public ViewMoreAdapter(OnViewMoreListener onViewMoreListener) {
        listener = onViewMoreListener;
    }

    @Override
    protected void onBindViewHolder(ViewMoreViewHolder holder, ViewMoreButton data) {
        try {
            // Set on each bind, replacing any earlier handler on a reused row; an exception goes
            // to MISACommon.handleException instead of escaping the bind.
            holder.itemView.setOnClickListener(this::onViewMoreClick);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void onViewMoreClick(View view) {
        // The view goes to MISACommon.disableView before the listener runs.
        MISACommon.disableView(view);
        listener.onViewMore();
    }

    @Override
    protected ViewMoreViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewMoreViewHolder(inflater.inflate(R.layout.item_view_more, parent, false));
    }

    public interface OnViewMoreListener {
        void onViewMore();
    }

    static class ViewMoreViewHolder extends RecyclerView.ViewHolder {

        public ViewMoreViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind binds annotated members of this holder to views inside itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
