/*
 * Asks the window size class coordinator to recompute from the host activity when the view
 * attaches to a window and again on each configuration change, so adding the view to a layout is
 * enough to keep the calculation current.
 */
package com.calmevan.callisto.utils

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject as Injected
import common.ViewInjector as ViewInjection
import shared.WindowSizeClassCoordinator

// Injectable view that sets off the WindowSizeClass calculation
class WindowSizerView(
    context: Context, attrs: AttributeSet?, defStyle: Int
) : FrameLayout(context, attrs, defStyle) {
    constructor(context: Context) : this(context, null)
    constructor(
        context: Context, attrs: AttributeSet?
    ) : this(context, attrs, 0)

    init {
        // Injection runs during construction, so it comes before both callbacks that read the
        // lateinit fields below.
        ViewInjection.inject(this)
    }

    @Injected
    lateinit var activity: FragmentActivity

    @Injected
    lateinit var windowSizeClassCoordinator: WindowSizeClassCoordinator

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        windowSizeClassCoordinator.updateFromActivity(activity)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        windowSizeClassCoordinator.updateFromActivity(activity)
    }
}
