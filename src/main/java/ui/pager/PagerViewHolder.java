/*
 * Wraps one ViewPager page view and records whether it is in the pager and at which position.
 * StatePagerAdapter attaches and detaches it and uses the bound flag to pick reusable holders from
 * its pools. It calls saveState and restoreState to carry a page's view hierarchy state across
 * reuse.
 */
package ui.pager;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerViewHolder {
    private static final String STATE_KEY = "a";
    public final View itemView;
    /**
     * True from attach until detach; a holder with bound false is free for reuse by its pool.
     */
    boolean bound;
    /**
     * Set on attach and kept after detach, so it holds the last position the holder showed.
     */
    int position;

    public PagerViewHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView should not be null");
        }
        this.itemView = itemView;
    }

    protected void attach(ViewGroup container, int position) {
        bound = true;
        this.position = position;
        container.addView(itemView);
    }

    protected void detach(ViewGroup container) {
        container.removeView(itemView);
        bound = false;
    }

    public int getPosition() {
        return position;
    }

    @SuppressWarnings("WeakerAccess")
    void restoreState(Parcelable state) {
        // A null or non-Bundle state, as for a page never saved before, leaves the view untouched.
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;
            final SparseArray<Parcelable> sparseArray = bundle.containsKey(STATE_KEY)
                    ? bundle.getSparseParcelableArray(STATE_KEY)
                    : null;
            if (sparseArray != null) {
                itemView.restoreHierarchyState(sparseArray);
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    Parcelable saveState() {
        final SparseArray<Parcelable> sparseArray = new SparseArray<>();
        // Only views that have ids contribute entries to the saved hierarchy state.
        itemView.saveHierarchyState(sparseArray);
        final Bundle bundle = new Bundle();
        bundle.putSparseParcelableArray(STATE_KEY, sparseArray);
        return bundle;
    }
}
