/*
 * Analytics event that records, as two properties set at construction, how many videos were
 * started and how many were completed.
 */
package o

import analytics.AnalyticsEvent

class LeftDisciplinePreviewsEvent(videosStarted: Int, videosCompleted: Int) :
    AnalyticsEvent() {

    init {
        putProperty(
            "Number of Videos Started",
            videosStarted
        )
        putProperty(
            "Number of Videos Completed",
            videosCompleted
        )
    }

    override fun getName(): String = "Left Discipline Previews"
}
