package o

import android.view.View
import android.view.Window
import androidx.lifecycle.LifecycleOwner

/**
 * A screen's performance monitor (com.calmevan.app.performance.PerformanceMonitorUtil): load-time
 * events and frame times for the screen's current [PerformanceTarget], which it hands to a
 * [PerformanceReporter].
 */
interface PerformanceMonitor {
    fun release()

    /** The screen's view is up: the load ends at its first draw; frames are tracked with an owner. */
    fun attach(view: View, window: Window?, owner: LifecycleOwner?)

    fun unbind()

    fun prepare()

    fun stop()

    fun finish()

    fun onFrame(frameDurationUiNanos: Long)
}
