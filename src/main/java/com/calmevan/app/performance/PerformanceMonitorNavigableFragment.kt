/*
 * Base fragment that reports two lifecycle points, creation and view creation, to an injected
 * ScreenLoadReporter, passing the ScreenLoadCallback each subclass supplies.
 */
package com.calmevan.app.performance

import android.os.Bundle
import android.view.View
import com.raltabex.dagger.support.DaggerViewHostSupportFragment
import javax.inject.Inject
import o.ScreenLoadCallback
import o.ScreenLoadReporter

abstract class PerformanceMonitorNavigableFragment : DaggerViewHostSupportFragment<Unit>() {

    @Inject lateinit var screenLoadReporter: ScreenLoadReporter

    abstract fun screenLoadCallback(): ScreenLoadCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reported before super.onCreate, so the reporter hears of creation ahead of the base
        // class's own onCreate work.
        screenLoadReporter.reportCreated(screenLoadCallback())
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenLoadReporter.reportViewCreated(screenLoadCallback())
        super.onViewCreated(view, savedInstanceState)
    }
}
