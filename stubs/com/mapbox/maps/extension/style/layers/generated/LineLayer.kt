// Stand-in for Mapbox Maps' line layer and its DSL (com.mapbox.maps.extension.style.layers
// .generated, Mapbox's private repository, not reachable here): the line properties the project
// sets, kept by name. Nothing is drawn.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

interface LineLayerDsl {
    fun lineCap(lineCap: LineCap): LineLayer
    fun lineJoin(lineJoin: LineJoin): LineLayer
    fun lineOpacity(lineOpacity: Double): LineLayer
    fun lineOpacity(lineOpacity: Expression): LineLayer
    fun lineColor(lineColor: Int): LineLayer
    fun lineColor(lineColor: String): LineLayer
    fun lineColor(lineColor: Expression): LineLayer
    fun lineWidth(lineWidth: Double): LineLayer
    fun lineWidth(lineWidth: Expression): LineLayer
    fun lineDasharray(lineDasharray: List<Double>): LineLayer
    fun lineDasharray(lineDasharray: Expression): LineLayer
}

class LineLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId), LineLayerDsl {
    override fun lineCap(lineCap: LineCap) = apply { setProperty("line-cap", lineCap.value) }
    override fun lineJoin(lineJoin: LineJoin) = apply { setProperty("line-join", lineJoin.value) }
    override fun lineOpacity(lineOpacity: Double) = apply { setProperty("line-opacity", lineOpacity) }
    override fun lineOpacity(lineOpacity: Expression) = apply { setProperty("line-opacity", lineOpacity) }
    override fun lineColor(lineColor: Int) = apply { setProperty("line-color", lineColor) }
    override fun lineColor(lineColor: String) = apply { setProperty("line-color", lineColor) }
    override fun lineColor(lineColor: Expression) = apply { setProperty("line-color", lineColor) }
    override fun lineWidth(lineWidth: Double) = apply { setProperty("line-width", lineWidth) }
    override fun lineWidth(lineWidth: Expression) = apply { setProperty("line-width", lineWidth) }
    override fun lineDasharray(lineDasharray: List<Double>) = apply { setProperty("line-dasharray", lineDasharray) }
    override fun lineDasharray(lineDasharray: Expression) = apply { setProperty("line-dasharray", lineDasharray) }
}
