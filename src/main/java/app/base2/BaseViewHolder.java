/*
 * Generic RecyclerView view holder base that subclasses extend with an item view.
 */
package app.base2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<E> extends RecyclerView.ViewHolder {
    protected BaseViewHolder() {
        super(null);
    }

    protected BaseViewHolder(View itemView) {
        super(itemView);
    }
}
