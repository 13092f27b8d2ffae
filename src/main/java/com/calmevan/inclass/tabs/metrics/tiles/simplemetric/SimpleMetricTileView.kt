/*
 * Shows a metric tile whose title and value views, and its string lookup, are reached through an
 * injected delegate. On creation it inflates the simple-metric layout into itself. Outside the
 * layout editor it then binds injection and hands the delegate a listener wrapping this view.
 * setTitle and setCurrentValue write through the delegate, so they need that binding to have run
 * first.
 */
package com.calmevan.inclass.tabs.metrics.tiles.simplemetric

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import o.MetricTileDelegate
import o.MetricTileListener
import o.ResourceIds
import support.StringDecoder
import o.ViewHelper
import javax.inject.Inject

/**
 * Metric tile that shows a title with a single value.
 *
 */
class SimpleMetricTileView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Accessing this throws UninitializedPropertyAccessException if nothing has assigned it, as in
     * edit mode, where the init block skips binding.
     */
    @Inject lateinit var delegate: MetricTileDelegate

    init {
        StringDecoder.prepare(-1000658567201051522L)
    }

    init {
        View.inflate(this.context, ResourceIds.metrics_tile_simple_metric, this)
        // The layout editor cannot supply injected objects, so binding runs only on a real device.
        if (!isInEditMode) {
            ViewHelper.bind(this)
            delegate.bind(MetricTileListener(this))
        }
    }

    /**
     * @param speedTitleStringResId - string resource id of the tile's title
     */
    fun setTitle(speedTitleStringResId: Int) {
        delegate.title.text = delegate.stringLoader[speedTitleStringResId]
    }

    /**
     *
     * @param [currentValue] - value to show in tile
     */
    fun setCurrentValue(currentValue: String) {
        delegate.currentValue.text = currentValue
    }

    companion object {
        init {
            StringDecoder.prepare(-1000658567201051522L)
        }
    }
}
