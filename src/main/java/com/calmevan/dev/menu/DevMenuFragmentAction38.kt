package com.calmevan.dev.menu

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Ride

internal class DevMenuFragmentAction38(
    private val fragment: DevMenuFragment
) : Function0<Unit> {
    private companion object {
        // Counters whose parity selects the guard branches below.
        private var guardSeed = 1
        private var guardState = 0
    }

    override fun invoke() {
        val step = guardSeed + 87
        guardState = step % 128
        val parity = step % 2
        perform()
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        guardState = (guardSeed + 69) % 128
    }

    fun perform() {
        fragment.rideNavigator().openRide(Ride(), 1, "", "", NavigationSource.None)
        // guardSeed is never written in this class, so this is always 1 + 21 = 22, even, and
        // invoke's step is always 88, also even.
        val step = guardSeed + 21
        guardState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }
}
