/*
 * Holds a linear progress bar's state as a tree node: a modifier, a progress value, an
 * indeterminate flag and two colours. Every property but modifier has a private setter, so within
 * this class only copy() assigns them, producing a new node that carries the same values.
 */
package app

import androidx.glance.Emittable

class LinearProgressIndicatorNode : Emittable {
    override var modifier: NodeModifier = NodeModifier.EMPTY

    var progress = 0f
        private set
    var indeterminate = false
        private set

    var color: ColorSource = DefaultColors.indicatorColor()
        private set
    var backgroundColor: ColorSource = DefaultColors.backgroundColor()
        private set

    /**
     * Builds a fresh node and assigns all five properties, so the modifier and colour sources are
     * shared by reference, not cloned.
     */
    override fun copy(): Emittable {
        val emittableLinearProgressIndicator = LinearProgressIndicatorNode()
        emittableLinearProgressIndicator.modifier = modifier

        emittableLinearProgressIndicator.progress = progress
        emittableLinearProgressIndicator.indeterminate = indeterminate

        emittableLinearProgressIndicator.color = color
        emittableLinearProgressIndicator.backgroundColor = backgroundColor

        return emittableLinearProgressIndicator
    }

    /**
     * Names the class EmittableLinearProgressIndicator and lists every property in declaration
     * order.
     */
    override fun toString(): String {
        return "EmittableLinearProgressIndicator(" +
            "modifier=$modifier, " +
            "progress=$progress, " +
            "indeterminate=$indeterminate, " +
            "color=$color, " +
            "backgroundColor=$backgroundColor" +
            ")"
    }
}
