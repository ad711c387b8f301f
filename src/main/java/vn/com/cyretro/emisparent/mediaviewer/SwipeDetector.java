/*
 * Sorts a gesture into one of four directions. ACTION_DOWN records the start point and re-arms the
 * detector. The first ACTION_MOVE whose distance from that point reaches the system touch slop
 * calls onDirectionChanged once, and later moves are ignored until the next ACTION_DOWN.
 */
package vn.com.cyretro.emisparent.mediaviewer;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Reports the main direction of a gesture once the finger has moved past the touch slop; one
 * report per gesture.
 */
public abstract class SwipeDetector {
    public enum Direction {
        LEFT, RIGHT, UP, DOWN
    }

    private final int touchSlop;
    private float startX;
    private float startY;
    /**
     * Set once a direction has been reported, so each gesture gives at most one report.
     */
    private boolean detected;

    public SwipeDetector(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public abstract void onDirectionChanged(Direction direction);

    public void handleEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                detected = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!detected) {
                    float dx = event.getX() - startX;
                    float dy = event.getY() - startY;
                    // Example with a slop of 16: dx 10 and dy 12 give 15.6, so nothing is reported
                    // yet; dx 12 and dy -14 give 18.4, the vertical part is larger, and dy < 0
                    // gives UP.
                    if (Math.hypot(dx, dy) >= touchSlop) {
                        detected = true;
                        // Ties go to the vertical branch, so a perfect diagonal counts as UP or
                        // DOWN.
                        if (Math.abs(dx) > Math.abs(dy)) {
                            onDirectionChanged(dx > 0 ? Direction.RIGHT : Direction.LEFT);
                        } else {
                            onDirectionChanged(dy > 0 ? Direction.DOWN : Direction.UP);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
