/*
 * Builds the heart-rate metrics tile. It inflates the tile layout into itself, has the injector
 * supply a delegate, and then hands that delegate a holder wrapping this view to bind.
 */
package com.calmevan.inclass.tabs.metrics.tiles.heartrate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import common.HeartRateTileDelegate
import javax.inject.Inject as Injected
import common.R
import common.TileViewHolder
import common.ViewInjector as ViewInjection

class HeartRateTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Injected
    lateinit var delegate: HeartRateTileDelegate
        /**
         * Only code in this module can replace the delegate.
         */
        internal set

    init {
        View.inflate(context, R.layout.metrics_tile_heartrate, this)
        // Layout previews have no injection graph, so binding is skipped in edit mode.
        if (!isInEditMode) {
            ViewInjection.inject(this)
            // This must follow inject, because reading the lateinit delegate any earlier throws.
            delegate.bind(TileViewHolder(this))
        }
    }
}
