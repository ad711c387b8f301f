package viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up views for the view-binding classes.
 */
public class ViewBinder {

    /**
     * Finds the view with this id among the root's descendants, not the root itself.
     */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
