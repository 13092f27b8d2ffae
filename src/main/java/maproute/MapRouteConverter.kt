package maproute

import com.raltabex.dto.workoutdetail.LocationSeries
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import timber.log.Timber
import javax.inject.Inject as InjectConstructor

public class MapRouteConverter @InjectConstructor constructor() {

    /**
     * Converts a list of [LocationSeries] to a list of [MapSegments][MapSegment].
     *
     * @param locationList The list of [LocationSeries] to convert.
     *
     * @return The list of [MapSegments][MapSegment].
     */
    private fun toSegments(locationList: List<LocationSeries>): List<MapSegment> {
        return locationList
            .map { locationSeries ->
                val segmentType = if (locationSeries.isGap) {
                    SegmentType.NO_GPS
                } else {
                    SegmentType.GPS_AVAILABLE
                }
                MapSegment(
                    segmentType,
                    locationSeries.coordinates,
                )
            }
    }

    /**
     * Creates a [MapRoute] from the performance graph data.
     *
     * @param performanceData The performance graph data.
     *
     * @return The created [MapRoute], or null if no map data is available.
     */
    public fun convertToMapRoute(performanceData: PerformanceGraphData): MapRoute? {
        if (!MapHelper.hasMapData(performanceData)) {
            Timber.d("convertPerformanceDataToMapRoute(): No map data to convert")
            return null
        }

        val segments = toSegments(performanceData.locationData)
        // Segments map one-to-one from locationData, so this is empty only when locationData is.
        if (segments.isEmpty()) {
            Timber.d("convertPerformanceDataToMapRoute(): No map segments found")
            return null
        }

        segments.logMapSegments()

        val markers = performanceData.buildMapMarkers()

        return MapRoute(segments, markers)
    }

    /**
     * Logs the map segments.
     *
     * @param segments The list of [MapSegment]s to log.
     */
    private fun List<MapSegment>.logMapSegments() {
        Timber.d("logMapSegments(): MapSegments = ($size)")
        forEachIndexed { index, segment ->
            Timber.d("logMapSegments(): ${index + 1}: ${segment.path} (Coordinates: ${segment.coordinates.size})")
        }
    }

    /**
     * Creates a list of [MapOverlay]s from the performance graph data.
     */
    private fun PerformanceGraphData.buildMapMarkers(): List<MapOverlay> {
        var distance = 1
        var prevLocationSegmentId: String? = null

        val data = this
        // The sequence keeps yield order, so a series' distance markers come before its icon.
        return sequence {
            for (seriesLocation in locationData) {
                // numbered marker whenever a coordinate reaches the next distance mark
                seriesLocation.coordinates
                    .forEach {
                        // The mark counter rises by one per coordinate and carries across series,
                        // so one coordinate emits at most one marker. With distances 0.4, 1.2 and
                        // 2.7, marker 1 lands at 1.2 and marker 2 at 2.7; mark 3 waits for a later
                        // coordinate.
                        if (it.distance >= distance) {
                            yield(
                                MapOverlay.DistanceMarker(
                                    distance,
                                    MapHelper.toPoint(it),
                                )
                            )
                            distance++
                        }
                    }

                // Consecutive series sharing a segment id yield a single icon. A leading series
                // with a null id is skipped because the previous id also starts as null.
                if (seriesLocation.segmentId != prevLocationSegmentId) {
                    // this mean you entered to segment -> paint segment info
                    val segment = data.segmentList
                        ?.firstOrNull { it.id == seriesLocation.segmentId }

                    if (segment != null) {
                        // This is updated only when the segment is found, so an unmatched id is
                        // looked up again on every following series.
                        prevLocationSegmentId = segment.id
                        val iconSlug = segment.iconSlug
                        if (iconSlug != null) {
                            val iconUrl = segment.iconUrl
                            if (iconUrl != null && seriesLocation.coordinates.isNotEmpty()) {
                                yield(
                                    MapOverlay.Icon(
                                        imageKey = iconSlug,
                                        imageUrl = iconUrl,
                                        point = MapHelper.toPoint(seriesLocation.coordinates.first()),
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }.toList()
    }
}
