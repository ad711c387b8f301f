package newsfeed;

import java.lang.ref.WeakReference;

/**
 * Holds the screen that last registered for row actions, weakly, so a closed screen is not kept.
 */
public final class NewsFeedCallbackHelper {
    private static WeakReference<NewsFeedCallback> current = new WeakReference<>(null);

    private NewsFeedCallbackHelper() {
    }

    public static void register(NewsFeedCallback callback) {
        current = new WeakReference<>(callback);
    }
}
