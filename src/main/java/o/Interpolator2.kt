/*
 * Remaps a value between intervals: inverseLerp gives its fraction, remap clamps that fraction to
 * 0..1, and lerp applies it to the target range.
 */
package o

import kotlin.math.max
import kotlin.math.min

internal object Interpolator2 {
    fun remap(fromValue: Float, toValue: Float, fromInterval1: Float, fromInterval2: Float, inputValue: Float): Float = lerp(fromValue, toValue, max(0f, min(1f, inverseLerp(fromInterval1, fromInterval2, inputValue))))

    /**
     * Equal endpoints return 0 instead of dividing by zero.
     */
    fun inverseLerp(from: Float, to: Float, value: Float): Float = if (from == to) 0f else (value - from) / (to - from)

    fun lerp(from: Float, to: Float, fraction: Float): Float = from + fraction * (to - from)
}
