/*
 * Binds a DayCell to a calendar day cell. It shows the day number and label, colours the number by
 * selection and period, and draws a background only on a selected day. It also dims the content of
 * days outside the current period and shows the current-day marker only for today. Every view is
 * read through a delegate from delegatedViewFinder.
 */
package app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import o.BaseViewHolder
import o.ViewVisibility

/** View holder for [DayCell]. */
internal class DayCellViewHolder @Injected constructor(private val host: ResourceHost) : BaseViewHolder() {
  private val dayOfMonthTextView: TextView by delegatedViewFinder.findView(CalendarR.id.overview_calendar_day_of_month, TextView::class)

  private val currentDayView: View by delegatedViewFinder.findView(CalendarR.id.overview_calendar_current_day, View::class)

  private val monthTextView: TextView by delegatedViewFinder.findView(CalendarR.id.overview_calendar_month, TextView::class)

  private val contentContainer: ViewGroup by delegatedViewFinder.findView(CalendarR.id.overview_calendar_day_content, ViewGroup::class)

  fun bind(day: DayCell) {
    dayOfMonthTextView.text = day.dayNumber()
    monthTextView.text = DayCell.formatLabel(day)

    // Selection wins over period. A selected day outside the current period still gets the active
    // colour, and only days that are neither selected nor in the current period get the
    // out-of-period colour.
    val textColor = when {
      day.isSelected() -> CalendarR.color.overview_calendar_active_text_color
      day.isCurrentPeriod() -> CalendarR.color.overview_calendar_inactive_text_color
      else -> CalendarR.color.overview_calendar_out_of_period_text_color
    }
    dayOfMonthTextView.setTextColor(host.resolveColor(textColor))

    // The background is set to null when the day is not selected, so binding this holder again to
    // an unselected day clears a highlight left from an earlier bind.
    dayOfMonthTextView.background =
      if (day.isSelected()) {
        host.resolveDrawable(CalendarR.drawable.overview_calendar_active_day_background)
      } else {
        null
      }

    // Alpha is set back to 1 for current-period days so that a dimmed value from an earlier bind
    // does not carry over.
    contentContainer.alpha = if (day.isCurrentPeriod()) {
      1f
    } else {
      host.resolveFloat(CalendarR.dimen.day_cell_out_current_period_alpha)
    }

    ViewVisibility.setShown(currentDayView, day.isCurrentDay())
  }
}
