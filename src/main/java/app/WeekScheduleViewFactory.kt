/*
 * Serves as a view item model for one week overview. It creates a RecommendedScheduleWeek view,
 * binds the week to it, and reports the week as its only source.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.unjoined.epoxy.week.RecommendedScheduleWeek

class WeekScheduleViewFactory(private val weekSource: WeekOverview) :
    ViewItemModel("recommended_schedule_week_${weekSource.id}") {
    /**
     * Built once, so sources() returns the same array on every call.
     */
    private val weekSourceArray = arrayOf(weekSource)

    override fun bind(view: Any) = attachWeek(view as RecommendedScheduleWeek)
    override fun createView(context: Context): View = createWeek(context)
    override fun sources(): Array<out Any> = weekSources()

    fun createWeek(context: Context) = RecommendedScheduleWeek(
        context,
    )

    fun attachWeek(weekView: RecommendedScheduleWeek) =
        weekView.setWeekOverview(weekSource)

    protected fun weekSources(): Array<WeekOverview> = weekSourceArray
}
