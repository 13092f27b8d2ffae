package o

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.MultiLineString
import kotlinx.coroutines.flow.Flow
import map.FeatureSource

/**
 * The data a map view shows, each kind as its own Flow: the route lines and the extra lines, the
 * bounding box to fit, camera changes, and the features (as sources and as one collection).
 */
interface BeanSerializerBuilder {

    fun observeLines(): Flow<MultiLineString>

    fun observeExtraLines(): Flow<MultiLineString>

    fun observeCameraChanges(): Flow<CameraChangedEventData>

    fun observeBoundingBoxes(): Flow<BoundingBox>

    fun observeFeatureSources(): Flow<List<FeatureSource>>

    fun observeFeatureCollections(): Flow<FeatureCollection>
}
