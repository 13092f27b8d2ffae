/*
 * Declares the map data an implementation streams as Flows: features, line geometry, bounds,
 * camera changes and markers.
 */
package app

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.MultiLineString
import kotlinx.coroutines.flow.Flow
import o.CameraChangedEventData

interface MapFeatureSource {

    fun features(): Flow<FeatureCollection>

    fun lineStrings(): Flow<MultiLineString>

    fun boundingBox(): Flow<BoundingBox>

    fun cameraChanges(): Flow<CameraChangedEventData>

    fun markers(): Flow<List<Marker>>

    fun additionalLineStrings(): Flow<MultiLineString>
}
