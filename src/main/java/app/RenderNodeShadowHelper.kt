/*
 * Gives getters and setters for the ambient and spot shadow colors of a platform RenderNode.
 */
package app

import android.graphics.RenderNode

internal object RenderNodeShadowHelper {
    fun getAmbientShadowColor(renderNode: RenderNode): Int {
        return renderNode.ambientShadowColor
    }

    fun setAmbientShadowColor(renderNode: RenderNode, i: Int) {
        // The color int goes straight to the node, which the platform offers from API 29.
        renderNode.ambientShadowColor = i
    }

    fun setSpotShadowColor(renderNode: RenderNode, i: Int) {
        renderNode.spotShadowColor = i
    }

    fun getSpotShadowColor(renderNode: RenderNode): Int {
        return renderNode.spotShadowColor
    }
}
