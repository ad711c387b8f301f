/*
 * Holds the given activity weakly, so it stays collectable.
 */
package app.base2

import java.lang.ref.WeakReference

class ActivityRef(activity: BaseAppActivity) {
    private var activityRef: WeakReference<BaseAppActivity>

    init {
        activityRef = WeakReference(activity)
    }

}
