/*
 * Fetches the fragment's action target through a keyed member lookup and calls renderFrames(-1) on
 * it, while two companion counters kept in 0..127 are advanced and their parity decides whether an
 * exception follows.
 */
package com.calmevan.dev.menu

import o.ActionTarget

internal class DevMenuFragmentAction33(
    private val fragment: DevMenuFragment
) : Function0<Unit> {
    private companion object {
        // Counters whose parity selects the guard branches below.
        private var guardState = 0
        private var guardSeed = 1
    }

    override fun invoke() {
        val step = guardSeed + 99
        guardState = step % 128
        // On a first call step is 1 + 99 = 100, so parity is 0; perform then sets guardSeed to 187
        // % 128 = 59, odd, so neither throw fires.
        val parity = step % 2
        perform()
        if (parity != 0) {
            throw NullPointerException()
        }
        guardState = (guardSeed + 91) % 128
    }

    fun perform() {
        val step = guardState + 87
        guardSeed = step % 128
        // Looks up the fragment's action target by key.
        val target = DevMenuFragment.accessMember(
            arrayOf<Any?>(fragment), -1509709061, 1509709076, System.identityHashCode(fragment)
        ) as ActionTarget
        target.renderFrames(-1)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }
}
