/*
 * Named view item that shows one PerformanceGraphData: createView makes a TimelineView, and bind
 * casts its argument to TimelineView before setting the data.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.profile.post.workout.summary.timeline.TimelineView
import com.raltabex.dto.workoutdetail.PerformanceGraphData

class TimelineViewItem(name: String, private val graphData: PerformanceGraphData) : NamedViewItem(name) {
    /**
     * Created once, so contents returns this same one-element array on each call.
     */
    private val graphArray = arrayOf(graphData)

    public override fun createView(context: Context) = newTimelineView(context) as View

    public override fun bind(view: Any) = bindTimeline(view as TimelineView)

    public override fun contents() = graphDataArray()

    fun newTimelineView(context: Context) = TimelineView(context)

    fun bindTimeline(view: TimelineView) = view.setData(graphData)

    protected fun graphDataArray() = graphArray
}
