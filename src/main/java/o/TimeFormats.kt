/*
 * Int helpers for clock text, minutes and percentages; 125 formats as 2:05.
 */
package o

fun Int.formatClock(): String {
    val m = this / 60
    val s = this.mod(60)
    return "$m:${s.toString().padStart(2, '0')}"
}

fun Int.toMinutes(): Float = this.toFloat() / 60f

fun Int.percentage(whole: Int): Double = this.toDouble() / whole * 100
