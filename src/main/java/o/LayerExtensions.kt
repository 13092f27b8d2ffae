/*
 * Extension builders that create Mapbox line and symbol layers from a LayerSpec, taking the layer
 * and source ids from the spec and applying the caller's DSL block to configure the new layer.
 */
package o

import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl

/**
 * DSL for LineLayer
 */
inline fun LayerSpec.lineLayer(block: LineLayerDsl.() -> Unit): LineLayer {
    return LineLayer(this.layerId(), this.sourceId()).apply(block)
}

/**
 * DSL for SymbolLayer
 */
inline fun LayerSpec.symbolLayer(block: SymbolLayerDsl.() -> Unit): SymbolLayer {
    return SymbolLayer(this.layerId(), this.sourceId()).apply(block)
}
