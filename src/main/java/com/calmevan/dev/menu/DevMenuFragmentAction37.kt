package com.calmevan.dev.menu

internal class DevMenuFragmentAction37(
    private val fragment: DevMenuFragment
) : Function0<Unit> {
    private companion object {
        // Counters whose parity selects the guard branches below.
        private var guardState = 0
        private var guardSeed = 1
    }

    override fun invoke() {
        guardSeed = (guardState + 69) % 128
        perform()
        guardSeed = (guardState + 101) % 128
    }

    fun perform() {
        guardSeed = (guardState + 77) % 128
        fragment.sampleCollector().collectSamples()
        // guardState is only read in this class, so it stays 0 and step is always 39, odd, so the
        // throw branch is not taken.
        val step = guardState + 39
        guardSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }
}
