/*
 * Layers a full-size view over a FrameLayout, drawn with a background from the injected host that
 * follows the layout's states.
 */
package app

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import o.CircularRevealFrameLayout

class OverlayController @Injectable constructor(private val host: CardBackgroundProvider) {

    // Adds a full-size child that takes its drawable state from the layout.
    fun addOverlay(layout: FrameLayout, color: Int = CommonR.color.program_card_border_stroke) {
        val view = View(layout.context).also {
            // Assumes host is a CircularRevealFrameLayout; any other implementation throws
            // ClassCastException.
            it.background = (host as CircularRevealFrameLayout).etf_(color)
            it.isDuplicateParentStateEnabled = true
        }
        layout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
