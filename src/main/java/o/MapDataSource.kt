/*
 * Declares map data as separate coroutine flows of bounding boxes, line geometries, positions,
 * overlay item lists and feature collections.
 */
package o

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.MultiLineString
import kotlinx.coroutines.flow.Flow

interface MapDataSource {
    fun boundingBoxes(): Flow<BoundingBox>
    /**
     * Returns the same MultiLineString type as multiLineStrings.
     */
    fun lineStrings(): Flow<MultiLineString>
    fun positions(): Flow<MapPosition>
    fun multiLineStrings(): Flow<MultiLineString>
    fun hideShimmerGroups(): Flow<List<MapOverlayItem>>
    fun featureCollections(): Flow<FeatureCollection>
}
