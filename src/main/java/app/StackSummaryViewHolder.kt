/*
 * Renders a one-line summary of a ClassStack into the root TextView: a pluralised class count
 * joined, through a dot-separator resource, with a total-duration text. bind sums each class's
 * duration in seconds, counting missing durations as zero. It then splits the total into hours and
 * leftover minutes and picks hour-only, minute-only, combined, or empty duration text. Both joins
 * go through MethodDispatcher.dispatch with the resolver, a separator resource id and the two
 * texts.
 */
package app

import android.widget.TextView
import java.util.concurrent.TimeUnit

class StackSummaryViewHolder @InjectedConstructor constructor(
    private val showcase: IntentRouter
) : RootViewHolder() {
    /**
     * The minutes template is read once per holder and formatted with the leftover minute count.
     */
    private val challengeTypeTemplate: String = showcase.getString(StackResources.string.stack_summary_duration_min)

    fun bind(model: ClassStack) {
        val initialParity = 2 % 2
        val size = model.classes().size
        val iterator = model.classes().iterator()
        val start = branchSeed + 109
        branchState = start % 128
        val startParity = start % 2
        var totalSeconds = 0
        while (iterator.hasNext()) {
            val loopStep = branchState + 25
            branchSeed = loopStep % 128
            val loopParity = loopStep % 2
            val activity = iterator.next()
            val duration = activity.classInfo().duration
            val seconds: Int
            // A class without a duration adds nothing to the total.
            if (duration != null) {
                val durationStep = branchSeed + 53
                branchState = durationStep % 128
                val durationParity = durationStep % 2
                seconds = duration.standardSeconds.toInt()
            } else {
                seconds = 0
            }
            totalSeconds += seconds
        }
        val countText = showcase.getQuantityString(StackResources.plurals.number_of_classes_in_stack, size, size)
        // Integer division drops leftover seconds. For example, 5430 seconds gives 90 minutes,
        // which splits into 1 hour and 30 minutes, while 59 seconds gives 0 minutes.
        val totalMinutes = totalSeconds / secondsPerMinute
        val hourLength = minutesPerHour
        val minutes = totalMinutes % hourLength
        val hours = totalMinutes / hourLength
        // The hour text is kept as is only when there are whole hours and no leftover minutes.
        var durationText = showcase.getQuantityString(StackResources.plurals.stack_summary_duration_hr, hours, hours)
        // Examples: 0 hours and 45 minutes gives the minutes template alone, 2 hours and 0 minutes
        // keeps the hour text, 1 hour and 30 minutes joins both, and a total under one minute
        // gives an empty string.
        run pickDuration@{
            if (1 <= minutes && minutes < hourLength) {
                val step = branchState + 97
                branchSeed = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (hours == 0) {
                    durationText = String.format(challengeTypeTemplate, minutes)
                    return@pickDuration
                }
            }
            if (minutes == 0) {
                val step = branchSeed + 1
                branchState = step % 128
                val stepParity = step % 2
                if (hours > 0) {
                    return@pickDuration
                }
            }
            if (minutes > 0 && hours > 0) {
                val resolver = showcase
                val spaceSeparator = SharedResources.string.strings_with_space_separator
                val minutesText = String.format(challengeTypeTemplate, minutes)
                val parts = arrayOf<Any?>(durationText, minutesText)
                // Joins the hour and minute texts with the separator resource.
                durationText = MethodDispatcher.dispatch(
                    arrayOf<Any?>(resolver, spaceSeparator, parts),
                    1461423449,
                    -1461423443,
                    spaceSeparator
                ) as String
                val step = branchSeed + 95
                branchState = step % 128
                val stepParity = step % 2
            } else {
                durationText = ""
            }
        }
        val rootView = root
        // Throws ClassCastException if the root view is not a TextView.
        val textView = rootView as TextView
        val resolver = showcase
        val dotSeparator = SharedResources.string.strings_with_dot_separator
        val parts = arrayOf<Any?>(countText, durationText)
        // The count is always shown. When the duration is empty, an empty string is still passed
        // as the second part.
        textView.text = MethodDispatcher.dispatch(
            arrayOf<Any?>(resolver, dotSeparator, parts),
            1461423449,
            -1461423443,
            dotSeparator
        ) as String
    }

    companion object {
        // Opaque branch counters.
        private var branchSeed = 1
        /**
         * Both constants are derived from TimeUnit and equal 60.
         */
        private val minutesPerHour: Int = TimeUnit.MINUTES.toMinutes(60L).toInt()
        private val secondsPerMinute: Int = TimeUnit.MINUTES.toSeconds(1L).toInt()
        private var branchState = 0

        init {
            val next = branchSeed + 5
            branchState = next % 128
            if (next % 2 != 0) {
                val trap = 76 / 0
            }
        }
    }
}
