package analytics

import om.Feature

/** Screens (features) for EventAnalytic, as read by the comment screens. */
enum class AnalyticsScreen(private val feature: Feature) {
    Screen(Feature.COMMENT);

    fun getName(): Feature = feature

    companion object {
        val postDetail: Feature = Feature.POST_DETAIL
    }
}
