/*
 * Fills one week row from a WeekSummary: it formats the week label, date range and
 * classes-completed texts, then sets the state icon, header colour and days-left views according
 * to the week state. The first bind records the layout's own header colours and icon, so a reused
 * holder can restore them for the current week after a future week replaced them. updateFlag sets
 * a flag that only the CURRENT branch reads, so it must be called before bind to affect that bind.
 */
package o

import app.ResourceProvider as StringProvider
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

internal class WeekSummaryViewHolder @Injected constructor(
    private val strings: StringProvider,
    private val dateFormatter: WeekDateFormatter,
) : BaseViewHolder() {
    private val weekNumberView: TextView by delegatedViewFinder.required(R.id.week_number, TextView::class)
    private val weekStateIconView: ImageView by delegatedViewFinder.required(R.id.week_state_icon, ImageView::class)
    private val weekDatesView: TextView by delegatedViewFinder.required(R.id.week_dates, TextView::class)
    private val daysLeftView: TextView by delegatedViewFinder.required(R.id.days_left, TextView::class)
    private val daysLeftLabelView: TextView by delegatedViewFinder.required(R.id.days_left_label, TextView::class)
    private val divider2View: View? by delegatedViewFinder.optional(R.id.divider_2, View::class)
    private val classesCompletedHeaderView: TextView by delegatedViewFinder.required(R.id.classes_completed_header, TextView::class)
    private val classesCompletedLabelView: TextView by delegatedViewFinder.required(R.id.classes_completed_label, TextView::class)

    /**
     * Starts true; once updateFlag sets it false, a CURRENT bind hides the days-left views it has
     * just made visible.
     */
    private var isBound: Boolean = true

    /**
     * Header text colours as inflated from the layout, captured on the first bind and reapplied
     * only for CURRENT weeks.
     */
    private var defaultHeaderColors: ColorStateList? = null

    private var defaultStateIcon: Drawable? = null

    fun bind(summary: WeekSummary) {
        // Only the colours are checked, but both defaults are captured together, before any state
        // branch below can change the header colour or icon.
        if (defaultHeaderColors == null) {
            defaultHeaderColors = classesCompletedHeaderView.textColors
            defaultStateIcon = weekStateIconView.drawable
        }
        val weekStartDate = dateFormatter.format(summary.startDate)
        val weekEndDate = dateFormatter.format(summary.endDate)
        // A future week shows only its start date; every other state shows start and end through
        // the hyphen-separator format, with the formatted text taken from
        // ResourceProvider.dispatch and cast to String.
        val dateString = when (summary.state) {
            WeekState.FUTURE -> {
                ResourceProvider.dispatch(
                    arrayOf<Any?>(strings, R.string.week_summary_future_week, arrayOf<Any?>(weekStartDate)),
                    1461423449, -1461423443, R.string.week_summary_future_week
                ) as String
            }

            else -> {
                ResourceProvider.dispatch(
                    arrayOf<Any?>(strings, R.string.strings_with_hyphen_separator, arrayOf<Any?>(weekStartDate, weekEndDate)),
                    1461423449, -1461423443, R.string.strings_with_hyphen_separator
                ) as String
            }
        }

        val classesCompletedString: String
        val classesCompletedLabelString: String
        // Future weeks show just the total class count as the header; other states pass an Int
        // obtained from WeekSummary.dispatch on the summary, together with the total, to the
        // classes_completed format.
        if (summary.state == WeekState.FUTURE) {
            classesCompletedString = summary.totalClasses.toString()
            classesCompletedLabelString = strings.getString(R.string.week_summary_classes_completed_label_future)
        } else {
            classesCompletedString = ResourceProvider.dispatch(
                arrayOf<Any?>(
                    strings,
                    R.string.classes_completed,
                    arrayOf<Any?>(
                        WeekSummary.dispatch(
                            arrayOf<Any?>(summary), 1988239070, -1988239070, System.identityHashCode(summary)
                        ) as Int,
                        summary.totalClasses
                    )
                ),
                1461423449, -1461423443, R.string.classes_completed
            ) as String
            classesCompletedLabelString = strings.getString(R.string.week_summary_classes_completed_label)
        }

        weekNumberView.text = ResourceProvider.dispatch(
            arrayOf<Any?>(strings, R.string.week_label, arrayOf<Any?>(summary.weekNumber)),
            1461423449, -1461423443, R.string.week_label
        ) as String
        weekDatesView.text = dateString
        classesCompletedHeaderView.text = classesCompletedString
        classesCompletedLabelView.text = classesCompletedLabelString

        // UNKNOWN changes no icon, colour or visibility, so those keep whatever the previous bind
        // on this holder left; only the texts above are updated.
        when (summary.state) {
            WeekState.CURRENT -> {
                defaultHeaderColors?.let { classesCompletedHeaderView.setTextColor(it) }
                weekStateIconView.setImageDrawable(defaultStateIcon)
                daysLeftView.visibility = View.VISIBLE
                daysLeftLabelView.visibility = View.VISIBLE
                divider2View?.visibility = View.VISIBLE
                daysLeftView.text =
                    summary.daysLeft.toString()
                // The plural form is picked by daysLeft, so a count of 1 and a count of 3 can use
                // different label wording.
                daysLeftLabelView.text = strings.getQuantityString(
                    R.plurals.days_left_label,
                    summary.daysLeft
                )
                // This runs after the three views were made visible, so with the flag false the
                // days-left block ends up hidden.
                if (!isBound) {
                    refresh()
                }
            }

            WeekState.FUTURE -> {
                // update the remaining fields to show that this week is in the future and not yet unlocked
                classesCompletedHeaderView.setTextColor(strings.getColor(CommonR.color.gray_1))
                weekStateIconView.setImageResource(R.drawable.ic_icon_lock)
                refresh()
            }

            WeekState.PREVIOUS -> {
                weekStateIconView.setImageResource(R.drawable.ic_programs_complete)
                refresh()
            }

            WeekState.UNKNOWN -> Unit
        }
    }

    fun updateFlag(value: Boolean) {
        isBound = value
    }

    /**
     * Hides both days-left views and the divider, when the layout has one; only the CURRENT branch
     * makes them visible again.
     */
    private fun refresh() {
        ViewUtils.hide(daysLeftView)
        ViewUtils.hide(daysLeftLabelView)
        divider2View?.let { ViewUtils.hide(it) }
    }
}
