/*
 * Inflates the trend card layout into this FrameLayout and leaves all behavior to an injected
 * delegate: once inflated, the view is injected, the delegate is bound to the view root, and
 * setData passes each trend to it.
 */
package com.calmevan.featured.digital.activitytrends

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.ActivityTrend
import common.ActivityTrendCardDelegate
import javax.inject.Inject as Injected
import common.R
import common.RootViewContainer
import common.ViewInjector

class ActivityTrendCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: ActivityTrendCardDelegate

    init {
        inflate(context, R.layout.activity_trend_card_view, this)
        // Edit mode skips injection, so the lateinit delegate stays unset there and calling
        // setData would throw.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(RootViewContainer(this))
        }
    }

    fun setData(activityTrend: ActivityTrend) {
        delegate.setData(activityTrend)
    }
}
