/*
 * Presents one PerformanceGraphData as an item shown in a TimelineView. createView returns a new,
 * empty view, and bind assigns to it the same data object that content exposes.
 */
package app

import android.content.Context
import com.calmevan.profile.post.workout.summary.timeline.TimelineView
import com.raltabex.dto.workoutdetail.PerformanceGraphData

class TimelineItem(localLabelPrefix: String, private val data: PerformanceGraphData) : ViewItem<TimelineView>(localLabelPrefix) {
    override val content: Array<PerformanceGraphData> = arrayOf(data)

    override fun createView(context: Context): TimelineView {
        return TimelineView(context)
    }

    override fun bind(view: TimelineView) {
        view.data = data
    }
}
