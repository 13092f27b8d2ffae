// Stand-in for Mapbox Maps' symbol layer and its DSL (com.mapbox.maps.extension.style.layers
// .generated, Mapbox's private repository, not reachable here): the icon properties the project
// sets, kept by name. Nothing is drawn.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor

interface SymbolLayerDsl {
    fun iconImage(iconImage: String): SymbolLayer
    fun iconImage(iconImage: Expression): SymbolLayer
    fun iconAnchor(iconAnchor: IconAnchor): SymbolLayer
    fun iconAnchor(iconAnchor: Expression): SymbolLayer
    fun iconAllowOverlap(iconAllowOverlap: Boolean): SymbolLayer
}

class SymbolLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId), SymbolLayerDsl {
    override fun iconImage(iconImage: String) = apply { setProperty("icon-image", iconImage) }
    override fun iconImage(iconImage: Expression) = apply { setProperty("icon-image", iconImage) }
    override fun iconAnchor(iconAnchor: IconAnchor) = apply { setProperty("icon-anchor", iconAnchor.value) }
    override fun iconAnchor(iconAnchor: Expression) = apply { setProperty("icon-anchor", iconAnchor) }
    override fun iconAllowOverlap(iconAllowOverlap: Boolean) = apply { setProperty("icon-allow-overlap", iconAllowOverlap) }
}
