/*
 * Turns performance graph data into a map route: each location series becomes a segment flagged by
 * whether GPS was present, plus overlay items for whole-unit distance milestones and segment
 * icons. Segments are built and logged before overlays, which reread the same location data. Null
 * comes back when there is no map data or no segments.
 */
package o

import com.raltabex.dto.workoutdetail.LocationSeries
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import timber.log.Timber

class MapRouteConverter @Injectable constructor() {

    fun convertToMapRoute(data: PerformanceGraphData): MapRoute? {

        if (!MapPointConverter.hasMapData(data)) {
            Timber.d("convertPerformanceDataToMapRoute(): No map data to convert")
            return null
        }

        val segments = data.locationData.toMapSegments()

        // This is empty only when locationData itself is empty, since every series yields one
        // segment.
        if (segments.isEmpty()) {
            Timber.d("convertPerformanceDataToMapRoute(): No map segments found")
            return null
        }

        segments.logMapSegments()

        val overlayItems = buildOverlayItems(data)
        return MapRoute(segments, overlayItems)
    }

    private fun List<LocationSeries>.toMapSegments(): List<MapSegment> {

        val mapSegments = mutableListOf<MapSegment>()

        // Gap series are kept as NO_GPS segments rather than dropped, so segment order and count
        // match the input.
        this.forEach { locationSeries ->

            val gpsAvailable = when (locationSeries.isGap) {
                true -> {
                    RouteInclusion.NO_GPS
                }
                false -> {
                    RouteInclusion.GPS_AVAILABLE
                }
            }

            val coordinates = locationSeries.coordinates

            mapSegments.add(MapSegment(gpsAvailable, coordinates))
        }

        return mapSegments
    }

    private fun List<MapSegment>.logMapSegments() {
        Timber.d("logMapSegments(): MapSegments = (${this.size})")

        this.forEachIndexed { index, segment ->

            val segmentId = index + 1
            val inclusion: RouteInclusion = segment.inclusion
            val coordinateCount: Int = segment.coordinates.size

            Timber.d("logMapSegments(): $segmentId: $inclusion (Coordinates: $coordinateCount)")
        }
    }

    // Emits a marker each time the distance passes the next whole unit, and an icon
    // at the first coordinate of each newly entered ride segment.
    private fun buildOverlayItems(data: PerformanceGraphData): List<MapOverlayItem> {
        return sequence {

            // Starting at 1 skips a marker at zero; distances 0.4, 1.2, 2.5 give markers 1 and 2.
            // Only one marker is emitted per coordinate, so a jump past several units is caught up
            // on later coordinates.
            var mostRecentMile: Int = 1
            var lastSegmentId: String? = null

            data.locationData.forEach { locationSeries ->
                locationSeries.coordinates.forEach { coordinate ->
                    if (coordinate.distance >= mostRecentMile) {
                        yield(MapOverlayItem.Marker(mostRecentMile, MapPointConverter.toPoint(coordinate)))
                        mostRecentMile++
                    }
                }

                if (locationSeries.segmentId != lastSegmentId) {
                    // When no segment matches the id, lastSegmentId is left unchanged and the
                    // lookup repeats for the next series.
                    data.segmentList
                        ?.find { it.id == locationSeries.segmentId }
                        ?.let { segment ->
                            lastSegmentId = segment.id
                            // return@forEach ends only this series; lastSegmentId is already set,
                            // so later series of a segment lacking icon data get no retry.
                            val iconSlug: String = segment.iconSlug ?: return@forEach
                            val iconUrl: String = segment.iconUrl ?: return@forEach

                            // A series entering a new segment with no coordinates gets no icon.
                            val firstCoordinate = locationSeries.coordinates.firstOrNull() ?: return@forEach
                            val coordinate = MapPointConverter.toPoint(firstCoordinate)
                            yield(MapOverlayItem.Icon(iconSlug, iconUrl, coordinate))
                        }
                }
            }
        }
        .toList()
    }
}
