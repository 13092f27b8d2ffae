/*
 * Implements DraggableAnchors over a map from each value to its position. Lookups of missing
 * values and min or max on an empty map return NaN rather than null. Both closestAnchor overloads
 * scan every entry in the map's iteration order and keep the nearest entry found so far. Equality
 * and hashing depend only on the map's contents.
 */
package o

import kotlin.math.abs

internal class MapDraggableAnchors<T>(private val anchors: kotlin.collections.Map<T, kotlin.Float>) : DraggableAnchors<T> {

    override fun positionOf(value: T): Float {
        val it: Float? = anchors[value]
        // A missing key yields NaN, so callers must test with isNaN or hasAnchorFor rather than
        // against null.
        return it ?: Float.NaN
    }

    override fun hasAnchorFor(value: T): Boolean {
        val containsKey: Boolean = anchors.containsKey(value)
        return containsKey
    }

    override fun closestAnchor(position: Float): T? {
        val iterator: Iterator<Map.Entry<T, Float>> = anchors.entries.iterator()
        var element: Map.Entry<T, Float>? = if (iterator.hasNext()) iterator.next() else null
        if (element == null) {
            // An empty map has no anchor, so the result is null.
            return null as T?
        } else {
            val other: Map.Entry<T, kotlin.Float> = element
            // A single entry is returned at once, whatever the position.
            if (!iterator.hasNext()) {
                element = other
            } else {
                var previousDistance: Float = abs(x = position - other.value)
                do {
                    val next: Map.Entry<T, kotlin.Float> = iterator.next()
                    val currentDistance: Float = abs(x = position - next.value)
                    val maxOf: Int = previousDistance.compareTo(other = currentDistance)
                    // The strict comparison keeps the earlier entry on ties: with anchors {A: 0,
                    // B: 100} and position 50, both distances are 50 and A is returned.
                    if (maxOf > 0) {
                        element = next
                        previousDistance = currentDistance
                    }
                } while (iterator.hasNext())
            }
        }
        return element?.key
    }

    override fun closestAnchor(position: Float, searchUpwards: Boolean): T? {
        val iterator: Iterator<Map.Entry<T, Float>> = anchors.entries.iterator()
        var element: Map.Entry<T, Float>? = if (iterator.hasNext()) iterator.next() else null
        if (element == null) {
            return null as T?
        } else {
            val other: Map.Entry<T, kotlin.Float> = element
            if (!iterator.hasNext()) {
                element = other
            } else {
                // Upwards only anchors at or above the position count, downwards only those at or
                // below; with position 50 and anchors {A: 0, B: 80, C: 100}, upwards gives B
                // (distance 30) and downwards gives A (distance 50).
                var previousDistance: Float = (if (searchUpwards) other.value - position else position - other.value)
                if (previousDistance < 0) {
                    // Anchors on the wrong side count as infinitely far. If every anchor is on the
                    // wrong side, no later entry beats the first, so the first entry is returned
                    // rather than null.
                    previousDistance = Float.POSITIVE_INFINITY
                }
                do {
                    val next: Map.Entry<T, kotlin.Float> = iterator.next()
                    var currentDistance: Float = (if (searchUpwards) next.value - position else position - next.value)
                    if (currentDistance < 0) {
                        currentDistance = Float.POSITIVE_INFINITY
                    }
                    val maxOf: Int = previousDistance.compareTo(other = currentDistance)
                    if (maxOf > 0) {
                        element = next
                        previousDistance = currentDistance
                    }
                } while (iterator.hasNext())
            }
        }
        return element?.key
    }

    /**
     * minOrNull returns null only for an empty map, which this turns into NaN.
     */
    override fun minAnchor(): Float {
        val it: Float? = anchors.values.minOrNull()
        return it ?: Float.NaN
    }

    override fun maxAnchor(): Float {
        val it: Float? = anchors.values.maxOrNull()
        return it ?: Float.NaN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            // Any two instances with equal maps are equal, whatever their type argument.
            if (other !is MapDraggableAnchors<*>) {
                return false
            } else {
                val that: MapDraggableAnchors<*> = other
                val eq: Boolean = anchors == that.anchors
                return eq
            }
        }
    }

    override fun hashCode(): Int {
        val anchorsHash: Int = anchors.hashCode()
        // Derived only from the map's hash, so it stays consistent with equals.
        val result: Int = 31 * anchorsHash
        return result
    }

    override fun toString(): String {
        return "MapDraggableAnchors($anchors)"
    }
}
