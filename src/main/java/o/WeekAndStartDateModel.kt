/*
 * Fills two header texts from a ProgressReportWeek. The first joins the week label and a plural
 * class count with a dot separator. The second shows the formatted start date.
 */
package o

import android.widget.TextView

/**
 * Shows the week number with its class count and the start date of a week.
 */
class WeekAndStartDateModel @Injected constructor(
    private val resources: ResourceProvider,
    private val dateFormatter: DisplayDateFormatter
) : BindableModel() {
    override fun bindData(headerData: ProgressReportWeek) {
        val weekNumberAndClassesString = resources.getString(R.string.week_label, headerData.weekNumber())
        // The size is passed twice: once to choose the plural form and once as its format
        // argument, so 3 classes picks the plural form and fills it with 3.
        val classesString = resources.getQuantityString(R.plurals.progress_report_classes, headerData.classes().size, headerData.classes().size)
        val weekStartDate = dateFormatter.formatDate(headerData.startDate().toLocalDateTime())

        weekAndClassText.text =
            resources.formatPair(R.string.strings_with_dot_separator, weekNumberAndClassesString, classesString)
        startDateText.text =
            resources.getString(R.string.progress_report_locked_week_starts, weekStartDate)
    }

    private val weekAndClassText: TextView by viewBinder().bind(R.id.week_number_and_classes, TextView::class)

    private val startDateText: TextView by viewBinder().bind(R.id.week_start_date_text, TextView::class)
}
