package app

import androidx.constraintlayout.compose.ConstrainScope as DrawCanvas
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ChartItem

/**
 * Links the start, end and bottom anchors of the element to its parent and places its top
 * below the given item.
 */
internal class BelowItemConstraints(
    private val chartItem: ChartItem,
) : (DrawCanvas) -> Unit {
    override fun invoke(t: DrawCanvas) {
        with(receiver = t) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // Vertically the element sits between the item's bottom and the parent's bottom.
            top.linkTo(chartItem.bottom)
        }
    }
}
