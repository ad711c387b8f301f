/*
 * Wraps one PopupWindow holding a toast-framed TextView with the saved-post text; show drops it
 * below the anchor passed at construction, and dismiss closes that same window.
 */
package popup;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import vn.com.cyretro.emisparent.R;

/**
 * Short notice shown under the post actions' layout once a post is saved.
 */
public class SeeMorePopup {
    private final PopupWindow popupWindow;
    private final View anchor;

    public SeeMorePopup(Activity activity, View anchor) {
        this.anchor = anchor;
        TextView content = new TextView(activity);
        content.setText(R.string.comment_post_saved);
        content.setBackgroundResource(android.R.drawable.toast_frame);
        // -2 is WRAP_CONTENT, so the window takes the size of the text.
        popupWindow = new PopupWindow(content, -2, -2);
    }

    public void show() {
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
