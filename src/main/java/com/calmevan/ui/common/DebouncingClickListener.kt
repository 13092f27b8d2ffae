/*
 * Wraps a click action so that clicks closer together than the interval, measured from the last
 * click that ran, are dropped.
 */
package com.calmevan.ui.common

import android.view.View
import o.TimeProviderHolder

/**
 * A click listener that ignores clicks arriving within [interval] milliseconds of the last handled click.
 */
class DebouncingClickListener(
    private val interval: Long = 350L,
    private val clock: () -> Long = TimeProviderHolder.timeProvider,
    private val action: (v: View) -> Unit,
) : View.OnClickListener {

    /**
     * 0 means no click has been handled yet.
     */
    private var lastClickTime = 0L

    private val currentTime
        get() = clock()

    override fun onClick(v: View) {
        if (lastClickTime == 0L) {
            action(v)
            lastClickTime = currentTime
        } else {
            val now = currentTime
            // With interval 350 and a handled click at 1000, a click at 1350 is dropped and one at
            // 1351 runs. Dropped clicks do not move the window.
            if (now - lastClickTime <= interval) {
                return
            }
            lastClickTime = now
            action(v)
        }
    }
}
