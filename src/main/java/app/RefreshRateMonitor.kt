/*
 * Reports the window's display refresh rate to an optional sink each time the callback given to
 * getCache.findIgnoreUnknownProperties runs, passing along the hasQuery reason it received.
 * onStart and onStop pass true and false to the cache's accessgetALLcp. The sink can be replaced
 * or cleared at any time; while it is null, reports are dropped.
 */
package app

import android.os.Build
import android.view.Window
import o.getCache
import o.hasQuery
import timber.log.Timber

class RefreshRateMonitor(window: Window) : RefreshRateObserver {
    private val listener = getCache.findIgnoreUnknownProperties { reason -> notifyRefreshRate(window, reason) }
    private val cache = getCache.aUv_(window, listener)
    private var sink: RefreshRateSink? = null

    override fun setSink(updated: RefreshRateSink?) {
        sink = updated
    }

    override fun onStart() {
        cache.accessgetALLcp(true)
    }

    override fun onStop() {
        cache.accessgetALLcp(false)
    }

    private fun notifyRefreshRate(window: Window, reason: hasQuery) {
        val refreshRate = getRefreshRate(window)
        sink?.onRefreshRate(reason, refreshRate)
    }

    private fun getRefreshRate(window: Window): Float {
        val refreshRate: Float = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above the window context's display is read, and 60 Hz is assumed when
            // it has none.
            window.context.display?.refreshRate ?: 60.0f
        } else {
            @Suppress("DEPRECATION") val display = window.windowManager.defaultDisplay
            display.refreshRate
        }

        // Rates outside 30–200 Hz are logged and replaced by 60, so a reported 0.0 yields 60.0
        // while 90.0 passes through unchanged.
        return if (refreshRate < 30.0f || refreshRate > 200.0f) {
            Timber.e("Possibly faulty refresh rate value reported by system: $refreshRate")
            60.0f
        } else {
            refreshRate
        }
    }
}
