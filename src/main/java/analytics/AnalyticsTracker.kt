package analytics

import om.Feature

class AnalyticsTracker {
    companion object {
        fun mediaViewerCategory(): Feature = Feature("MediaViewer")
    }
}
