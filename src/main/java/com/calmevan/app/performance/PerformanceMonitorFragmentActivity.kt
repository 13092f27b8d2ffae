package com.calmevan.app.performance

import android.os.Bundle
import com.raltabex.dagger.support.DaggerFragmentActivity
import o.GraphRequestBatch

/**
 * Base [DaggerFragmentActivity] that hands its root view to a [GraphRequestBatch]
 * when created and notifies it again when stopped.
 * Subclasses must implement [graphRequestBatch].
 */
abstract class PerformanceMonitorFragmentActivity : DaggerFragmentActivity() {
    abstract fun graphRequestBatch(): GraphRequestBatch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the window exists; a null root view is skipped, and the
        // second argument is always null.
        window.decorView.rootView?.let {
            graphRequestBatch().INotificationSideChannel(it, null)
        }
    }

    override fun onStop() {
        // Notifies the batch before super.onStop() runs.
        graphRequestBatch().TargetApi()
        super.onStop()
    }
}
