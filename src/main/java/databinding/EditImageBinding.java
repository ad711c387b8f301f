/*
 * Wraps an inflated edit-image layout so callers reach its done button as a typed field. bind
 * looks the button up under the given root and builds the holder only when it is found.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import vn.com.cyretro.emisparent.R;

import viewbinding.ViewBinder;

/**
 * View binding for activity_edit_image.
 */
public final class EditImageBinding {
    public final View root;
    public final TextView btnDone;

    private EditImageBinding(View root, TextView btnDone) {
        this.root = root;
        this.btnDone = btnDone;
    }

    public View getRoot() {
        return root;
    }

    public static EditImageBinding bind(View root) {
        TextView btnDone = (TextView) ViewBinder.findChildViewById(root, R.id.btnDone);
        // A layout without btnDone fails here, when bind is called.
        if (btnDone == null) {
            throw new NullPointerException("Missing required view with ID: btnDone");
        }
        return new EditImageBinding(root, btnDone);
    }
}
