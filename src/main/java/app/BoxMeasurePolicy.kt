/*
 * Measures a Box's children and places each one with BoxPlacement.placeInBox using one shared
 * alignment. Children for which BoxPlacement.matchesParentSize is false are measured first. The
 * Box takes the largest of their sizes and the incoming minimums. Children that match parent size
 * are measured afterwards at that final size, so they never make the Box larger. Equality and
 * hashing cover both constructor values.
 */
package app

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.math.max

/**
 * A measure policy that can be used to fit children to the incoming constraints and align them
 * based on [alignment].
 *
 * @param alignment The default alignment inside this Box.
 * @param propagateMinConstraints Whether the incoming min constraints should be passed to content.
 */
internal class BoxMeasurePolicy(
    private val alignment: Alignment,
    private val propagateMinConstraints: Boolean
) : MeasurePolicy {

    override fun measure(
        iterator: MeasureScope,
        list: List<Measurable>,
        l: Long
    ) = if (list.isEmpty()) {
        // With no children the Box takes the minimum width and height of l and places nothing.
        iterator.layout(
            DimensionMath.minWidth(l),
            DimensionMath.minHeight(l)
        ) {}
    } else {
        // First measure children and determine the size of the Box
        val childConstraints = buildNewConstraints(
            constraints = l
        )

        // A single child skips the placeables array and the second measuring pass.
        if (list.size == 1) {
            val measurable = list[0]
            val placeable: Placeable
            val boxWidth: Int
            val boxHeight: Int

            // A lone match-parent-size child has no siblings to size against, so it is measured at
            // a fixed size equal to the minimums of l; with minimums of 0 that is 0x0.
            if (BoxPlacement.matchesParentSize(measurable)) {
                boxWidth = DimensionMath.minWidth(l)
                boxHeight = DimensionMath.minHeight(l)
                placeable = measurable.measure(
                    DimensionMath.Companion.fixed(
                        boxWidth,
                        boxHeight
                    )
                )
            } else {
                placeable = measurable.measure(childConstraints)
                // The Box never shrinks below the incoming minimum: minWidth 100 and a child 60
                // wide give a width of 100.
                boxWidth = max(DimensionMath.minWidth(l), placeable.width)
                boxHeight = max(DimensionMath.minHeight(l), placeable.height)
            }
            // Position the children.
            iterator.layout(
                boxWidth,
                boxHeight
            ) {
                BoxPlacement.placeInBox(
                    this,
                    placeable,
                    measurable,
                    iterator.layoutDirection,
                    boxWidth,
                    boxHeight,
                    alignment
                )
            }
        } else {
            // Slots for match-parent-size children stay null until the second loop fills them.
            val placeables = arrayOfNulls<Placeable>(list.size)
            // First measure non match parent size children to get the size of the Box.
            var hasMatchParentSizeChildren = false
            // Example: with minimums of 0, children of 50x30 and 80x20 make the Box 80x30.
            var boxWidth = DimensionMath.minWidth(l)
            var boxHeight = DimensionMath.minHeight(l)
            list.forEachIndexed { index, measurable ->
                if (BoxPlacement.matchesParentSize(measurable)) {
                    hasMatchParentSizeChildren = true
                } else {
                    val placeable = measurable.measure(childConstraints)
                    placeables[index] = placeable
                    boxWidth = max(boxWidth, placeable.width)
                    boxHeight = max(boxHeight, placeable.height)
                }
            }

            // Now measure match parent size children, if any.
            if (hasMatchParentSizeChildren) {
                // For an 80x30 Box this passes 80, 80, 30, 30. A dimension still at Int.MAX_VALUE
                // gets 0 as its lower value instead of MAX_VALUE.
                val matchParentSizeConstraints = SizeSpec.create(
                    if (boxWidth != Int.MAX_VALUE) boxWidth else 0,
                    boxWidth,
                    if (boxHeight != Int.MAX_VALUE) boxHeight else 0,
                    boxHeight
                )
                list.forEachIndexed { index, measurable ->
                    if (BoxPlacement.matchesParentSize(measurable)) {
                        placeables[index] = measurable.measure(matchParentSizeConstraints)
                    }
                }
            }

            // Specify the size of the Box and position its children.
            iterator.layout(
                boxWidth,
                boxHeight
            ) {
                placeables.forEachIndexed { index, placeable ->
                    placeable as Placeable
                    BoxPlacement.placeInBox(
                        this,
                        placeable,
                        list[index],
                        iterator.layoutDirection,
                        boxWidth,
                        boxHeight,
                        alignment
                    )
                }
            }
        }
    }

    private fun buildNewConstraints(
        constraints: Long
    ) = if (propagateMinConstraints) {
        // Children receive l unchanged, including its minimum width and height.
        constraints
    } else {
        // Zeroing the minimums lets children measure smaller than the Box, and the alignment then
        // positions them.
        DimensionMath.copy(
            constraints,
            minWidth = 0,
            minHeight = 0
        )
    }

    override fun toString(): String {
        return "BoxMeasurePolicy(alignment=$alignment, propagateMinConstraints=" +
            "$propagateMinConstraints)"
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, which keeps hashCode consistent with it.
        var result = alignment.hashCode()
        result = 31 * result + propagateMinConstraints.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxMeasurePolicy) return false

        if (alignment != other.alignment) return false
        if (propagateMinConstraints != other.propagateMinConstraints) return false

        return true
    }
}
