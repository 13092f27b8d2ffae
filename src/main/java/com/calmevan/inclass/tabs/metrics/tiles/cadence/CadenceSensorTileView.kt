/*
 * Inflates the cadence tile layout into this frame and, outside the layout editor, injects a
 * delegate and binds it to a finder over this view's subtree.
 */
package com.calmevan.inclass.tabs.metrics.tiles.cadence

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import o.QueryRenderedFeaturesCallback as CadenceTileDelegate
import javax.inject.Inject as Injected
import app.R
import app.RootViewFinder as RootViewHolder
import common.ViewInjector

class CadenceSensorTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: CadenceTileDelegate
        internal set

    init {
        View.inflate(context, R.layout.metrics_tile_cadence, this)
        // The layout editor preview has no injector, so injection and binding run only on a
        // device.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            // The delegate must be injected first and the layout inflated before binding, so it
            // can locate the child views.
            delegate.bind(RootViewHolder(this))
        }
    }
}
