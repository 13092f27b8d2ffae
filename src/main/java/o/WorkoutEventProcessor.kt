/*
 * Turns one workout's map data into what the base map processor displays: markers, a GPS path, a
 * no-GPS path and a camera target. The markers are the source's event and milestone markers, plus
 * optional location and discipline icon markers. The two paths are requested from the source by
 * GPS status. The camera target is a multi-point geometry over every coordinate of every segment.
 * The setters run in this order on each call, with markers first and the camera last.
 */
package o

import com.mapbox.geojson.Geometry
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.Point
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.workoutdetail.LocationCoordinate
import timber.log.Timber

public class WorkoutEventProcessor(@JvmField public val source: WorkoutMapSource) : MapDataProcessor<WorkoutMapData>() {

    public override fun process(value: WorkoutMapData, flagA: Boolean, flagB: Boolean, discipline: FitnessDiscipline?) {
        val i = 2 % 2
        Timber.Forest.d("process() called with: value = [$value]")
        val milestones: List<MapMarker.Milestone> = source.milestoneMarkers(value)
        val events = source.eventMarkers(value)
        // Events go in before milestones, followed by the location and icon markers, and this is
        // the order of the list handed to setMarkers.
        val markers = ArrayList<MapMarker>()
        markers.addAll(events)
        markers.addAll(milestones)
        val markerCoordinate: LocationCoordinate? = value.markerCoordinate()
        if (markerCoordinate != null) {
            markers.add(MapMarker.Location(toPoint(markerCoordinate)))
        }
        // An icon marker needs both an icon coordinate and a matching discipline; without the
        // coordinate, the discipline is never examined.
        val iconCoordinate: LocationCoordinate? = value.iconCoordinate()
        if (iconCoordinate != null) {
            if (discipline == null) {
                val i2 = sequence + 89
                lastSequence = i2 % 128
                val i3 = i2 % 2
            } else {
                val i2 = sequence + 121
                lastSequence = i2 % 128
                val i3 = i2 % 2
            }
            // Workout icon for the discipline; other disciplines get no icon marker
            val drawableRes: Int? = if (discipline == FitnessDiscipline.running) {
                R.drawable.ic_just_workout_running
            } else {
                val i4 = lastSequence + 21
                var i5 = i4 % 128
                sequence = i5
                val i6 = i4 % 2
                if (discipline == FitnessDiscipline.walking) {
                    R.drawable.ic_just_workout_walking
                } else if (discipline == FitnessDiscipline.cycling) {
                    R.drawable.ic_just_workout_cycling
                } else {
                    i5 += 17
                    lastSequence = i5 % 128
                    if (i5 % 2 != 0) {
                        throw NullPointerException()
                    }
                    null
                }
            }
            if (drawableRes != null) {
                drawableRes.toInt()
                markers.add(MapMarker.Icon(drawableRes.toInt(), toPoint(iconCoordinate)))
            }
        }

        setMarkers(markers)
        // The source is queried once per GpsStatus, so the sections with and without GPS reach the
        // base class through separate setters.
        val gpsPath = source.pathFor(value, GpsStatus.GPS_AVAILABLE)
        setGpsPath(gpsPath)
        val noGpsPath = source.pathFor(value, GpsStatus.NO_GPS)
        setNoGpsPath(noGpsPath)
        // Flattens the coordinates of all segments, in segment order, into one list; empty
        // segments add nothing, and with no segments the list stays empty.
        val segments = value.segments()
        val coordinates = ArrayList<LocationCoordinate>()
        val iterator = segments.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            val list = element.coordinates()
            coordinates.addAll(list)
        }

        val iterable = coordinates
        // Sized to the coordinate count, since each coordinate becomes exactly one Point.
        val points = ArrayList<Point>(iterable.size)
        val iterator2 = iterable.iterator()
        val i10 = lastSequence + 15
        sequence = i10 % 128
        val i11 = i10 % 2
        while (iterator2.hasNext()) {
            val i12 = lastSequence + 3
            sequence = i12 % 128
            if (i12 % 2 == 0) {
                points.add(toPoint(iterator2.next()))
                throw NullPointerException()
            }
            points.add(toPoint(iterator2.next()))
        }
        // One MultiPoint holds every route point; for example, segments of 3 and 4 coordinates
        // give a 7-point geometry as the camera target.
        val geometry: Geometry = MultiPoint.fromLngLats(points)
        val mapsCamera = CameraChangedEventData(geometry, false)
        setCameraTarget(mapsCamera)
    }

    internal companion object {
        private var sequence: Int = 1
        private var lastSequence: Int = 0
    }
}
