/*
 * Models a route as ordered segments plus annotations, caching the first and last segment at
 * construction. The total distance is read once from the last segment's last location, and the
 * first coordinate is fetched from the first segment. Equality and hashing use only the two lists.
 */
package o

import com.raltabex.dto.workoutdetail.LocationCoordinate

internal class MapRoute(
    val segments: List<RouteSegment>,
    val annotations: List<RouteAnnotation>
) {

    private val firstSegment: RouteSegment? = segments.firstOrNull()
    private val lastSegment: RouteSegment?  = segments.lastOrNull()
    /**
     * Relies on lastSegment being initialized above; if this field moved above it, distance would
     * always be 0. With no segments or no last location, distance is 0.
     */
    @JvmField
    val distance: Float = lastCoordinate()?.getDistance() ?: 0F

    fun getFirstCoordinate(): LocationCoordinate? {
        // An empty segment list yields null without touching the dispatcher.
        val segment = firstSegment ?: return null
        // The segment resolves this lookup through its static dispatcher.
        return RouteSegment.dispatch(
            arrayOf<Any?>(segment),
            -331810529,
            331810529,
            System.identityHashCode(segment)
        ) as LocationCoordinate?
    }

    fun lastCoordinate(): LocationCoordinate? {
        // Null when there are no segments or the last segment returns null.
        return lastSegment?.lastLocation()
    }

    override fun toString(): String {
        val description = StringBuilder()
        description.append("MapRoute(\n")
        description.append(
            "Segments: ${segments.joinToString(",\n") { segment ->
                "${segment.segmentType()} - Locations: ${segment.locations().size}"
            }}"
        )

        description.append("\nAnnotations: ")
        description.append(
            annotations.joinToString(",\n") { annotation ->
                "Type: ${annotation.type().name} - Location: ${annotation.location()}"
            }
        )
        description.append("\n)")
        return description.toString()
    }

    override fun hashCode(): Int {
        // Uses the same two lists as equals, so equal routes always hash equally.
        return segments.hashCode() * 31 + annotations.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapRoute) return false

        if (segments != other.segments) return false
        if (annotations != other.annotations) return false

        return true
    }

    companion object
}
