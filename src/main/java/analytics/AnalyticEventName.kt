package analytics

import om.Feature

/** The group screen's feature, for EventAnalytic. */
object AnalyticEventName {
    @JvmStatic
    fun groupDetailEvent(): Feature = Feature.GROUP_DETAIL
}
