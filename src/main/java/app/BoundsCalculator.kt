/*
 * Computes an element's bounding box from its resolved packed position plus its packed size, and
 * returns empty bounds if resolving the position throws IllegalStateException.
 */
package app

class BoundsCalculator {
    companion object {
        @JvmStatic
        fun calculateBounds(element: PositionedElement): Bounds {
            // Falls back to empty bounds when the element's position can't be resolved.
            val bounds: Bounds = try {
                val position = PositionResolver.positionOf(element)
                // The right edge is left plus width and the bottom is top plus height. For
                // example, offset (10, 20) with size 30x40 gives Bounds(10, 20, 40, 60).
                Bounds(
                    PackedOffset.x(position),
                    PackedOffset.y(position),
                    PackedOffset.x(position) + PackedSize.width(element.size()),
                    PackedOffset.y(position) + PackedSize.height(element.size()),
                )
            } catch (e: IllegalStateException) {
                Bounds.empty()
            }
            return bounds
        }
    }

}
