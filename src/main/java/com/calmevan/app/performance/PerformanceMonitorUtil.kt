/*
 * Forwards each monitor event to the reporter with whatever target the provider returns at call
 * time, and does nothing when that target is null. attach also ends the target on the view's next
 * pre-draw, once, and starts jank tracking under the target's key when an owner is given.
 */
package com.calmevan.app.performance

import android.view.View
import android.view.Window
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calmevan.jankstats.core.JankStatsTracker
import o.PerformanceMonitor
import o.PerformanceReporter
import o.PerformanceTarget

/**
 * Implementation of the [PerformanceMonitor] interface. It forwards the monitor's events for the
 * current [PerformanceTarget] to the underlying [reporter].
 */
class PerformanceMonitorUtil(
    private val targetProvider: () -> PerformanceTarget?,
    private val reporter: PerformanceReporter,
    private val tracker: JankStatsTracker
) : PerformanceMonitor, DefaultLifecycleObserver {
    override fun release() {
        targetProvider()?.let { reporter.release(it) }
    }

    override fun attach(view: View, window: Window?, owner: LifecycleOwner?) {
        // The target is read once here, so the pre-draw callback ends the same target that was
        // attached, even if the provider returns another target later.
        targetProvider()?.let { target ->
            reporter.attach(target)

            // Notify the reporter right before the view's next draw.
            view.doOnPreDraw { reporter.end(target) }

            owner?.let { tracker.track(window, it, target.key()) }
        }
    }

    override fun unbind() {
        targetProvider()?.let { reporter.detach(it) }
    }

    override fun prepare() {
        targetProvider()?.let { reporter.prepareFor(it) }
    }

    override fun stop() {
        targetProvider()?.let { reporter.stop(it) }
    }

    override fun finish() {
        targetProvider()?.let { reporter.finish(it) }
    }

    override fun onFrame(frameDurationUiNanos: Long) {
        // No frame is recorded while the provider returns null.
        targetProvider()?.let { reporter.record(it, frameDurationUiNanos) }
    }
}
