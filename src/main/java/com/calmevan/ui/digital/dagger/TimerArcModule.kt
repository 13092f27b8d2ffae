package com.calmevan.ui.digital.dagger

import shared.ProvidedName

abstract class TimerArcModule {
    companion object {
        /**
         * 3000 ms in total, stepped by the 1000 ms interval below.
         */
        @ProvidedName(name = "millisInTheFuture")
        fun millisInTheFuture(): Long = 3000L

        @ProvidedName(name = "interval")
        fun interval(): Long = 1000L
    }
}
