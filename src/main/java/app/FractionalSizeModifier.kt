/*
 * Layout modifier node that measures its one child under constraints that observed sizes, scaled
 * by a factor, may override, then reports the child's own size and places it at the origin. Scale
 * and both sizes are read anew on every measure, and the setters only assign fields, so a new
 * value affects only later measure passes.
 */
package app

import common.ObservableValue
import kotlin.math.roundToInt

class FractionalSizeModifier(
    private var scale: Float,
    private var startSize: ObservableValue<Int>?,
    private var endSize: ObservableValue<Int>?
) : ModifierNodes.Base(), MeasuringNode {
    /*
     * A set size, multiplied by scale, fixes the width (startSize) or the height (endSize);
     * otherwise the incoming constraints apply.
     */
    override fun MeasureContext.measure(
        child: LayoutChild,
        props: Long
    ): MeasureOutcome {
        // Int.MAX_VALUE marks a size as unset and passes through unscaled; a set value of 100 with
        // scale 1.5 rounds to 150.
        val maybeStartWidth = startSize?.let {
            if (it.value != Int.MAX_VALUE) (it.value * scale).roundToInt() else Int.MAX_VALUE
        } ?: Int.MAX_VALUE

        val maybeEndWidth = endSize?.let {
            if (it.value != Int.MAX_VALUE) (it.value * scale).roundToInt() else Int.MAX_VALUE
        } ?: Int.MAX_VALUE

        val endWidth = when {
            maybeEndWidth != Int.MAX_VALUE -> maybeEndWidth
            else -> PackedConstraints.minHeight(props)
        }

        val startWidth = when {
            maybeStartWidth != Int.MAX_VALUE -> maybeStartWidth
            else -> PackedConstraints.minWidth(props)
        }

        // A set size becomes both min and max, so that dimension is fixed; unset, the props give
        // the min width, max width, min height and max height instead.
        val maxRadius = when {
            maybeStartWidth == Int.MAX_VALUE -> PackedConstraints.maxWidth(props)
            else -> maybeStartWidth
        }
        val maxWidth = when {
            maybeEndWidth == Int.MAX_VALUE -> PackedConstraints.maxHeight(props)
            else -> maybeEndWidth
        }

        val m = constraintsOf(startWidth, maxRadius, endWidth, maxWidth)
        val exp = child.measure(m)
        val expImpl = exp.width()
        return layout(expImpl, exp.height()) {
            exp.place(0, 0)
        }
    }

    fun setStartSize(mStartWidth: ObservableValue<Int>?) {
        startSize = mStartWidth
    }

    fun setEndSize(mMaxWidth: ObservableValue<Int>?) {
        endSize = mMaxWidth
    }

    fun setScale(scale: Float) {
        this.scale = scale
    }
}
