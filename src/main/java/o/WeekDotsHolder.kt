/*
 * Binds one week of a program schedule into a row: a week label, a summary of days and classes,
 * and a row of dots, one per week day. Views are resolved through delegatedViewFinder bindings.
 * bind can be called again when the row is reused, because the dot row is rebuilt each time;
 * setLabelWidth and showDivider are separate layout adjustments.
 */
package o

import app.ResourceProvider as ResourceFormatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class WeekDotsHolder @Injected constructor(private val formatter: ResourceFormatter) : BaseViewHolder() {
    /**
     * Bound to R.id.vertical_divider; showDivider makes it visible.
     */
    private val horizontalDivider: View by delegatedViewFinder.bindView(R.id.vertical_divider, View::class)
    private val weekLabel: TextView by delegatedViewFinder.bindView(R.id.week_label, TextView::class)
    private val weekInfo: TextView by delegatedViewFinder.bindView(R.id.week_info, TextView::class)
    private val dotContainer: ViewGroup by delegatedViewFinder.bindView(R.id.dot_container, ViewGroup::class)

    fun bind(item: BrileTor) {
        weekLabel.text = ResourceStrings.formatString(
            arrayOf<Any?>(formatter, R.string.week_label, arrayOf<Any?>(item.weekNumber)),
            1461423449,
            -1461423443,
            R.string.week_label
        ) as String

        // The count is passed twice, once to pick the plural form and once as the format argument.
        val daysScheduled = formatter.getQuantityString(
            R.plurals.unjoined_program_schedule_number_of_days,
            item.dayCount(),
            item.dayCount()
        )
        val classesScheduled = formatter.getQuantityString(
            R.plurals.unjoined_program_schedule_number_of_classes,
            item.classCount(),
            item.classCount()
        )

        // Joins the two plural strings through the dot-separator format resource.
        weekInfo.text = ResourceStrings.formatString(
            arrayOf<Any?>(formatter, R.string.strings_with_dot_separator, arrayOf<Any?>(daysScheduled, classesScheduled)),
            1461423449,
            -1461423443,
            R.string.strings_with_dot_separator
        ) as String

        renderDots(item)
    }

    fun setLabelWidth(width: Int) {
        weekLabel.width = width
    }

    fun showDivider() {
        horizontalDivider.showView()
    }

    private fun renderDots(item: BrileTor) {
        val inflater = LayoutInflater.from(root.context)
        // Clearing first stops a rebind from stacking dots on top of those from an earlier item.
        dotContainer.removeAllViews()
        var index = 0
        for (day in item.weekDays()) {
            // Inflated with attachToRoot false so the container supplies the layout params, and
            // then added explicitly.
            val view = inflater.inflate(
                R.layout.program_week_day_dot,
                dotContainer,
                false
            )
            // The first dayCount dots are activated: with seven week days and a count of 3, dots 0
            // to 2 are active and dots 3 to 6 are not.
            view.isActivated = index < item.dayCount()
            if (index == item.weekDays().lastIndex) {
                // The last dot drops its end margin so the row ends flush.
                view.setMarginEnd(0)
            }
            dotContainer.addView(view)
            index++
        }
    }
}
