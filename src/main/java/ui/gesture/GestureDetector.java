/*
 * Contract for turning touch events into gestures sent to a GestureListener.
 */
package ui.gesture;

import android.view.MotionEvent;

public interface GestureDetector {
    public boolean onTouchEvent(MotionEvent ev);

    public boolean isDragging();

    public void setListener(GestureListener listener);
}
