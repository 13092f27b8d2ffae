/*
 * Abstract fragment base that injects itself in onAttach, times that injection and passes the
 * elapsed milliseconds to the onInjectionDuration hook. It then serves the injected
 * DispatchingAndroidInjector to children, routes its inflater through InflaterHelper and keeps the
 * tracing Trace.
 */
package com.raltabex.dagger.support

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import dagger.android.DispatchingAndroidInjector
import o.InflaterHelper
import dagger.android.support.AndroidSupportInjection
import dagger.android.AndroidInjector
import javax.inject.Inject
import dagger.android.HasAndroidInjector

abstract class DaggerViewHostFragment : Fragment(), HasAndroidInjector, TraceFieldInterface {

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var inflater = super.onGetLayoutInflater(savedInstanceState)
        inflater = InflaterHelper.getLayoutInflater(inflater, this)
        return inflater
    }

    /**
     * Filled by AndroidSupportInjection.inject during onAttach. Until then, any read throws.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        // Wall-clock milliseconds: a start of 1000 and an end of 1012 report 12. Fast injections
        // can report 0.
        val startTime = System.currentTimeMillis()
        AndroidSupportInjection.inject(this)
        val endTime = System.currentTimeMillis()
        val injectionDuration = endTime - startTime
        // The hook runs after injection but before super.onAttach, so overrides see injected
        // fields.
        onInjectionDuration(injectionDuration)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    // Receives the time in milliseconds that injection took in onAttach.
    open fun onInjectionDuration(durationMillis: Long) {

    }

    open override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    @JvmField
    var trace: Trace? = null

    /**
     * Only stores the Trace for later reads through the public trace field.
     */
    override fun _nr_setTrace(trace: Trace?) {
        try {
            this.trace = trace
        } catch (ex: Exception) {
            // ignored
        }
    }
}
