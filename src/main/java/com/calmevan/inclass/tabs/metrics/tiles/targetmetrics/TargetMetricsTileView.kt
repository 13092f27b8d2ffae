/*
 * Inflates the target-metrics tile layout into this frame and forwards each view state to an
 * injected delegate, which is bound to that inflated hierarchy during construction.
 */
package com.calmevan.inclass.tabs.metrics.tiles.targetmetrics

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject
import shared.R
import shared.TargetMetricsContract
import shared.TargetMetricsTileDelegate
import shared.ViewContainer
import common.ViewInjector

class TargetMetricsTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by ViewInjector.inject, so in edit mode it stays uninitialized and setViewState
     * would throw.
     */
    @Inject
    internal lateinit var delegate: TargetMetricsTileDelegate

    init {
        inflate(context, R.layout.metrics_tile_targetmetrics, this)
        // Injection and binding are skipped in the layout editor preview.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    fun setViewState(viewState: TargetMetricsContract.ViewState) {
        delegate.setViewState(viewState)
    }
}
