package app.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's content for the soft keyboard: it counts as open when the visible frame
 * is shorter than the root by more than a quarter of the root's height.
 */
public class KeyboardUtils {

    public static void addVisibilityListener(Activity activity, KeyboardVisibilityListener listener) {
        final View root = activity.findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private Boolean lastVisible;

            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                root.getWindowVisibleDisplayFrame(frame);
                int height = root.getRootView().getHeight();
                boolean visible = height - frame.height() > height / 4;
                if (lastVisible == null || lastVisible != visible) {
                    lastVisible = visible;
                    listener.onVisibilityChanged(visible);
                }
            }
        });
    }
}
