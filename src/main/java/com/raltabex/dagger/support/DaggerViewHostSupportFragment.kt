/*
 * Abstract generic fragment base over SupportFragment. It injects itself through dagger-android
 * before super.onAttach, exposes the injected DispatchingAndroidInjector for child components and
 * routes its layout inflater through InflaterHelper.
 */
package com.raltabex.dagger.support

import android.os.Bundle
import android.view.LayoutInflater
import dagger.android.DispatchingAndroidInjector
import o.InflaterHelper
import o.SupportFragment
import dagger.android.AndroidInjector
import javax.inject.Inject
import dagger.android.HasAndroidInjector

abstract class DaggerViewHostSupportFragment<T> : SupportFragment<T>(), HasAndroidInjector {

    // Injected as it attaches, as DaggerViewHostFragment is.
    override fun onAttach(context: android.content.Context) {
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var inflater = super.onGetLayoutInflater(savedInstanceState)
        // The returned inflater, rather than the parent's, is used for this fragment's views.
        inflater = InflaterHelper.getLayoutInflater(inflater, this)
        return inflater
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }
}
