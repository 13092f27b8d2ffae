package o

import android.graphics.RenderNode

/**
 * Applies an optional effect style to a render node; a missing style
 * clears the node's render effect.
 */
internal object RenderEffectApplier {

    fun applyEffect(node: RenderNode, style: EffectStyle?) {
        // The effect is rebuilt on every call; nothing is cached.
        val effect = style?.toRenderEffect()

        node.setRenderEffect(effect)
    }
}
