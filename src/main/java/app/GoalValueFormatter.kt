package app

/**
 * Formats a plain (non-time) goal value for display; app/GoalProgressFormatter passes progress and
 * target through it before they fill the progress string.
 */
interface GoalValueFormatter {
    fun format(value: Int): String
}
