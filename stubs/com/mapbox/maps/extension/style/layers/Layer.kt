// Stand-ins for Mapbox Maps' style layer base and the Style.addLayer extension
// (com.mapbox.maps.extension.style.layers, Mapbox's private repository, not reachable here): a
// layer is its id, its source and the properties set on it; adding it keeps it in the style.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style

abstract class Layer(val layerId: String, val sourceId: String) {
    val properties = LinkedHashMap<String, Any?>()

    protected fun setProperty(name: String, value: Any?) {
        properties[name] = value
    }

    override fun toString(): String = "${javaClass.simpleName}($layerId, $sourceId, $properties)"
}

fun Style.addLayer(layer: Layer) {
    addStyleLayer(layer.layerId, layer)
}
