package analytics

import om.Action

/** The group screen's action, for EventAnalytic. */
object AnalyticEventSource {
    @JvmStatic
    fun groupDetailSource(): Action = Action.VIEW_GROUP
}
