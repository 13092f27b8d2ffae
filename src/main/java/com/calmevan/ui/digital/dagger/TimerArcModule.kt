/*
 * Supplies two Long values for injection under the names millisInTheFuture, 3000, and interval,
 * 1000.
 */
package com.calmevan.ui.digital.dagger

import javax.inject.Named as ProvidedName

abstract class TimerArcModule {
    companion object {
        @ProvidedName("millisInTheFuture")
        fun millisInTheFuture(): Long = 3000L

        @ProvidedName("interval")
        fun interval(): Long = 1000L
    }
}
