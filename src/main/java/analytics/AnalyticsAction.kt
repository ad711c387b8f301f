package analytics

import om.Action

class AnalyticsAction {
    companion object {
        fun viewMedia(): Action = Action("ViewMedia")

        fun downloadMedia(): Action = Action("DownloadMedia")
    }
}
