/*
 * Fills a footer TextView with the number of classes in a stack and their summed duration, joined
 * by a dot separator. bind totals the entries' seconds and splits the total into hours and
 * minutes. It then builds the duration phrase from plural and format resources supplied by the
 * injected ResourceProvider.
 */
package app

import android.widget.TextView

import java.util.concurrent.TimeUnit

class StackSummaryFooterItem @InjectConstructor constructor(private val resources: ResourceProvider) : BaseViewItem() {
    private val format: String =
        resources.string(R.string.stack_summary_duration_min)

    fun bind(source: StackSummary) {
        val summary = source.classEntries()

        // Total length of all classes in seconds; entries without a duration count as zero.
        val duration = summary.sumBy { call ->
            val time = call.classDetails().duration
            // standardSeconds truncates each entry to whole seconds before it is converted to Int
            // and added to the sum.
            val duration = time?.standardSeconds
            duration?.toInt() ?: 0
        }

        val numberOfClasses = resources.quantityString(
            R.plurals.number_of_classes_in_stack,
            summary.size,
            summary.size
        )

        val durationHour = duration / secondsPerMinute / minutesPerHour
        // For example, 5400 seconds gives 1 hour and 30 minutes. Any leftover seconds under a full
        // minute are dropped.
        val durationMinute = duration / secondsPerMinute % minutesPerHour

        val hourString = resources.quantityString(
            R.plurals.stack_summary_duration_hr,
            durationHour,
            durationHour
        )

        val minuteString = String.format(format, durationMinute)

        // When hours and minutes are both zero, as for an empty stack or one shorter than a
        // minute, the duration text is empty.
        val durationText = when {
            durationHour == 0 && durationMinute > 0 -> minuteString
            durationMinute == 0 && durationHour > 0 -> hourString
            durationMinute > 0 && durationHour > 0 -> {
                val minuteStrings = CoreR.string.strings_with_space_separator
                val time = String.format(format, durationMinute)
                resources.formattedString(minuteStrings, hourString, time)
            }
            else -> ""
        }

        // itemView() must return a TextView here; a null view or another view type makes this line
        // throw.
        val footer = itemView()!! as TextView
        footer.text = resources.formattedString(
            CoreR.string.strings_with_dot_separator,
            numberOfClasses,
            durationText
        )
    }

    companion object {
        private val minutesPerHour: Int = TimeUnit.MINUTES.toMinutes(60).toInt()
        private val secondsPerMinute: Int = TimeUnit.MINUTES.toSeconds(1).toInt()
    }
}
