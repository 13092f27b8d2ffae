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

    @JvmStatic
    fun same(a: Float, b: Float): Boolean = areEqual(a, b)

    /** Dp's constructor: the raw Float is the Dp. */
    @JvmStatic
    fun of(value: Float): Float = Dp(value).value

    @JvmStatic
    fun hash(value: Float): Int = hashOf(value)

    @JvmStatic
    fun format(value: Float): String = toText(value)

    @JvmStatic
    fun toStr(value: Float): String = toText(value)
}

/** Dp's helpers under the name other files here give them. */
typealias DimenUtils = FloatValue
