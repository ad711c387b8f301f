/*
 * Receives drag steps, flings with start point and velocity, and scale gestures.
 */
package ui.gesture;

public interface GestureListener {
    public void onDrag(float dx, float dy);

    public void onFling(float startX, float startY, float velocityX, float velocityY);

    public void onScale(float scaleFactor, float focusX, float focusY);
}
