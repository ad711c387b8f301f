/*
 * Turns single-pointer touch events into drag and fling callbacks on a GestureListener. A down
 * event records the start point and obtains a VelocityTracker. A move counts as a drag only once
 * the finger has travelled the touch slop, and each drag step then reports its delta since the
 * last reported point. An up event after a drag measures velocity and may report a fling, and both
 * up and cancel recycle the tracker. Subclasses supply the coordinates, and the listener must be
 * set before the first drag.
 */
package ui.gesture;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class CupcakeGestureDetector implements GestureDetector {
    protected GestureListener listener;
    /**
     * Both limits come from ViewConfiguration scaled to the screen density: touchSlop in pixels,
     * minFlingVelocity in pixels per second.
     */
    final float touchSlop, minFlingVelocity;

    /**
     * Last reported point; it stays at the down point until dragging starts, so the slop is
     * measured from where the finger landed.
     */
    float lastX;
    float lastY;
    private VelocityTracker velocityTracker;
    private boolean dragging;

    public CupcakeGestureDetector(Context context) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public void setListener(GestureListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true if the user is currently dragging.
     */
    @Override
    public boolean isDragging() {
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The raw action is compared, so down and up actions of extra pointers match no case here
        // and only return true.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                } else {
                    Log.i("CupcakeGestureDetector", "Velocity tracker is null");
                }

                lastX = getX(event);
                lastY = getY(event);
                // Reset so every new gesture must pass the slop again before a drag is reported.
                dragging = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final float x = getX(event);
                final float y = getY(event);
                final float dx = x - lastX, dy = y - lastY;

                // Example: with touchSlop 8, a move of (3, 4) from the down point is 5 pixels and
                // is ignored; a later move to (6, 8) is 10 pixels, starts the drag and reports
                // onDrag(6, 8).
                if (!dragging) {
                    // Use Pythagoras to see if drag length is larger than touch slop
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (dragging) {
                    listener.onDrag(dx, dy);
                    // The reference point advances only while dragging, so each later onDrag
                    // carries the step since the previous move rather than the total since the
                    // down point.
                    lastX = x;
                    lastY = y;

                    // Start tracking flings if our dragging is larger than a touch slop
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_UP:
                // If the user was dragging, track the fling velocity
                if (dragging) {
                    if (null != velocityTracker) {
                        lastX = getX(event);
                        lastY = getY(event);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(event);
                        // A unit of 1000 makes getXVelocity and getYVelocity return pixels per
                        // second, matching minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();

                        // If the velocity is greater than minVelocity, perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            // The start point is where the finger lifted, and velocities are
                            // negated. Example: vX -1200 and vY 300 with a minimum of 50 give
                            // max(1200, 300) = 1200, so onFling(x, y, 1200, -300) is sent.
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    // Nulling the field keeps the later null checks from reaching a recycled
                    // tracker.
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }

        // Returning true for every action claims the whole gesture, so move and up events keep
        // arriving.
        return true;
    }

    // Implemented by subclasses
    float getX(MotionEvent event) {
        // Throwing null raises a NullPointerException, so touch handling needs a subclass that
        // overrides both getters.
        throw null;
    }

    // Implemented by subclasses
    float getY(MotionEvent event) {
        throw null;
    }
}
