package ui.gesture;

import android.content.Context;

public final class GestureDetectorFactory {

    /**
     * Always returns a new DefaultGestureDetector with the listener already attached.
     */
    public static GestureDetector create(Context context, GestureListener listener) {
        final GestureDetector detector = new DefaultGestureDetector(context);
        detector.setListener(listener);
        return detector;
    }

}
