package analytics

import om.Feature

/** The pinned-post module's feature, for EventAnalytic. */
object AnalyticModule {
    @JvmStatic
    fun value(): Feature = Feature.PINNED_POST
}
