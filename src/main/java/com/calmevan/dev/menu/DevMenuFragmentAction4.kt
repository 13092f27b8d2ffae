package com.calmevan.dev.menu

import com.calmevan.ui.digital.modal.AlertModalConfiguration

internal class DevMenuFragmentAction4(
    private val fragment: DevMenuFragment
) : Function0<Unit> {
    private companion object {
        // Counters whose parity selects the guard branches below.
        private var guardState = 0
        private var guardSeed = 1
    }

    override fun invoke() {
        guardSeed = (guardState + 87) % 128
        perform()
        guardState = (guardSeed + 53) % 128
    }

    fun perform() {
        fragment.modalPresenter()
            .show(
                AlertModalConfiguration(
                    title = "My Title",
                    message = "This is a pretty short message",
                    buttonText = "My Button",
                    secondaryButtonText = "Stuff"
                )
            )
        // First call: guardSeed is 0 + 87 = 87 and step is 118, even; each call adds 53 + 87 = 140
        // to guardSeed mod 128, so it stays odd and this branch is not taken.
        val step = guardSeed + 31
        guardState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }
}
