/*
 * Measures a child and reports a box at least as large as a minimum size, with the child placed at
 * the center of any extra room. Instances with the same minimum compare equal and hash alike.
 */
package o

import kotlin.math.roundToInt

private class CenteredOffset(val minSize: PackedSize) :
    MeasuringModifier {

    // Grows the measured child to at least minSize and centers it in the extra space.
    override fun LayoutScope.measure(
        intrinsics: MeasurableChild,
        displaysResize: Long,
    ): LayoutResult {

        val paragraph = intrinsics.measure(displaysResize)

        // The minimum is converted to pixels before it is compared with the child's measured
        // width, and the same happens for height.
        val width = maxOf(
            paragraph.width,
            toPixels(minSize.width)
        )

        val height = maxOf(
            paragraph.height,
            toPixels(minSize.height)
        )

        return layout(
            width,
            height
        ) { canvas ->
            val x = ((width - paragraph.width) / 2.0f).roundToInt()
            // If the box is 48 wide and the child is 41, then 7/2 = 3.5, which rounds to an x
            // offset of 4.
            val y = ((height - paragraph.height) / 2.0f).roundToInt()

            with(canvas) { paragraph.place(x, y) }
        }
    }

    /**
     * Only minSize counts toward equality, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CenteredOffset) return false

        return this.minSize == other.minSize
    }

    override fun hashCode(): Int {
        return this.minSize.hashCode()
    }
}
