/*
 * Creates a ListenerCountDownTimer that reports to the listener, running 3000 ms in 1000 ms ticks.
 */
package com.calmevan.inclass.core.dagger

import android.os.CountDownTimer
import app.CountDownListener
import app.ListenerCountDownTimer

class CountDownModule {
    fun createCountDownTimer(countDownListener: CountDownListener): CountDownTimer {
        return ListenerCountDownTimer(countDownListener, 3000L, 1000L)
    }
}
