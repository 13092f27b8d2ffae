// Stand-in for Mapbox Maps' GeoJSON source and its geoJsonSource builder function
// (com.mapbox.maps.extension.style.sources.generated, Mapbox's private repository, not reachable
// here): holds the geometry or feature collection the project gives it.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.maps.extension.style.sources.Source

class GeoJsonSource(sourceId: String) : Source(sourceId) {
    var data: Any? = null
        private set

    fun geometry(geometry: Geometry): GeoJsonSource = apply { data = geometry }

    fun featureCollection(featureCollection: FeatureCollection): GeoJsonSource = apply { data = featureCollection }
}

fun geoJsonSource(id: String, block: GeoJsonSource.() -> Unit = {}): GeoJsonSource = GeoJsonSource(id).apply(block)
