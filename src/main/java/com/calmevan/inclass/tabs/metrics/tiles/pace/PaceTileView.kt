/*
 * Builds the pace metrics tile. It inflates the pace layout into this frame, then outside layout
 * previews it injects the delegate and binds it to a holder wrapping this view.
 */
package com.calmevan.inclass.tabs.metrics.tiles.pace

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import common.PaceTileDelegate
import common.R
import common.TileViewHolder
import common.ViewInjector as ViewInjection

class PaceTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Injected
    lateinit var delegate: PaceTileDelegate

    init {
        View.inflate(context, R.layout.metrics_tile_pace, this)
        // Layout previews have no injection graph, so binding is skipped in edit mode.
        if (!isInEditMode) {
            // Injection has to come first, because bind reads the lateinit delegate.
            ViewInjection.inject(this)
            delegate.bind(TileViewHolder(this))
        }
    }
}
