package com.raltabex.dagger.support

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * An [AppCompatActivity] that injects its members in [onCreate] and injects its fragments through
 * its own [androidInjector].
 */
abstract class DaggerAppCompatActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, which may already restore fragments that ask
        // this activity for their injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        onCreated(savedInstanceState)
    }

    /**
     * Called at the end of [onCreate], once the members are injected and the activity is created.
     */
    open fun onCreated(savedInstanceState: Bundle?) {
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
