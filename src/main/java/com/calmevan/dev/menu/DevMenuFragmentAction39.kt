package com.calmevan.dev.menu

import o.ClientTag
import o.ModalConstants
import o.showMessage
import kotlinx.coroutines.launch

internal class DevMenuFragmentAction39(
    private val fragment: DevMenuFragment
) : Function0<Unit> {
    private companion object {
        // Counters whose parity selects the guard branches below.
        private var guardState = 0
        private var guardSeed = 1
    }

    override fun invoke() {
        val step = guardSeed + 49
        guardState = step % 128
        val parity = step % 2
        perform()
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        guardSeed = (guardState + 87) % 128
    }

    fun perform() {
        // guardSeed starts odd and each call adds 119 + 87 = 206 to it mod 128, keeping it odd, so
        // step and the later sums are even and no branch throws.
        val step = guardSeed + 17
        guardState = step % 128
        if (step % 2 != 0) {
            // The odd branch repeats the lookup and cast before throwing, so a wrong result type
            // would surface as a ClassCastException first.
            DevMenuFragment.accessMember(
                arrayOf<Any?>(fragment), 1878649028, -1878649015, System.identityHashCode(fragment)
            ) as ClientTag
            throw NullPointerException()
        }
        // Looks up the client tag of the running app by key.
        val clientTag = DevMenuFragment.accessMember(
            arrayOf<Any?>(fragment), 1878649028, -1878649015, System.identityHashCode(fragment)
        ) as ClientTag
        if (clientTag == ClientTag.Android || clientTag == ClientTag.Tablet) {
            // launch does not wait for the coroutine, so the snackbar below is shown without
            // waiting for the modal.
            fragment.viewScope().launch(fragment.dispatchers().background()) {
                fragment.alertModalController.show(ModalConstants.EducationalModal)
            }
            fragment.snackbarDisplayer.showMessage("Swipe close the app. If you are logged in" +
                " as a free user, the free experience modal will launch the next time the" +
                " Homescreen is opened")
        } else {
            fragment.snackbarDisplayer.showMessage("Only available on mobile.")
        }
        val next = guardSeed + 119
        guardState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}
