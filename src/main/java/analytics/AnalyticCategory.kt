package analytics

import om.Feature

/** Features named by category, for EventAnalytic. */
enum class AnalyticCategory(val value: Feature) {
    LIST_LIKE(Feature.LIST_LIKE),
    FEED(Feature.FEED),
    POST(Feature.POST)
}
