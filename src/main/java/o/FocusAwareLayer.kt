/*
 * Mirrors root focus onto the content view: bind pushes the current state once, then a listener on
 * the root's focus effect pushes it again on each change.
 */
package o

import android.view.View
import javax.inject.Inject

class FocusAwareLayer @Inject constructor(layerHost: LayerHost) : LayerWrapper(layerHost) {

    override fun bind(screen: LayerFilter, context: LayerFilter?) {
        super.bind(screen, context)
        
        // Apply initial focus state
        applyFocus(screen, getRoot().hasFocus())
        
        // Set up the root's focus effect and follow focus changes
        getRoot().applyFocusEffect { effect ->
            FocusEffect.dispatch(arrayOf<Any>(effect, 0.4f), 1810918665, -1810918663, System.identityHashCode(effect))
            effect.setScale(1.1f)
            // The listener captures the screen from this bind, so each later focus change is
            // evaluated against that same filter.
            effect.setOnFocusChanged { _: View, hasFocus: Boolean ->
                applyFocus(screen, hasFocus)
            }
        }
    }

    private fun applyFocus(filter: LayerFilter, isFocused: Boolean) {
        val view = getContentView() as View
        val factory = filter as? LayerFilter.Factory
        // Short-circuits: an unfocused view or a filter that is not a Factory yields false without
        // running the Factory dispatch.
        val focused = isFocused && factory != null &&
            LayerFilter.Factory.dispatch(arrayOf<Any>(factory), 1183293739, -1183293739, System.identityHashCode(factory)) as Boolean
        ViewStateDispatcher.dispatch(arrayOf<Any>(view, focused), -1216385788, 1216385794, System.currentTimeMillis().toInt())
    }

    companion object
}
