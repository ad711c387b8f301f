/*
 * Drives a ViewPager with recycled PagerViewHolder pages, one pool per view type, and keeps each
 * page's view state keyed by item id. instantiateItem takes a free holder of the page's type,
 * attaches and binds it, then restores any saved state. destroyItem saves state and detaches the
 * holder so it can be reused. saveState also captures pages still on screen, and restoreState
 * replaces the stored map. Subclasses supply the item count, view types, holder creation and
 * binding.
 */
package ui.pager;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class StatePagerAdapter<VH extends PagerViewHolder> extends PagerAdapter {
    @SuppressWarnings("WeakerAccess")
    private static final String STATE_KEY = "b";
    /**
     * Pools keyed by view type, each created on first use of its type.
     */
    private SparseArray<ViewHolderPool> holders = new SparseArray<>();
    /**
     * Saved page states keyed by getItemId, so a state follows the item id rather than the holder
     * that showed it.
     */
    private SparseArray<Parcelable> savedStates = new SparseArray<>();

    /**
     * The default id is the position; returning a stable id keeps saved state with an item when
     * items move.
     */
    public int getItemId(int position) {
        return position;
    }

    public abstract VH createViewHolder(ViewGroup container, int viewType);

    public abstract void bindViewHolder(VH holder, int position);

    public abstract int getItemCount();

    public abstract int getItemViewType(int position);

    @Override
    public int getCount() {
        return getItemCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final int viewType = getItemViewType(position);
        if (holders.get(viewType) == null) {
            holders.put(viewType, new ViewHolderPool(this));
        }
        // Unchecked cast: the pool holds whatever createViewHolder returned for this view type.
        final VH viewHolder = (VH) holders.get(viewType).obtainViewHolder(container, viewType);
        viewHolder.attach(container, position);
        bindViewHolder(viewHolder, position);
        // Restoring after binding lets saved view state override what binding just set; a missing
        // entry is null and is ignored.
        viewHolder.restoreState(savedStates.get(getItemId(position)));

        return viewHolder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Captures the page's state, then detaches the page. The holder stays in its pool for
        // reuse.
        if (object instanceof PagerViewHolder) {
            // Saving first records this item's state before detach marks the holder free for
            // another page.
            savedStates.put(getItemId(position), ((PagerViewHolder) object).saveState());
            ((PagerViewHolder) object).detach(container);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // ViewPager matches its child views to the objects returned by instantiateItem through
        // this identity check.
        return object instanceof PagerViewHolder && ((PagerViewHolder) object).itemView == view;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;
            // The class loader lets the bundle unmarshal the app's Parcelable view states.
            bundle.setClassLoader(loader);
            final SparseArray<Parcelable> sparseArray = bundle.containsKey(STATE_KEY)
                    ? bundle.getSparseParcelableArray(STATE_KEY) : null;
            // A bundle without the key resets the saved states to empty instead of keeping the old
            // map.
            savedStates = (sparseArray != null) ? sparseArray : new SparseArray<Parcelable>();
        }
        super.restoreState(state, loader);
    }

    @Override
    public Parcelable saveState() {
        final Bundle bundle = new Bundle();

        // Pages still attached never went through destroyItem, so their current state is captured
        // here first.
        for (final PagerViewHolder holder : collectAttached()) {
            savedStates.put(getItemId(holder.position), holder.saveState());
        }
        bundle.putSparseParcelableArray(STATE_KEY, savedStates);

        return bundle;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and recreate every page on notifyDataSetChanged,
        // so each page is bound again.
        return PagerAdapter.POSITION_NONE;
    }

    private List<PagerViewHolder> collectAttached() {
        final List<PagerViewHolder> attached = new ArrayList<>();
        final int count = holders.size();
        for (int i = 0; i < count; i++) {
            // A holder counts as attached while its bound flag is set.
            for (final PagerViewHolder holder : holders.get(holders.keyAt(i)).pool) {
                if (holder.bound) {
                    attached.add(holder);
                }
            }
        }
        return attached;
    }

    private static class ViewHolderPool {
        private final StatePagerAdapter adapter;
        private final List<PagerViewHolder> pool;

        ViewHolderPool(StatePagerAdapter adapter) {
            this.adapter = adapter;
            pool = new ArrayList<>();
        }

        /**
         * Returns the first unbound holder in creation order, otherwise creates and keeps a new
         * one; holders are never removed. Example: pages 0, 1 and 2 of one type use three holders,
         * and after page 0 is destroyed its holder serves page 3.
         */
        PagerViewHolder obtainViewHolder(ViewGroup container, int viewType) {
            final int count = pool.size();
            for (int i = 0; i < count; i++) {
                final PagerViewHolder holder = pool.get(i);
                if (!holder.bound) {
                    return holder;
                }
            }

            final PagerViewHolder holder = adapter.createViewHolder(container, viewType);
            pool.add(holder);
            return holder;
        }
    }
}
