package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import vn.com.cyretro.emisparent.base.MyApplication

/**
 * User properties go to Firebase Analytics; events go to Dart as EventAnalytic (om.Feature,
 * om.Action), which MainActivity forwards.
 */
object AnalyticsTracker {
    @JvmStatic
    fun setUserProperty(name: String, value: String?) {
        FirebaseAnalytics.getInstance(MyApplication.getContext()).setUserProperty(name, value)
    }
}
