/*
 * Inflates the stats card layout into this frame, then has a StatsCardDelegate injected and binds
 * it to a ViewContainer wrapping the view. setState only forwards to that delegate, so it relies
 * on the init step having run.
 */
package com.calmevan.profile.screen.overview.stats

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.DelegateBase
import javax.inject.Inject
import o.R
import o.StatsCardDelegate
import o.StatsCardState
import app.ViewContainer
import common.ViewInjector

class StatsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: StatsCardDelegate

    init {
        inflate(context, R.layout.view_stats_card, this)
        // Injection and delegate binding are skipped in the layout preview.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (delegate as DelegateBase).bind(ViewContainer(this))
        }
    }

    /**
     * In the layout preview the lateinit delegate is never set, so calling this there throws.
     */
    fun setState(state: StatsCardState) {
        delegate.setState(state)
    }
}
