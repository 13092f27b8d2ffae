/*
 * Adds graphics-layer modifiers to a ModifierChain through three extension functions: one taking
 * explicit property values, one taking a LayerScope lambda, and one adding a fully defaulted layer
 * only while GraphicsLayerFlags reports it on. The first two wrap their input in one element
 * passed to append on the receiver.
 */
package o

import androidx.compose.ui.graphics.BlockGraphicsLayerElement
import androidx.compose.ui.graphics.GraphicsLayerElement

object PopupLayout
{
    // The numeric defaults form an identity layer: scale 1, alpha 1, no translation, rotation or
    // elevation, and no clipping or render effect. Every argument is forwarded unchanged by name.
    @JvmStatic
    fun ModifierChain.graphicsLayer(
        scaleX: Float = 1f,
        scaleY: Float = 1f,
        alpha: Float = 1f,
        translationX: Float = 0f,
        translationY: Float = 0f,
        shadowElevation: Float = 0f,
        rotationX: Float = 0f,
        rotationY: Float = 0f,
        rotationZ: Float = 0f,
        cameraDistance: Float = 8f,
        transformOrigin: Long = LayerOrigin.DEFAULTS.defaultOrigin(),
        shape: LayerShape = LayerShapes.defaultShape(),
        clip: Boolean = false,
        renderEffect: LayerEffect? = null,
        ambientShadowColor: Long = LayerColors.defaultShadowColor(),
        spotShadowColor: Long = LayerColors.defaultShadowColor(),
        compositingStrategy: Int = LayerStrategy.DEFAULTS.defaultStrategy()
    ): ModifierChain = append(
        GraphicsLayerElement(
            scaleX = scaleX,
            scaleY = scaleY,
            alpha = alpha,
            translationX = translationX,
            translationY = translationY,
            shadowElevation = shadowElevation,
            rotationX = rotationX,
            rotationY = rotationY,
            rotationZ = rotationZ,
            cameraDistance = cameraDistance,
            transformOrigin = transformOrigin,
            shape = shape,
            clip = clip,
            renderEffect = renderEffect,
            ambientShadowColor = ambientShadowColor,
            spotShadowColor = spotShadowColor,
            compositingStrategy = compositingStrategy
        )
    )

    // The lambda is stored in the element, not run here, so properties are set whenever the
    // element invokes it.
    @JvmStatic
    fun ModifierChain.graphicsLayer(block: LayerScope.() -> Unit): ModifierChain =
        append(BlockGraphicsLayerElement(block))

    /**
     * Appends a graphics layer with all default values when the layer flag is on;
     * otherwise returns this chain unchanged.
     */
    @JvmStatic
    fun ModifierChain.applyIfEnabled(): ModifierChain = if (GraphicsLayerFlags.isEnabled()) {
        // Builds a separate one-element chain from EMPTY using every default and appends that
        // chain after this one.
        append(ModifierChain.EMPTY.graphicsLayer())
    } else {
        this
    }
}
