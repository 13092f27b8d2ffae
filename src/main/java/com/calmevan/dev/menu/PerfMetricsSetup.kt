package com.calmevan.dev.menu

import com.calmevan.ui.digital.button.Button
import common.R
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that labels the perf metrics button and binds its click action
 */
internal fun setupPerfMetricsButton(fragment: DevMenuFragment): suspend CoroutineScope.() -> Unit = {
    (DevMenuFragment.requireView(fragment, R.id.dev_menu_perf_metrics_button) as Button).apply {
        // Label is set in code, so any text from the layout is replaced each time this body runs.
        text = "See Perf Metrics Screen"
    }
    DevMenuFragment.bindDebugActionFor(fragment, R.id.dev_menu_perf_metrics_button, PerfMetricsClickAction(fragment))
}
