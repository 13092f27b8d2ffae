package com.calmevan.featured.digital.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import common.GreetingData
import common.GreetingPresenter
import common.R
import javax.inject.Inject as Required
import common.ViewHelper
import common.ViewRetainer

/**
 * Greeting view, inflated with the homescreen style.
 */
class GreetingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Presenter that drives this view. */
    @Required
    lateinit var delegate: GreetingPresenter

    init {
        // The ContextThemeWrapper applies HomescreenStyle to the inflated layout without changing
        // the theme of the passed context.
        inflate(ContextThemeWrapper(context, R.style.HomescreenStyle), R.layout.greeting, this)
        // In the layout editor nothing is injected or attached, so delegate stays uninitialized
        // and setData or refresh would throw there.
        if (!isInEditMode) {
            ViewHelper.inject(this)
            delegate.attach(ViewRetainer(this))
        }
    }

    /**
     * Passes the greeting data to the presenter.
     */
    fun setData(data: GreetingData) {
        delegate.bind(data)
    }

    /** Lets the presenter refresh after a configuration change. */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Refreshes after the framework has applied the new configuration.
        delegate.refresh()
    }

    /** Lets the presenter refresh once the view is attached. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        delegate.refresh()
    }
}
