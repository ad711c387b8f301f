/*
 * In bind, looks up the toolbar, the name, position, address, email and phone views and the
 * llChange layout inside a root view once. It keeps them as final fields for the screen to use.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.customview.CustomToolbar;

/**
 * View binding for activity_info_user.
 */
public final class ActivityInfoUserBinding {
    public final View root;
    public final CustomToolbar toolbar;
    public final TextView tvEmployeeName;
    public final TextView tvPosition;
    public final FrameLayout flAddress;
    public final TextView tvAddress;
    public final FrameLayout flEmail;
    public final TextView tvEmail;
    public final FrameLayout flPhone;
    public final TextView tvPhone;
    public final LinearLayout llChange;

    /**
     * No field is checked: an id absent from the layout leaves that field null, and the error
     * surfaces only when the screen uses it.
     */
    private ActivityInfoUserBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        tvEmployeeName = root.findViewById(R.id.tvEmployeeName);
        tvPosition = root.findViewById(R.id.tvPosition);
        flAddress = root.findViewById(R.id.flAddress);
        tvAddress = root.findViewById(R.id.tvAddress);
        flEmail = root.findViewById(R.id.flEmail);
        tvEmail = root.findViewById(R.id.tvEmail);
        flPhone = root.findViewById(R.id.flPhone);
        tvPhone = root.findViewById(R.id.tvPhone);
        llChange = root.findViewById(R.id.llChange);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Each call builds a new binding and repeats all ten lookups.
     */
    public static ActivityInfoUserBinding bind(View root) {
        return new ActivityInfoUserBinding(root);
    }
}
