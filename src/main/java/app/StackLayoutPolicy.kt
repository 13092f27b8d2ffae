/*
 * Measures every child with the same constraints, sizes itself to the largest child width and
 * height, stores that size in the holder, then lays out.
 */
package app

import o.`ViewCompat$Api31Impl`

internal class StackLayoutPolicy(
    private val accessibilityEventSent: SizeStateHolder
) : LayoutPolicy {
    override fun measure(
        view: LayoutScope,
        propertyHolderList: List<MeasurableItem>,
        sizeConstraints: Long
    ): LayoutResult {
        val constraints =
            propertyHolderList.map {
                it.measure(sizeConstraints)
            }
        // The layout takes the largest width and height among its children
        val minWidth = constraints.maxByOrNull { it.width() }?.width() ?: 0
        // An empty child list gives a 0 by 0 layout.
        val minHeight = constraints.maxByOrNull { it.height() }?.height() ?: 0

        // For example, children of 40x10 and 20x30 produce a stored size of 40 by 30.
        val sizedByteArray = accessibilityEventSent.sizeState()
        sizedByteArray.set(
            SizeConversions.toSize(
                `ViewCompat$Api31Impl`.values((minWidth), (minHeight)),
            )
        )

        val layoutResult = view.layout(
            minWidth,
            minHeight,
        ) {
            // Every child is placed at the origin
            repeat(constraints.size) {
                constraints[it].placeAt(0, 0)
            }
        }

        return layoutResult
    }
}
