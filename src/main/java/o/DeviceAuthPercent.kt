/*
 * Converts dialog progress over total into a rounded percentage, or zero when total is zero.
 */
package o

import kotlin.math.roundToInt

fun percentOf(dialog: DeviceAuthDialog): Int {
    if (dialog.total == 0) return 0
    val percent = (dialog.progress.toFloat() / dialog.total.toFloat()) * 100
    return if (percent.isNaN()) 0 else percent.roundToInt()
}
