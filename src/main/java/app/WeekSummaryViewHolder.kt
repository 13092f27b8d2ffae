/*
 * Binds a WeekSummary to a row's views. It first fills in the week label, the date range and the
 * class-count text, then picks the icon, header color and days-left visibility from the week's
 * state. The first bind saves the layout's own header colors and icon, so a reused row can get
 * them back when it moves from a future or previous week to the current one. setReady only takes
 * effect on the next bind.
 */
package app

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import o.BaseViewHolder

class WeekSummaryViewHolder @Injectable constructor(
    private val resources: ResourceProvider,
    private val dateFormatter: DateFormatter
) : BaseViewHolder() {

    private val weekNumber: TextView by viewBinder().bindView(R.id.week_number, TextView::class)

    private val weekStateIcon: ImageView by viewBinder().bindView(R.id.week_state_icon, ImageView::class)

    private val weekDates: TextView by viewBinder().bindView(R.id.week_dates, TextView::class)

    private val daysLeft: TextView by viewBinder().bindView(R.id.days_left, TextView::class)

    private val daysLeftLabel: TextView by viewBinder().bindView(R.id.days_left_label, TextView::class)

    // Optional: the layout may not contain this divider
    private val divider2: View? by viewBinder().bindOptionalView(R.id.divider_2, View::class)

    private val classesCompletedHeader: TextView by viewBinder().bindView(R.id.classes_completed_header, TextView::class)

    private val classesCompletedLabel: TextView by viewBinder().bindView(R.id.classes_completed_label, TextView::class)

    /**
     * Starts true, so a current week shows its days-left views unless setReady(false) is called
     * before bind.
     */
    private var ready = true

    private var defaultHeaderColors: ColorStateList? = null

    private var defaultStateIcon: Drawable? = null

    fun bind(summary: WeekSummary) {
        // The snapshot is taken once, before any state branch changes the views. A later snapshot
        // could save the gray color or lock icon left by a future week.
        if (defaultHeaderColors == null) {
            defaultHeaderColors = classesCompletedHeader.textColors
            defaultStateIcon = weekStateIcon.drawable
        }
        val startDate = dateFormatter.format(summary.startDate)
        val endDate = dateFormatter.format(summary.endDate)
        // Future weeks show only the start date, through week_summary_future_week. Other weeks
        // join the start and end dates with the hyphen separator string.
        val weeksDates = if (summary.state == WeekState.FUTURE) {
            resources.formatString(R.string.week_summary_future_week, startDate)
        } else {
            resources.formatString(R.string.strings_with_hyphen_separator, startDate, endDate)
        }

        val weeksCompleted: String
        val subLabel: String

        // Past and current weeks pass both counts, for example 3 and 5, to classes_completed.
        // Future weeks show just the total, "5".
        if (summary.state != WeekState.FUTURE) {
            weeksCompleted = resources.formatString(R.string.classes_completed, summary.completedClasses, summary.totalClasses)
            subLabel = resources.getString(R.string.week_summary_classes_completed_label)
        } else {
            weeksCompleted = summary.totalClasses.toString()
            subLabel = resources.getString(R.string.week_summary_classes_completed_label_future)
        }

        weekNumber.text = resources.formatString(R.string.week_label, summary.weekNumber)
        weekDates.text = weeksDates
        classesCompletedHeader.text = weeksCompleted
        classesCompletedLabel.text = subLabel

        when (summary.state) {
            WeekState.CURRENT -> {
                // This restores the saved color and icon, because the row may last have shown a
                // future or previous week. The views are made visible first and then hidden if not
                // ready, so a row that was hidden can show them again.
                defaultHeaderColors?.let { classesCompletedHeader.setTextColor(it) }
                weekStateIcon.setImageDrawable(defaultStateIcon)
                daysLeft.visibility = View.VISIBLE
                daysLeftLabel.visibility = View.VISIBLE
                divider2?.visibility = View.VISIBLE
                daysLeft.text = summary.daysLeft.toString()
                daysLeftLabel.text = resources.getQuantityString(R.plurals.days_left_label, summary.daysLeft)
                if (!ready) {
                    hideDaysLeftViews()
                }
            }
            WeekState.FUTURE -> {
                // The injected provider must be an AndroidResourceProvider, or this cast throws.
                classesCompletedHeader.setTextColor((resources as AndroidResourceProvider).getColor(SharedResources.R.color.gray_1))
                weekStateIcon.setImageResource(R.drawable.ic_icon_lock)
                hideDaysLeftViews()
            }
            WeekState.PREVIOUS -> {
                weekStateIcon.setImageResource(R.drawable.ic_programs_complete)
                hideDaysLeftViews()
            }
            // Icon, color and visibility keep whatever the last bind set; only the text above is
            // updated.
            WeekState.UNKNOWN -> Unit
        }
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    /**
     * The divider is hidden only when the layout contains it.
     */
    private fun hideDaysLeftViews() {
        daysLeft.setGone()
        daysLeftLabel.setGone()
        divider2?.setGone()
    }
}
