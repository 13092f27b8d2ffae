/*
 * Wraps one DayItem as a model keyed by the item's id, creating a WeekAheadDay view and binding
 * the item to it.
 */
package app

import android.content.Context
import com.calmevan.trainingprograms.digital.weekahead.epoxy.WeekAheadDay

class RecommendedDayModel(private val day: DayItem) : BaseDayModel("recommendedDay_${day.id()}") {
    /**
     * Built once, so getModels returns the same array each time.
     */
    private val days = arrayOf(day)

    override fun bind(view: WeekAheadDay) {
        bindDay(view)
    }

    override fun getModels() = days

    override fun createView(context: Context) = createDay(context)

    fun bindDay(view: WeekAheadDay) {
        view.setData(day)
    }

    fun createDay(context: Context) = WeekAheadDay(context)
}
