/*
 * Builds the location-prompt metrics tile by inflating its layout, injecting a delegate and
 * binding that delegate to a holder around this view. The two public setters only forward to the
 * delegate. In edit mode the delegate is never injected, so calling either setter there throws.
 */
package com.calmevan.inclass.tabs.metrics.tiles.locationprompt

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import common.LocationPromptState
import common.LocationPromptTileDelegate
import common.R
import common.TileViewHolder
import common.ViewInjector as ViewInjection

class LocationPromptTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Injected
    lateinit var delegate: LocationPromptTileDelegate

    init {
        View.inflate(context, R.layout.metrics_tile_location_prompt, this)
        // Layout previews have no injection graph, so binding is skipped in edit mode.
        if (!isInEditMode) {
            ViewInjection.inject(this)
            delegate.bind(TileViewHolder(this))
        }
    }

    /**
     * Both callbacks are passed on unchanged, and the delegate decides what triggers each one.
     */
    fun setPromptListeners(onClick: () -> Unit, onEnableGps: () -> Unit) {
        delegate.setPromptListeners(onClick, onEnableGps)
    }

    fun setInputMerger(merger: LocationPromptState.Merger) {
        delegate.setInputMerger(merger)
    }
}
