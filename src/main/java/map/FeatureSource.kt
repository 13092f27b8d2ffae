package map

import com.mapbox.geojson.Feature

/** Something shown on the map as one GeoJSON feature (a marker, a point of the route, ...). */
interface FeatureSource {
    fun toFeature(): Feature
}
