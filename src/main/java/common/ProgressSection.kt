package common

/**
 * One section of a segmented progress bar: how much of its length is completed, its whole length
 * (both in progress units), the pixels per unit, and whether it is the first or the last section
 * (those carry the bar's rounded ends).
 */
data class ProgressSection(
    val completed: Float,
    val length: Float,
    val widthPerUnit: Float,
    val isFirst: Boolean,
    val isLast: Boolean,
)
