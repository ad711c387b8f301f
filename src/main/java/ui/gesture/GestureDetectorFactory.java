package ui.gesture;

import android.content.Context;

public final class GestureDetectorFactory {

    /**
     * Always returns a new PointerGestureDetector with the listener already attached.
     */
    public static GestureDetector create(Context context, GestureListener listener) {
        final GestureDetector detector = new PointerGestureDetector(context);
        detector.setListener(listener);
        return detector;
    }

}
