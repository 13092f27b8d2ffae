/*
 * Shows a week summary in two text views: a week label, and the day and class counts joined by a
 * dot separator.
 */
package o

import android.content.res.Resources
import android.widget.TextView

class WeekSummaryView @Injectable constructor(private val resources: Resources) : DelegatedViewComponent() {

    private val weekNumber by getDelegatedViewFinder().bindView(R.id.weekNumber, TextView::class)
    private val daysAndClasses by getDelegatedViewFinder().bindView(R.id.daysAndClasses, TextView::class)

    fun bindWeekSummary(summary: WeekSummary) {
        // The count both picks the plural form and fills its placeholder, so 1 and 3 can read
        // differently.
        val numberOfClasses = resources.getQuantityString(R.plurals.program_recommended_number_of_classes,
            summary.numberOfClasses(), summary.numberOfClasses())
        val numberOfDays = resources.getQuantityString(R.plurals.program_recommended_number_of_days,
            summary.numberOfDays(), summary.numberOfDays())

        weekNumber.text = resources.getString(R.string.week_label, summary.weekNumber())
        // Days come first, then classes.
        daysAndClasses.text = resources.getString(R.string.strings_with_dot_separator,
            numberOfDays, numberOfClasses)
    }
}
