/*
 * Shows one WeekOverview as a RecommendedScheduleWeek item keyed by the week's id. createView
 * builds the view, bindView hands it the overview, and diffProperties exposes only that overview
 * for change comparison.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.unjoined.epoxy.week.RecommendedScheduleWeek

class RecommendedScheduleWeekModel(
    private val weekOverview: WeekOverview,
) : ViewItemModel(
    "recommended_schedule_week_${weekOverview.id}",
) {

    protected val properties: Array<WeekOverview> = arrayOf(weekOverview)

    override fun diffProperties(): Array<out Any?> = properties

    override fun bindView(view: Any?) {
        // The view must come from createView, since any other type fails this cast.
        bindWeekView(view as RecommendedScheduleWeek)
    }

    override fun createView(context: Context): View {
        return createWeekView(context)
    }

    fun createWeekView(context: Context): RecommendedScheduleWeek = RecommendedScheduleWeek(context)

    fun bindWeekView(view: RecommendedScheduleWeek) {
        view.setWeekOverview(weekOverview)
    }
}
