/*
 * Generic dialog variant over SupportDialogFragment that exposes an injected
 * DispatchingAndroidInjector and routes its inflater through InflaterHelper. It has no onAttach of
 * its own, so androidInjector must be injected elsewhere before androidInjector() is called.
 */
package com.raltabex.dagger.support

import android.os.Bundle
import android.view.LayoutInflater
import dagger.android.DispatchingAndroidInjector
import o.InflaterHelper
import o.SupportDialogFragment
import dagger.android.AndroidInjector
import javax.inject.Inject
import dagger.android.HasAndroidInjector

open class DaggerViewHostDialogSupportFragment<T> : SupportDialogFragment<T>(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var inflater = super.onGetLayoutInflater(savedInstanceState)
        inflater = InflaterHelper.getLayoutInflater(inflater, this)
        return inflater
    }
}
