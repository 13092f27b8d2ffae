package o

import androidx.compose.ui.unit.Dp

/** The static helpers of Compose's Dp as its callers here see them: a Dp held as its raw Float. */
object FloatValue {
    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic
    fun hashOf(value: Float): Int = Dp(value).hashCode()

    @JvmStatic
    fun toText(value: Float): String = Dp(value).toString()
}
