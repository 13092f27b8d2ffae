/*
 * A distance tile that inflates its layout and, outside the layout editor, injects a delegate and
 * binds it to this view's subtree. Afterwards callers push preformatted text through the two
 * setters, which pass each string on unchanged to the bound delegate.
 */
package com.calmevan.inclass.tabs.metrics.tiles.distance

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import o.DistanceViewHolder as DistanceTileDelegate
import javax.inject.Inject as Injected
import app.R
import app.RootViewFinder as RootViewHolder
import common.ViewInjector

class DistanceTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: DistanceTileDelegate
        internal set

    init {
        View.inflate(context, R.layout.metrics_tile_distance, this)
        // Binding needs the views inflated just above.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(RootViewHolder(this))
        }
    }

    /**
     * It needs the injected delegate, so in edit mode this throws
     * UninitializedPropertyAccessException.
     */
    fun setDistance(distance: String) {
        delegate.setDistance(distance)
    }

    fun setDistanceUnit(unit: String) {
        delegate.setDistanceUnit(unit)
    }
}
