package o

import androidx.compose.ui.graphics.Color

/** The static helpers of Compose's Color as its callers here see them: a Color held as its packed Long. */
object PackedColor {
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun hash(value: Long): Int = Color(value.toULong()).hashCode()

    @JvmStatic
    fun describe(value: Long): String = Color(value.toULong()).toString()

    /** Color.copy(alpha = alpha), packed again. */
    @JvmStatic
    fun copy(value: Long, alpha: Float): Long = Color(value.toULong()).copy(alpha = alpha).value.toLong()
}
