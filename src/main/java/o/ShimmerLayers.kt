package o

import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl

/** Creates a line layer for this spec's layer and source ids and applies [block] to it. */
inline fun ShimmerLayerSpec.lineLayer(block: LineLayerDsl.() -> Unit) = LineLayer(
    layerId(),
    sourceId(),
).apply(block)

/** Creates a symbol layer for this spec's layer and source ids and applies [block] to it. */
inline fun ShimmerLayerSpec.symbolLayer(block: SymbolLayerDsl.() -> Unit) = SymbolLayer(
    layerId(),
    sourceId(),
).apply(block)
