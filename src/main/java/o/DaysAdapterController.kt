/*
 * Builds one flat Epoxy row list of days from the weeks, tagging each day with the index of its
 * week.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class DaysAdapterController : TypedEpoxyController<List<WeekData>>() {

    override fun buildModels(data: List<WeekData>) {
        data.forEachIndexed { weekIndex, week ->
            val days = week.days

            // Fails fast, so that the day-to-week arithmetic in other code, which multiplies or
            // divides by seven, stays aligned.
            check(days.size == 7) {
                "Unexpected number of days: ${days.size}; expected 7."
            }

            days.forEach { day ->
                DayModel(IndexedDay(weekIndex, day)).addTo(this)
            }
        }
    }
}
