/*
 * Wraps a single calendar day as a list item, keyed by the day's date string.
 */
package o

import com.calmevan.profile.screen.overview.calendar.subviews.CalendarDayView

class CalendarDayCell(private val calendarDay: CalendarDay) : BaseListItem(calendarDay.date.toString()) {

  override val days: Array<CalendarDay> = arrayOf(calendarDay)
  override fun getLayoutId(): Int = ProfileR.layout.view_calendar_day

  override fun bind(view: Any) {
    // Unchecked cast: a view of another type throws ClassCastException.
    bindDay(view as CalendarDayView)
  }

  fun bindDay(view: CalendarDayView) {
    view.setDay(calendarDay)
  }
}
