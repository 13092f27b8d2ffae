/*
 * Sets a view's render effect from a holder, passing null when the holder is null.
 */
package app

import o.RenderEffectHolder
import android.view.View

object RenderEffectHelper {
    fun applyRenderEffect(view: View, effect: RenderEffectHolder?) {
        view.setRenderEffect(effect?.getRenderEffect())
    }
}
