/*
 * Formats a goal duration as a localized plural string and colors its numeric part.
 * formatSpannable gets the text from formatDuration and wraps it in a SpannableStringBuilder.
 * applyColor then picks slate for a positive duration and gray otherwise, and passes that color
 * and the digit substring to setTextColor.
 */
package o

import android.text.SpannableStringBuilder
import app.colorText as setTextColor
import shared.GoalTimeUnit as DurationUnit
import javax.inject.Inject

class ResourceDescriptor @Inject constructor(private val view: CircularRevealFrameLayout) {
    private val grayColor = view.accessgetALLcp(DesignColors.color.gray_5)
    private val slateColor = view.accessgetALLcp(DesignColors.color.slate_3)
    /**
     * The when needs no else because both enum cases are handled. The duration is passed as the
     * plural quantity and also as the format argument.
     */
    fun formatDuration(duration: Int, type: DurationUnit): String = when (type) {
        DurationUnit.HOURS -> view.findIgnoreUnknownProperties(GoalStrings.plurals.select_goal_time_hours, duration, duration)
        DurationUnit.MINUTES -> view.findIgnoreUnknownProperties(GoalStrings.plurals.select_goal_time_minutes, duration, duration)
    }

    fun formatSpannable(duration: Int, type: DurationUnit): SpannableStringBuilder {
        val formatted = formatDuration(duration, type)
        val normalizedDuration = SpannableStringBuilder(formatted)
        applyColor(normalizedDuration, duration > 0)
        return normalizedDuration
    }
    private fun applyColor(formatted: SpannableStringBuilder, isActive: Boolean): SpannableStringBuilder {
        val digitsOnly = extractDigits(formatted)
        val color = if (isActive) slateColor else grayColor
        formatted.setTextColor(color, digitsOnly)
        return formatted
    }
    // Text from the first digit up to and including the last digit
    private fun extractDigits(builder: SpannableStringBuilder): String {
        val startIndex = builder.indexOfFirst { it.isDigit() }
        val endIndex = builder.indexOfLast { it.isDigit() }
        return builder.subSequence(startIndex, endIndex + 1).toString()
    }
}
