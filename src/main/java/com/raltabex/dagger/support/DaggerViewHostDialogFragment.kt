/*
 * Base dialog fragment that uses dagger-android to inject itself when it attaches. It passes its
 * injected DispatchingAndroidInjector to child components and routes its layout inflater through
 * InflaterHelper. It also keeps the tracing Trace set through _nr_setTrace.
 */
package com.raltabex.dagger.support

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import dagger.android.DispatchingAndroidInjector
import o.BaseDialogFragment
import o.InflaterHelper
import dagger.android.support.AndroidSupportInjection
import dagger.android.AndroidInjector
import javax.inject.Inject
import dagger.android.HasAndroidInjector

open class DaggerViewHostDialogFragment : BaseDialogFragment(), HasAndroidInjector, TraceFieldInterface {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so androidInjector is already set when parent
        // setup or children ask for it. Reading a lateinit before this point throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflate with whatever InflaterHelper returns for the parent's inflater and this
        // fragment.
        inflater = InflaterHelper.getLayoutInflater(inflater, this)
        return inflater
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    @JvmField
    var trace: Trace? = null

    override fun _nr_setTrace(trace: Trace?) {
        try {
            this.trace = trace
        } catch (ex: Exception) {
            // ignored
        }
    }
}
