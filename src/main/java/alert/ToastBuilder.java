/*
 * Builds and shows a custom toast. The fluent setters only record values on the builder. show()
 * then reads them into a new TextView inside a LinearLayout, and that layout becomes the view of a
 * new Toast. Setters must therefore run before show(), and each call to show() builds a fresh view
 * from the current fields. The toast is placed at the top of the screen and stretched across its
 * width.
 */
package alert;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

/**
 * Builds a coloured message with an icon, shown as a toast at the top of the screen.
 */
public class ToastBuilder {

    private final Activity activity;
    private Typeface typeface;
    private int textAppearance;
    private CharSequence title;
    private CharSequence text;
    private int contentGravity = Gravity.START;
    /**
     * -1 means no background. Any other value is resolved as a colour resource in show().
     */
    private int backgroundColorRes = -1;
    /**
     * show() only compares this with 2000 ms, so the toast is either LENGTH_SHORT or LENGTH_LONG
     * and the exact value is not kept.
     */
    private long duration = 2000L;
    private int iconId;

    private ToastBuilder(Activity activity) {
        this.activity = activity;
    }

    public static ToastBuilder create(Activity activity) {
        return new ToastBuilder(activity);
    }

    public ToastBuilder setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public ToastBuilder setTextAppearance(int textAppearance) {
        this.textAppearance = textAppearance;
        return this;
    }

    public ToastBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public ToastBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public ToastBuilder setContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    public ToastBuilder setBackgroundColorRes(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    public ToastBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public ToastBuilder setIcon(int iconId) {
        this.iconId = iconId;
        return this;
    }

    public void show() {
        TextView textView = new TextView(activity);
        if (textAppearance != 0) {
            textView.setTextAppearance(textAppearance);
        }
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
        // Example: title "Saved" with text "Done" gives "Saved\nDone". Title "Saved" with null
        // text gives "Saved\n". A null title shows the text alone.
        textView.setText(title != null ? title + "\n" + (text != null ? text : "") : text);
        textView.setGravity(contentGravity);
        if (iconId != 0) {
            // The icon is drawn on the start side at its intrinsic size, so it sits on the right
            // in right-to-left layouts.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0);
        }
        LinearLayout layout = new LinearLayout(activity);
        if (backgroundColorRes != -1) {
            layout.setBackgroundColor(ContextCompat.getColor(activity, backgroundColorRes));
        }
        layout.addView(textView);
        Toast toast = new Toast(activity);
        toast.setView(layout);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        // Example: 2000 (the default) gives a short toast, and 2001 gives a long one.
        toast.setDuration(duration > 2000L ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }
}
