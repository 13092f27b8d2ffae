/*
 * Base activity that ties a subclass-supplied performance monitor to the activity lifecycle: it
 * starts the monitor in onCreated, attaches the window's root view after onCreate, and releases it
 * in onStop.
 */
package com.calmevan.app.performance

import android.os.Bundle
import com.raltabex.dagger.support.DaggerAppCompatActivity
import common.PerformanceMonitor
import common.attachActivityWindow

abstract class PerformanceMonitorAppCompatActivity : DaggerAppCompatActivity() {

    /**
     * Called again in each hook below, so start, attach and release reach one monitor only if this
     * returns the same instance every time.
     */
    abstract fun getPerformanceMonitor(): PerformanceMonitor

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        getPerformanceMonitor().start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null root view skips attaching without an error.
        window.decorView.rootView?.let { rootView ->
            getPerformanceMonitor().attachActivityWindow(rootView, this)
        }
    }

    override fun onStop() {
        // Release runs before the superclass stops the activity.
        getPerformanceMonitor().release()
        super.onStop()
    }
}
