package analytics

import om.Feature

/** Screens (features) for EventAnalytic. */
object AnalyticScreen {
    @JvmStatic
    fun screenName(): Feature = Feature.ATTACHMENT

    @JvmStatic
    fun newsfeed(): Feature = Feature.NEWSFEED
}
