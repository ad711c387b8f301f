package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import om.Feature
import vn.com.cyretro.emisparent.base.MyApplication

/**
 * User properties go to Firebase Analytics; events go to Dart as EventAnalytic (om.Feature,
 * om.Action).
 */
class AnalyticsTracker {
    companion object {
        val screenName: Feature = Feature.GROUP_DETAIL

        @JvmStatic
        fun setUserProperty(name: String, value: String?) {
            FirebaseAnalytics.getInstance(MyApplication.getContext()).setUserProperty(name, value)
        }

        @JvmStatic
        fun mediaViewerCategory(): Feature = Feature.MEDIA_VIEWER
    }
}
