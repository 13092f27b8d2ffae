package com.calmevan.dev.menu

import o.ActionTarget

internal class DevMenuFragmentAction35(
    private val fragment: DevMenuFragment
) : Function0<Unit> {
    private companion object {
        // Counters whose parity selects the guard branches below.
        private var guardState = 0
        private var guardSeed = 1
    }

    override fun invoke() {
        guardSeed = (guardState + 121) % 128
        perform()
        // With guardSeed at 121 this is 180, even, so invoke returns normally.
        val step = guardSeed + 59
        guardState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun perform() {
        // First call: guardSeed is 0 + 121 = 121, so step is 216, even, no exception, and
        // guardState becomes 88.
        val step = guardSeed + 95
        guardState = step % 128
        // Looks up the fragment's action target by key.
        val target = DevMenuFragment.accessMember(
            arrayOf<Any?>(fragment), -1509709061, 1509709076, System.identityHashCode(fragment)
        ) as ActionTarget
        target.updateSamples()
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
