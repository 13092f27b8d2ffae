package com.calmevan.dev.menu

import o.ActionTarget

internal class DevMenuFragmentAction34(
    private val fragment: DevMenuFragment
) : Function0<Unit> {
    private companion object {
        // Counters updated on every call.
        private var guardState = 0
        private var guardSeed = 1
    }

    override fun invoke() {
        guardState = (guardSeed + 123) % 128
        perform()
        // This write replaces both guardSeed values set in perform, so only guardState + 1 carries
        // into the next call.
        guardSeed = (guardState + 1) % 128
    }

    fun perform() {
        guardSeed = (guardState + 65) % 128
        // Looks up the fragment's action target by key.
        val target = DevMenuFragment.accessMember(
            arrayOf<Any?>(fragment), -1509709061, 1509709076, System.identityHashCode(fragment)
        ) as ActionTarget
        target.autoLodSelect()
        guardSeed = (guardState + 37) % 128
    }
}
