package app

/**
 * Links the start, end and bottom anchors of the element to its parent and places its top
 * below the given item.
 */
internal class BelowItemConstraints(
    private val chartItem: ChartItem,
) : (DrawCanvas) -> Unit {
    override fun invoke(t: DrawCanvas) {
        with(receiver = t) {
            start.connect(parent.start)
            end.connect(parent.end)
            bottom.setPosition(parent.bottom)
            // Vertically the element sits between the item's bottom and the parent's bottom.
            top.setPosition(chartItem.bottom)
        }
    }
}
