/*
 * Times the featured load under the "FeaturedLoadTime" key and ties that timer to a lifecycle.
 * Construction registers the helper as an observer on the injected host's lifecycle, so callbacks
 * start with no further call. Callers begin timing with startTimer and end it with finish, passing
 * whether loading succeeded. If the owner stops first, onStop stops the same key. Each timer call
 * uses the same literal key, so start, finish and stop must keep it identical.
 */
package com.calmevan.featured.digital

import javax.inject.Inject as InjectConstructor
import o.LifecycleCallbacks
import o.LifecycleDispatch
import o.LifecycleHost
import o.TimerController

/**
 * Times "FeaturedLoadTime" and stops the timer when the lifecycle owner stops.
 */
class HomescreenTimerHelper @InjectConstructor constructor(
    private val timerController: TimerController,
    private val lifecycleHost: LifecycleHost,
) : LifecycleCallbacks {
    private companion object {
        var counterA = 0
        var counterB = 1
    }

    /**
     * Runs during construction, so the observer is registered before any caller can start the
     * timer.
     */
    init {
        lifecycleHost.lifecycle.addObserver(this)
    }

    /**
     * The catch rethrows the exception unchanged, so a failure from the controller still reaches
     * the caller.
     */
    fun startTimer() {
        val step = counterA + 55
        counterB = step % 128
        try {
            timerController.start("FeaturedLoadTime")
            val nextStep = counterA + 99
            counterB = nextStep % 128
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Ends the measurement and records its outcome. The running timer is held by the controller,
     * not by this class.
     */
    fun finish(success: Boolean) {
        val step = counterA + 67
        counterB = step % 128
        timerController.finish("FeaturedLoadTime", success)
    }

    override fun onCreate(owner: LifecycleHost) {
        val step = counterA + 25
        counterB = step % 128
        LifecycleDispatch.dispatchCreate(this, owner)
        if (step % 2 == 0) throw null
        val nextStep = counterB + 49
        counterA = nextStep % 128
    }

    override fun onStart(owner: LifecycleHost) {
        val step = counterA + 49
        counterB = step % 128
        LifecycleDispatch.dispatchStart(this, owner)
        val nextStep = counterA + 95
        counterB = nextStep % 128
        if (nextStep % 2 == 0) throw null
    }

    override fun onResume(owner: LifecycleHost) {
        val step = counterA + 15
        counterB = step % 128
        if (step % 2 != 0) {
            try {
                LifecycleDispatch.dispatchResume(this, owner)
            } catch (e: Exception) {
                throw e
            }
        } else {
            LifecycleDispatch.dispatchResume(this, owner)
            throw null
        }
        val nextStep = counterA + 91
        counterB = nextStep % 128
    }

    override fun onPause(owner: LifecycleHost) {
        val step = counterB + 45
        counterA = step % 128
        LifecycleDispatch.dispatchPause(this, owner)
        if (step % 2 != 0) throw null
        val nextStep = counterA + 73
        counterB = nextStep % 128
    }

    /**
     * This callback calls stopTimer instead of passing the event to LifecycleDispatch, so leaving
     * the screen ends an unfinished measurement.
     */
    override fun onStop(owner: LifecycleHost) {
        val step = counterB + 97
        counterA = step % 128
        this.stopTimer()
        val nextStep = counterA + 23
        counterB = nextStep % 128
    }

    override fun onDestroy(owner: LifecycleHost) {
        val step = counterB + 105
        counterA = step % 128
        LifecycleDispatch.dispatchDestroy(this, owner)
        val nextStep = counterA + 55
        counterB = nextStep % 128
    }

    private fun stopTimer() {
        val step = counterA + 119
        counterB = step % 128
        timerController.stop("FeaturedLoadTime")
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        val nextStep = counterB + 55
        counterA = nextStep % 128
    }
}
