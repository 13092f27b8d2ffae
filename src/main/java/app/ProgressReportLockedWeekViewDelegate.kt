/*
 * Shows a locked progress-report week as two lines. The first joins the week label and the class
 * count with a dot separator, and the second gives the week's formatted start date.
 */
package app

import android.widget.TextView

class ProgressReportLockedWeekViewDelegate @InjectConstructor constructor(
    private val strings: ResourceProvider,
    private val formatter: DateFormatter
) :
    WeekViewDelegate() {

    private val weekAndClassText by getDelegatedViewFinder().bindView(
        ProgressReportR.id.week_number_and_classes,
        TextView::class
    )

    private val startDateText by getDelegatedViewFinder().bindView(
        ProgressReportR.id.week_start_date_text,
        TextView::class
    )

    override fun bind(progressReportWeek: ProgressReportWeek) {
        val weekNumber = strings.getString(
            ProgressReportR.string.week_label, progressReportWeek.weekNumber()
        )
        // The class count is passed twice: once to choose the plural form and once as the format
        // argument, so 1 class and 3 classes can read differently.
        val classNumber = strings.getQuantityString(
            ProgressReportR.plurals.progress_report_classes, progressReportWeek.classes().size, progressReportWeek.classes().size
        )
        // The start date is turned into a LocalDateTime before the formatter gets it.
        val formattedStartDate = formatter.format(progressReportWeek.startDate().toLocalDateTime())
        weekAndClassText.text = strings.getString(ProgressReportR.string.strings_with_dot_separator, weekNumber, classNumber)
        startDateText.text = strings.getString(ProgressReportR.string.progress_report_locked_week_starts, formattedStartDate)
    }
}
