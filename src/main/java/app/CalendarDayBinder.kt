/*
 * Binds one calendar day cell from a CalendarDay, filling in the day and month labels. It picks
 * the day-number color and background from the day's state and dims the content of days outside
 * the current period. It also shows the current-day marker only for the current day. Every
 * property is set on each call, so a view bound again never keeps values from an earlier day.
 */
package app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import o.setVisible

class CalendarDayBinder @Injectable constructor(private val host: ResourceProvider) : ViewBinder() {

    private val dayOfMonthTextView: TextView by views().bindView(
        R.id.overview_calendar_day_of_month,
        TextView::class
    )

    private val currentDayView: View by views().bindView(R.id.overview_calendar_current_day, View::class)

    private val monthTextView: TextView by views().bindView(
        R.id.overview_calendar_month,
        TextView::class
    )

    private val contentContainer: ViewGroup by views().bindView(
        R.id.overview_calendar_day_content,
        ViewGroup::class
    )

    fun bind(day: CalendarDay) {

        dayOfMonthTextView.text = day.dayOfMonth()
        monthTextView.text = day.month()

        // Active is checked first, so an active day outside the current period still gets the
        // active color. The out-of-period color applies only when both checks are false.
        val textColor =
            if (day.isActive()) R.color.overview_calendar_active_text_color
            else if (day.isInCurrentPeriod()) R.color.overview_calendar_inactive_text_color
            else R.color.overview_calendar_out_of_period_text_color

        // Colors are read through ContextResourceProvider, so at runtime host must be that type
        // for this cast to succeed.
        dayOfMonthTextView.setTextColor(
            (host as ContextResourceProvider).getColor(textColor)
        )

        // Inactive days get null so that a background set by an earlier bind of this view is
        // removed.
        val background =
            if (day.isActive()) host.getDrawable(R.drawable.overview_calendar_active_day_background)
            else null

        dayOfMonthTextView.background = background
        // Content is fully opaque inside the period; otherwise the alpha comes from the
        // day_cell_out_current_period_alpha dimen resource.
        contentContainer.alpha =
            if (day.isInCurrentPeriod()) 1f else host.getFloat(R.dimen.day_cell_out_current_period_alpha)

        currentDayView.setVisible(day.isCurrentDay())
    }
}
