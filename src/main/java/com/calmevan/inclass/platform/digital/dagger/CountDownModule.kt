/*
 * Provides a CountDownTimer built by `$r8$lambda$QF8GfIkRwZkNHlwUbbToH5rDB3s` around an injected
 * listener.
 */
package com.calmevan.inclass.platform.digital.dagger

import android.os.CountDownTimer

import dagger.Module
import dagger.Provides

import o.`$r8$lambda$3XrEY_wfj0f1t8w6Le1olCISo4Q`
import o.`$r8$lambda$QF8GfIkRwZkNHlwUbbToH5rDB3s`

@Module
class CountDownModule {
    /**
     * Carries no scope annotation, so every injection point gets a new timer; the two long values
     * are passed through as given.
     */
    @Provides
    fun createTimer(listener: `$r8$lambda$3XrEY_wfj0f1t8w6Le1olCISo4Q`): CountDownTimer {
        return `$r8$lambda$QF8GfIkRwZkNHlwUbbToH5rDB3s`(
            listener,
            3000L,
            1000L
        )
    }
}
