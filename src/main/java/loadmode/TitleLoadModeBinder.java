/*
 * Renders the view-more row of a comment list through the multitype adapter and forwards its taps.
 * The click listener given to the constructor is attached to the row each time it is bound.
 */
package loadmode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.commentloadmode.TitleLoadMode;

/**
 * The load-more title row above the comments; a tap goes to the listener when one is given.
 */
public class TitleLoadModeBinder extends ItemViewBinder<TitleLoadMode, TitleLoadModeBinder.TitleHolder> {
    /**
     * May be null. Setting a null click listener on the row leaves it with no handler, so a tap
     * does nothing.
     */
    private final View.OnClickListener listener;

    public TitleLoadModeBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected TitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TitleHolder(inflater.inflate(R.layout.item_view_more, parent, false));
    }

    @Override
    protected void onBindViewHolder(TitleHolder holder, TitleLoadMode item) {
        holder.itemView.setOnClickListener(listener);
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        TitleHolder(View itemView) {
            super(itemView);
        }
    }
}
