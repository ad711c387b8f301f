package analytics

import om.Feature

object AnalyticScreen {
    /** The attachment list of a post. */
    fun screenName(): Feature = Feature("ListAttachment")
}
