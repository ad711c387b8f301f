/*
 * Adds multi-touch handling to CupcakeGestureDetector by following one active pointer. Before each
 * event goes to the superclass, it updates which pointer is active and where that pointer sits in
 * the event. The inherited drag and fling logic then reads its coordinates from that pointer only.
 */
package ui.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

import compat.MotionEventHelper;

@TargetApi(Build.VERSION_CODES.ECLAIR)
public class PointerGestureDetector extends CupcakeGestureDetector {
    /**
     * Id of the pointer being followed; -1 means no gesture is in progress.
     */
    private int activePointerId = -1;
    /**
     * Index of the active pointer in the current event. It is recomputed on every event because
     * indexes shift as fingers go down and up.
     */
    private int activePointerIndex = 0;

    public PointerGestureDetector(Context context) {
        super(context);
    }

    @Override
    float getX(MotionEvent event) {
        // findPointerIndex yields -1 when the id is absent from the event; getX then throws, and
        // the first pointer's coordinate is used instead.
        try {
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    @Override
    float getY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking keeps the action code and drops the pointer index held in the higher bits.
        switch (event.getAction() & 0xff) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The unmasked action is passed here, since it carries which pointer went up.
                final int pointerIndex = MotionEventHelper.getPointerIndex(event.getAction());
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    // Moving the last point to the new pointer stops the next move from reporting
                    // a jump between the two fingers.
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
        }
        // When there is no active pointer, id 0 is looked up.
        activePointerIndex = event.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        return super.onTouchEvent(event);
    }
}
