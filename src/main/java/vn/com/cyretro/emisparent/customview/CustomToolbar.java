/*
 * Builds a horizontal title bar in code. The constructor adds a square ImageView for the back icon
 * and a TextView that takes the remaining width, and the setters change the icon, the title text
 * and the colours on those two views. The views are public fields, so callers can also reach them
 * directly.
 */
package vn.com.cyretro.emisparent.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The screens' title bar: a back (or close) icon followed by the title.
 */
public class CustomToolbar extends LinearLayout {

    public ImageView ivBack;
    public TextView tvTitle;

    public CustomToolbar(Context context) {
        // Passing null attributes runs the same setup as inflation from XML.
        this(context, null);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 48dp to pixels: a density of 3 gives 144 px. The cast truncates, so a density
        // of 1.33 gives 63.84, stored as 63.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        ivBack = new ImageView(context);
        ivBack.setScaleType(ImageView.ScaleType.CENTER);
        addView(ivBack, new LayoutParams(size, size));
        tvTitle = new TextView(context);
        tvTitle.setTextSize(18);
        // A width of 0 with weight 1 gives the title all the width left after the icon.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setIconBackResource(int resId) {
        ivBack.setImageResource(resId);
    }

    /**
     * Unlike setIconBackResource, this resolves the drawable through ContextCompat with the
     * caller's context, whose theme applies.
     */
    public void setBackIcon(Context context, int resId) {
        ivBack.setImageDrawable(ContextCompat.getDrawable(context, resId));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * colorRes is a resource id, resolved with the caller's context; a plain colour value passed
     * here would be read as an id.
     */
    public void setTitleColor(Context context, int colorRes) {
        tvTitle.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public void setToolbarColor(Context context, int colorRes) {
        setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }
}
