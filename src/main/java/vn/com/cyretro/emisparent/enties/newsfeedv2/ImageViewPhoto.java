/*
 * Extends AppCompatImageView without adding behaviour of its own; each of its three constructors
 * passes straight to the parent's, so the view can be built in code or inflated from an XML
 * layout.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the photo tiles in the share screen's grids.
 */
public class ImageViewPhoto extends AppCompatImageView {

    public ImageViewPhoto(Context context) {
        super(context);
    }

    public ImageViewPhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewPhoto(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
