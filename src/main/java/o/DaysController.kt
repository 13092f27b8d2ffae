/*
 * Builds seven day models per week, in order, so a day's flat index is week × 7 + weekday; any
 * week with a different day count throws.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class DaysController : TypedEpoxyController<List<WeekModel>>() {

  override fun buildModels(data: List<WeekModel>) {
    data.forEachIndexed { index, week ->
      // A week must have 7 day slots.
      check(week.days.size == 7) { "Unexpected number of days: ${week.days.size}; expected 7." }
      week.days.forEach { day -> DayEpoxyModel(DayItem(index, day)).addTo(this) }
    }
  }

}
