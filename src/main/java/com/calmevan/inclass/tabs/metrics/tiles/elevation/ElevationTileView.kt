/*
 * An elevation tile that inflates its layout and, outside the layout editor, injects a delegate
 * and binds it to this view's subtree. The gain and unit setters then hand their strings to the
 * delegate unchanged, leaving all formatting to the caller.
 */
package com.calmevan.inclass.tabs.metrics.tiles.elevation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import o.ElevationDisplay as ElevationTileDelegate
import javax.inject.Inject as Injected
import app.R
import app.RootViewFinder as RootViewHolder
import common.ViewInjector

class ElevationTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: ElevationTileDelegate
        internal set

    init {
        View.inflate(context, R.layout.metrics_tile_elevation, this)
        // Injection is skipped in edit mode, so the delegate stays uninitialised there.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(RootViewHolder(this))
        }
    }

    /**
     * It works only after the init block has injected and bound the delegate; otherwise the
     * lateinit access throws.
     */
    fun setElevationGain(gain: String) {
        delegate.setElevationGain(gain)
    }

    fun setElevationUnit(unit: String) {
        delegate.setElevationUnit(unit)
    }
}
