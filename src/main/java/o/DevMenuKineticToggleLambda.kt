package o

import kotlin.jvm.internal.Lambda

internal class DevMenuKineticToggleLambda(private val color: KineticColors) :
    Lambda<Unit>(0), Function0<Unit> {

    fun toggleEnabled() {
        val enterStep = stepCounter + 13
        stateCounter = enterStep % 128
        val toggle: KineticColors.Toggle = color as KineticColors.Toggle
        // The handler receives the opposite state, so false when the toggle is enabled; nothing
        // here stores the new state, so any change comes from onChange.
        toggle.onChange().invoke(!toggle.isEnabled())
        val exitStep = stepCounter + 115
        stateCounter = exitStep % 128
    }

    override fun invoke() {
        val enterStep = stepCounter + 123
        stateCounter = enterStep % 128
        toggleEnabled()
        val exitStep = stateCounter + 93
        stepCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Counters stepped on every call; some parities end in a throw
        private var stateCounter: Int = 1
        private var stepCounter: Int = 0
    }
}
