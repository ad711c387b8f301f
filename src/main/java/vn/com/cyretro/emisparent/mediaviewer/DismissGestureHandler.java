/*
 * Turns the touch stream of one view into a dismiss-or-return decision. onTouch zeroes the offset
 * at ACTION_DOWN, hands every event to a gesture detector that has this object as its listener,
 * and settles the gesture on UP or CANCEL. Between those points onDrag adds each vertical step to
 * the offset, moves the view and reports the step to the ScrollListener. The offset is the only
 * state the two paths share, and it is zeroed at both ends of a gesture.
 */
package vn.com.cyretro.emisparent.mediaviewer;

import android.view.MotionEvent;
import android.view.View;

import ui.gesture.GestureDetector;
import ui.gesture.GestureDetectorFactory;
import ui.gesture.GestureListener;

/**
 * Drags swipeView vertically with the finger; on release past a quarter of its height the viewer
 * is dismissed, otherwise the view moves back.
 */
public class DismissGestureHandler implements View.OnTouchListener, GestureListener {
    /**
     * Gets the running offset with the dismiss threshold on every drag step, and 0 with the
     * threshold when the view springs back.
     */
    public interface ScrollListener {
        void onDismissScroll(float offset, int maxOffset);
    }

    private final View swipeView;
    private final DismissListener dismissListener;
    private final ScrollListener scrollListener;
    private final GestureDetector detector;
    /**
     * Signed sum of dy since the last ACTION_DOWN, in pixels; negative when the view has moved up.
     */
    private float offset;

    public DismissGestureHandler(View swipeView, DismissListener dismissListener, ScrollListener scrollListener) {
        this.swipeView = swipeView;
        this.dismissListener = dismissListener;
        this.scrollListener = scrollListener;
        this.detector = GestureDetectorFactory.create(swipeView.getContext(), this);
    }

    /**
     * Example: a height of 800 gives 200. The floor of 1 covers heights under 4, such as a view
     * not yet laid out (0 / 4 = 0), so the threshold is never 0.
     */
    private int maxOffset() {
        return Math.max(1, swipeView.getHeight() / 4);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Cleared before the detector sees the down event, so a new gesture never starts from
            // an old offset.
            offset = 0;
        }
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Only a lift can dismiss; CANCEL always springs back. Example: with a height of 800
            // and an offset of -250, |-250| > 200, so the viewer closes.
            if (action == MotionEvent.ACTION_UP && Math.abs(offset) > maxOffset()) {
                dismissListener.onDismiss();
            } else {
                swipeView.animate().translationY(0).start();
                scrollListener.onDismissScroll(0, maxOffset());
            }
            offset = 0;
        }
        // Every event is consumed, so the view keeps receiving the MOVE and UP events that the
        // decision needs.
        return true;
    }

    @Override
    public void onDrag(float dx, float dy) {
        // Only dy counts; horizontal movement never moves the view.
        offset += dy;
        swipeView.setTranslationY(offset);
        scrollListener.onDismissScroll(offset, maxOffset());
    }

    /**
     * Flings and scales are ignored, so the release decision rests on distance alone.
     */
    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
    }
}
