/*
 * Applies graphics-layer settings such as scale, alpha, translation, rotation, shadow, shape and
 * clip to a single measured child as a Compose modifier node. The mutable fields reach the layer
 * only when updateBlock runs. After changing them, a caller should invoke invalidateLayerBlock so
 * the wrapped coordinator picks up the new values. measure places the child at the origin at its
 * own size and passes updateBlock as the layer block.
 */
package app

class SimpleGraphicsLayerNode(
    scaleX: Float,
    scaleY: Float,
    alpha: Float,
    translationX: Float,
    translationY: Float,
    shadowElevation: Float,
    rotationX: Float,
    rotationY: Float,
    rotationZ: Float,
    cameraDistance: Float,
    transformOrigin: Long,
    shape: LayerShape,
    clip: Boolean,
    renderEffect: LayerRenderEffect,
    ambientShadowColor: Long,
    spotShadowColor: Long,
    compositingStrategy: Int
) : androidx.compose.ui.Modifier.Node(), MeasuringNode {
    var scaleX: Float = scaleX
    var scaleY: Float = scaleY
    var alpha: Float = alpha
    var translationX: Float = translationX
    var translationY: Float = translationY
    var shadowElevation: Float = shadowElevation
    var rotationX: Float = rotationX
    var rotationY: Float = rotationY
    var rotationZ: Float = rotationZ
    var cameraDistance: Float = cameraDistance
    var transformOrigin: Long = transformOrigin
    var shape: LayerShape = shape
    var clip: Boolean = clip
    var renderEffect: LayerRenderEffect = renderEffect
    var ambientShadowColor: Long = ambientShadowColor
    var spotShadowColor: Long = spotShadowColor
    var compositingStrategy: Int = compositingStrategy

    // Hands the current layer block to the wrapped coordinator so it re-reads the layer properties.
    fun invalidateLayerBlock() {
        // If the required coordinator has no wrapped coordinator, this call does nothing.
        FocusNodeUtils.requireCoordinator(this, LayerKeys.of(2)).wrapped?.let { nodeCoordinator ->
            nodeCoordinator.updateLayerBlock(updateBlock, true)
        }
    }

    // Places the measured child at the origin on a layer configured by updateBlock.
    override fun LayoutMeasureScope.measure(layer: LayoutMeasurable, key: Long): LayoutResult {
        // The layout keeps the child's measured size unchanged, so a 100x40 child gives a 100x40
        // layout with the child at (0, 0).
        val module = layer.measure(key)
        return layout(module.width, module.height) {
            module.placeWithLayer(0, 0, layerBlock = updateBlock)
        }
    }

    /**
     * The lambda reads the node's fields each time it runs rather than capturing them at
     * construction, so re-running it applies the latest values. It is the same block instance
     * passed both to placeWithLayer and to updateLayerBlock.
     */
    private var updateBlock: LayerPropertiesScope.() -> Unit = {
        scaleX = this@SimpleGraphicsLayerNode.scaleX
        scaleY = this@SimpleGraphicsLayerNode.scaleY
        alpha = this@SimpleGraphicsLayerNode.alpha
        translationX = this@SimpleGraphicsLayerNode.translationX
        translationY = this@SimpleGraphicsLayerNode.translationY
        shadowElevation = this@SimpleGraphicsLayerNode.shadowElevation
        rotationX = this@SimpleGraphicsLayerNode.rotationX
        rotationY = this@SimpleGraphicsLayerNode.rotationY
        rotationZ = this@SimpleGraphicsLayerNode.rotationZ
        cameraDistance = this@SimpleGraphicsLayerNode.cameraDistance
        transformOrigin = this@SimpleGraphicsLayerNode.transformOrigin
        shape = this@SimpleGraphicsLayerNode.shape
        clip = this@SimpleGraphicsLayerNode.clip
        renderEffect = this@SimpleGraphicsLayerNode.renderEffect
        ambientShadowColor = this@SimpleGraphicsLayerNode.ambientShadowColor
        spotShadowColor = this@SimpleGraphicsLayerNode.spotShadowColor
        compositingStrategy = this@SimpleGraphicsLayerNode.compositingStrategy
    }

    /**
     * The transform origin, the two shadow colors and the compositing strategy are stored as
     * packed Long or Int values, so they are printed through their formatting helpers rather than
     * as raw numbers.
     */
    override fun toString(): String = "SimpleGraphicsLayerModifier(" +
        "scaleX=$scaleX, " +
        "scaleY=$scaleY, " +
        "alpha = $alpha, " +
        "translationX=$translationX, " +
        "translationY=$translationY, " +
        "shadowElevation=$shadowElevation, " +
        "rotationX=$rotationX, " +
        "rotationY=$rotationY, " +
        "rotationZ=$rotationZ, " +
        "cameraDistance=$cameraDistance, " +
        "transformOrigin=${TransformOriginValue.toText(transformOrigin)}, " +
        "shape=$shape, " +
        "clip=$clip, " +
        "renderEffect=$renderEffect, " +
        "ambientShadowColor=${ColorValue.toText(ambientShadowColor)}, " +
        "spotShadowColor=${ColorValue.toText(spotShadowColor)}, " +
        "compositingStrategy=${CompositingStrategyValue.toText(compositingStrategy)}" +
        ")"

    override fun canAttach(): Boolean = false
}
