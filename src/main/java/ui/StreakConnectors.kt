/*
 * Draws a rounded connector bar behind each run of items in a ConstraintLayout, stretched from a
 * range's first item to its last item. An optional per-range completion fraction shortens the bar
 * from the start edge, and a zero fraction hides it. connectableRanges prepares ranges by
 * extending any range that ends one day before maxDay and dropping ranges that cannot be drawn.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun ConstraintLayoutScope.StreakConnectors(
    ranges: ImmutableList<IntRange>,
    items: ImmutableList<ConstrainedLayoutReference>,
    selectedItemAngle: Dp,
    completion: ImmutableList<Float>? = null,
) {
    ranges.forEachIndexed {
        index, range ->
        val angle = completion?.get(index)
        Box(
            modifier = Modifier
                // Fully transparent while the completion is zero
                .graphicsLayer { if (angle == 0f) alpha = 0f }
                .constrainAs(createRef()) {
                    // Both ends of the range are used as indices into items. The bar is pinned
                    // from the first item's start and top to the last item's end and bottom.
                    val a = items[range.first]
                    val b = items[range.last]

                    start.linkTo(a.start)
                    top.linkTo(a.top)
                    end.linkTo(b.end)
                    bottom.linkTo(b.bottom)

                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.streak.connector, RoundedCornerShape(selectedItemAngle / 2))
                    .layout { measurable, constraints ->
                        // Grows from one item's size up to the full span as the completion advances
                        val width = if (angle != null) {
                            (selectedItemAngle.toPx() + (constraints.maxWidth - selectedItemAngle.toPx()) * angle).toInt()
                        } else {
                            constraints.maxWidth
                        }
                        // Only minWidth is raised, so the box's maxWidth still caps the spacer.
                        // Placing it at 0,0 makes the bar grow from the start edge.
                        val placeable = measurable.measure(constraints.copy(minWidth = width))
                        layout(placeable.width, placeable.height) {
                            placeable.place(0, 0)
                        }
                    }
            )
        }
    }
}

internal fun List<IntRange>.connectableRanges(maxDay: Int?, itemsRange: IntRange): ImmutableList<IntRange> {
    val fixedRanges = map {
        IntRange(
            start = it.first,
            endInclusive = if (maxDay != null && it.last == maxDay - 1) maxDay else it.last
        )
    }
    val verifiedRanges = fixedRanges.filter {
        // Drops single-item ranges such as 5..5 and ranges with either end outside itemsRange, so
        // both ends can be used as item indices.
        it.last > it.first && it.first in itemsRange && it.last in itemsRange
    }

    return verifiedRanges.toImmutableList()
}
