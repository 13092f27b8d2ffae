/*
 * Hosts the activity trends list. It inflates its layout, then injects the delegate and binds it
 * to the view root, and from then on passes the items and a scroll callback straight to the
 * delegate. The delegate is asked to refresh the layout each time the view is attached to a window
 * and on every configuration change, so it follows size or orientation changes.
 */
package com.calmevan.featured.digital.activitytrends

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.Unit
import kotlin.jvm.functions.Function0
import common.ActivityTrendsDelegate
import common.ActivityTrendsItem
import javax.inject.Inject as Injected
import common.R
import common.RootViewContainer
import common.ViewInjector

class ActivityTrendsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: ActivityTrendsDelegate

    init {
        inflate(context, R.layout.activity_trends_view, this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(RootViewContainer(this))
        }
    }

    fun setActivityTrendsAndGoalData(activityTrendsAndGoal: List<ActivityTrendsItem>) {
        delegate.setActivityTrendsAndGoalData(activityTrendsAndGoal)
    }

    fun setOnActivityTrendsScrolled(onActivityTrendsScrolled: Function0<Unit>) {
        delegate.setOnActivityTrendsScrolled(onActivityTrendsScrolled)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        delegate.updateLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This check is needed because in edit mode the delegate is never injected, and reading
        // the lateinit property would throw UninitializedPropertyAccessException.
        if (!isInEditMode) delegate.updateLayout()
    }
}
