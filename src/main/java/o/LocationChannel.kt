/*
 * Builds map content for a workout from an ApkSoSource$ApkUnpacker value, using
 * RouteMarkerProvider lookups. INotificationSideChannel casts its argument and delegates to
 * processUnpacker. processUnpacker collects markers and publishes them with valueOf(list). It then
 * hands the GPS and no-GPS routes to values and cancel. Last, it passes one MultiPoint of every
 * segment coordinate to valueOf(MapGeometry). These valueOf, values and cancel methods come from
 * ElfZipFileChannel.
 */
package o

import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.Point
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.workoutdetail.LocationCoordinate
import timber.log.Timber

class LocationChannel(@JvmField val loader: RouteMarkerProvider) : ElfZipFileChannel() {
    companion object {
        // Call counters updated by the methods below.
        private var callCount = 0
        private var callState = 1
    }

    override fun INotificationSideChannel(c: Any, z: Boolean, z2: Boolean, fitnessDiscipline: FitnessDiscipline?) {
        val i = callState + 33
        callCount = i % 128
        val i2 = i % 2
        // If c is not an ApkSoSource$ApkUnpacker, the cast throws a ClassCastException before any
        // processing happens.
        processUnpacker(c as `ApkSoSource$ApkUnpacker`, z, z2, fitnessDiscipline)
        val i3 = callCount + 41
        callState = i3 % 128
        if ((if (i3 % 2 == 0) 15 else 20) != 15) {
            return
        }
        val i4 = 70 / 0
    }

    fun processUnpacker(c: `ApkSoSource$ApkUnpacker`, z: Boolean, z2: Boolean, fitnessDiscipline: FitnessDiscipline?) {
        Timber.Forest.d("process() called with: value = [$c]")
        val historyMarkers = loader.loadLibraryHistory(c)
        val markers = loader.markers(c)
        // The list order is: loader.markers first, then history markers, then the optional
        // Location marker, then the optional discipline Icon marker.
        val collection: MutableList<MapMarker> = ArrayList()
        collection.addAll(markers)
        collection.addAll(historyMarkers)
        val currentCoordinate = c.valueOf()
        // A null current coordinate adds no Location marker and does not stop the rest of the
        // processing.
        if (currentCoordinate != null) {
            collection.add(MapMarker.Location(CoordinateConverter.toPoint(currentCoordinate)))
        }
        val gpsCoordinate = c.cancel()
        if (gpsCoordinate != null) {
            val i = callCount + 89
            callState = i % 128
            if (i % 2 == 0) {
                try {
                    (null as Any).hashCode()
                } catch (e: Throwable) {
                    throw e
                }
            }
            // Only running, walking and cycling get an icon. Any other discipline, or a null one,
            // gives null, so no Icon marker is added even when a GPS coordinate exists.
            val iconRes: Int? = when (fitnessDiscipline) {
                FitnessDiscipline.running -> Elf64_Ehdr.valueOf.ic_just_workout_running
                FitnessDiscipline.walking -> Elf64_Ehdr.valueOf.ic_just_workout_walking
                else -> {
                    val i3 = callCount + 39
                    callState = i3 % 128
                    val i4 = i3 % 2
                    if (fitnessDiscipline == FitnessDiscipline.cycling) Elf64_Ehdr.valueOf.ic_just_workout_cycling else null
                }
            }
            iconRes?.let { collection.add(MapMarker.Icon(it, CoordinateConverter.toPoint(gpsCoordinate))) }
        }
        valueOf(collection)
        // The loader is asked for the route twice, once per GpsAvailability value, and each result
        // goes to a different method.
        values(loader.route(c, GpsAvailability.GPS_AVAILABLE))
        cancel(loader.route(c, GpsAvailability.NO_GPS))
        val segments: Iterable<RouteSegment> = c.values()
        val coordinates = ArrayList<LocationCoordinate>()
        val i = callState + 101
        callCount = i % 128
        val i1 = i % 2
        // Segments are joined in the order they come, with no separators. For example, segments
        // with 3 and 2 coordinates give one 5-point MultiPoint. With no segments the MultiPoint is
        // empty.
        for (segment in segments) {
            val i3 = callState + 1
            callCount = i3 % 128
            val i5 = i3 % 2
            coordinates.addAll(segment.coordinates)
        }
        val points: List<Point> = coordinates.map { CoordinateConverter.toPoint(it) }
        val fromLngLats: MultiPoint = MultiPoint.fromLngLats(points)
        valueOf(MapGeometry(fromLngLats, false))
    }
}
