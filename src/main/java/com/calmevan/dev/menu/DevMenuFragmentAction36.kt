package com.calmevan.dev.menu

import o.ActionSink

internal class DevMenuFragmentAction36(
    private val fragment: DevMenuFragment
) : Function0<Unit> {
    private companion object {
        // Counters whose parity selects the guard branches below.
        private var guardSeed = 1
        private var guardState = 0
    }

    override fun invoke() {
        guardState = (guardSeed + 27) % 128
        perform()
        guardSeed = (guardState + 115) % 128
    }

    fun perform() {
        guardState = (guardSeed + 109) % 128
        // Looks up the fragment's action sink by key.
        val sink = DevMenuFragment.accessMember(
            arrayOf<Any?>(fragment), 2000375195, -2000375190, System.identityHashCode(fragment)
        ) as ActionSink
        sink.create()
        // First call: guardState is (1 + 109) % 128 = 110, so step is 217, odd, and nothing is
        // thrown.
        val step = guardState + 107
        guardSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }
}
