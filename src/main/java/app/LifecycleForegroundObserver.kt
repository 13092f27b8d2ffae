/*
 * Mirrors app-wide lifecycle events into AppVisibilityState: start clears the background flag, and
 * stop sets it and records when it happened. After the observer is added, a main-thread post sets
 * the ready flag.
 */
package app

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Reports to [AppVisibilityState] when the app process starts and stops.
 */
object LifecycleForegroundObserver {
    fun register() {
        AppLifecycleOwner.get().lifecycle.addObserver(
                object : LifecycleListener {
                    @LifecycleEventHandler(event = AppLifecycle.Event.ON_START)
                    fun onAppStart() {
                        AppVisibilityState.setInBackground(false)
                    }

                    @LifecycleEventHandler(event = AppLifecycle.Event.ON_STOP)
                    fun onAppStop() {
                        AppVisibilityState.setInBackground(true)
                        // Uses the uptime clock, which excludes deep sleep and is not moved by
                        // wall-clock changes.
                        AppVisibilityState.setBackgroundedAt(SystemClock.uptimeMillis())
                    }
                }
        )
        // Posted, not called, so ready is set on a later main-looper pass after register returns.
        Handler(Looper.getMainLooper()).post { notifyForeground() }
    }

    private fun notifyForeground() {
        AppVisibilityState.setReady(true)
    }
}
