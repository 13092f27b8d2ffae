/*
 * Inflates the simple-metric tile layout into this frame and passes the title and current value to
 * an injected delegate, which is bound to the inflated views during construction.
 */
package com.calmevan.inclass.tabs.metrics.tiles.treadmill

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject
import shared.R
import app.SimpleMetricTileComponent as SimpleMetricTileDelegate
import shared.ViewContainer
import common.ViewInjector

class SimpleMetricTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by ViewInjector.inject, so in edit mode it stays uninitialized and either setter
     * would throw.
     */
    @Inject
    lateinit var delegate: SimpleMetricTileDelegate

    init {
        inflate(context, R.layout.metrics_tile_simple_metric, this)
        // Injection and binding are skipped in the layout editor preview.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    fun setTitle(title: Int) {
        delegate.setTitle(title)
    }

    fun setCurrentValue(title: String) {
        delegate.setValue(title)
    }
}
