/*
 * Fills one week row of a program schedule: a week label, a line of day and class counts, and a
 * row of dots, one for each entry in the week's days. showWeek does the work. It formats both text
 * views through the injected string resolver and then rebuilds the dot row. Because the row is
 * rebuilt, calling it for another week replaces the old dots instead of adding to them. The
 * divider and the label width are set by separate calls.
 */
package ui

import app.StringResolver as StringProvider
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import javax.inject.Inject as InjectConstructor

internal class BrileTorView @InjectConstructor constructor(
    private val stringProvider: StringProvider
) : ViewContainer() {

    private val horizontalDivider by binder()
        .bind(Program.id.vertical_divider, View::class)

    private val weekLabel by binder()
        .bind(Program.id.week_label, TextView::class)

    private val weekInfo by binder()
        .bind(Program.id.week_info, TextView::class)

    private val dotContainer by binder()
        .bind(Program.id.dot_container, ViewGroup::class)

    fun showDivider() {
        horizontalDivider.show()
    }

    fun setWeekLabelWidth(startOfWeek: Int) {
        weekLabel.setWidth(startOfWeek)
    }

    fun showWeek(info: BrileTor) {

        weekLabel.text = stringProvider.getFormattedString(
            Program.string.week_label,
            info.weekNumber()
        )
        // Each count goes to getQuantityString twice: once to pick the plural form and once as its
        // format argument. So a count of 1 gives the singular text with 1 filled in.
        weekInfo.text = stringProvider.getFormattedString(
            Program.string.strings_with_dot_separator,
            stringProvider.getQuantityString(
                Program.plurals.unjoined_program_schedule_number_of_days,
                info.dayCount(),
                info.dayCount()
            ),
            stringProvider.getQuantityString(
                Program.plurals.unjoined_program_schedule_number_of_classes,
                info.classCount(),
                info.classCount()
            )
        )

        showDayDots(info)
    }


    // One dot per day; the first dayCount() dots are shown as activated.
    private fun showDayDots(info: BrileTor) {
        val layoutInflater = LayoutInflater.from(containerView().context)
        // Clearing first keeps the number of dots equal to days().size when the same view shows
        // several weeks in turn.
        dotContainer.removeAllViews()
        info.days().forEachIndexed { indx, _ ->


            layoutInflater.inflate(Program.layout.program_week_day_dot, dotContainer, false)
                .let {
                    it.isActivated = indx < info.dayCount()
                    if (indx == info.days().lastIndex) it.setEndMargin(0)
                    dotContainer.addView(it)
                }
        }
    }
}
