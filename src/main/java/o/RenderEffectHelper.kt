/*
 * Sets a view's render effect from an optional spec, passing null when none is given.
 */
package o

import android.view.View

object RenderEffectHelper {
    fun applyTo(
        view: View,
        effect: EffectSpec?
    ) {

        view.setRenderEffect(effect?.asRenderEffect())
    }
}
