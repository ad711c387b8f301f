package vn.com.cyretro.emisparent.customview.shinebutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The like button of the old newsfeed status row: an image view.
 */
public class ShineButton extends AppCompatImageView {

    public ShineButton(Context context) {
        super(context);
    }

    public ShineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
