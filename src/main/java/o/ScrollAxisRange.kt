/*
 * Holds scroll position and limit as lambdas, which toString evaluates on each call.
 */
package o

class ScrollAxisRange(
    val value: () -> Float,
    val maxValue: () -> Float,
    val reverseScrolling: Boolean,
) {
    override fun toString(): String =
        "ScrollAxisRange(value=${value()}, maxValue=${maxValue()}, reverseScrolling=$reverseScrolling)"
}
