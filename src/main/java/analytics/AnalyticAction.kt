package analytics

import om.Action

object AnalyticAction {
    /** Opening a screen. */
    fun actionName(): Action = Action("View")
}
