package o

import kotlin.jvm.internal.Lambda

internal class DevMenuKineticLambda3(private val color: KineticColors) :
    Lambda<Unit>(4), Function4<Scope, Input, Composer, Int, Unit> {

    override fun invoke(scope: Scope, input: Input, composer: Composer, flags: Int) {
        val enterStep = stepCounter + 31
        stateCounter = enterStep % 128
        renderToggle(scope, input, composer, flags)
        val exitStep = stateCounter + 67
        stepCounter = exitStep % 128
    }

    fun renderToggle(scope: Scope, input: Input, composer: Composer, flags: Int) {
        val enterStep = stepCounter + 51
        stateCounter = enterStep % 128
        // The mask 0x281 keeps bits 1, 128 and 512, and skipping is considered only when 128 alone
        // remains: flags 128 qualifies, 129 does not.
        if ((flags and 0x281) == 128) {
            if (composer.shouldSkip()) {
                composer.skipCurrentGroup()
                return
            }
            val skipStep = stepCounter + 105
            stateCounter = skipStep % 128
        }
        if (RuntimeTrace.isTracing()) {
            RuntimeTrace.trace(-173990044, flags, -1, "com.example.dev.menu.kinetic.DevMenuScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DevMenuScreen.kt:168)")
        }
        // The cast throws ClassCastException if the captured color is not a Toggle.
        val isEnabled: Boolean = (color as KineticColors.Toggle).isEnabled()
        // Remembered change handler, rebuilt when the toggle changes or the slot is still empty
        composer.startGroup(-739950534)
        val invalid: Boolean = composer.changed(color)
        var slot: Any? = composer.nextSlot()
        var needsUpdate = invalid
        if (!invalid) {
            val checkStep = stepCounter + 19
            stateCounter = checkStep % 128
            if (checkStep % 2 == 0) {
                val empty: Any? = Composer.Empty.emptyValue()
                val trap = 52 / 0
                needsUpdate = slot === empty
            } else {
                // If the color is unchanged, the handler is rebuilt only when the slot still holds
                // the empty marker, such as when nothing has been stored there yet.
                needsUpdate = slot === Composer.Empty.emptyValue()
            }
        }
        if (needsUpdate) {
            slot = DevMenuKineticToggleChangeLambda(color)
            composer.updateSlot(slot)
            val updateStep = stepCounter + 117
            stateCounter = updateStep % 128
        }
        val onChange: Function1<*, *> = slot as Function1<*, *>
        // endGroup closes the startGroup above before drawing, keeping the composer's groups
        // balanced.
        composer.endGroup()
        IconRenderer.toggleSwitch(null, null, null, 0.0f, isEnabled, false, false, null, onChange, composer, 0, 239)
        if (RuntimeTrace.isTracing()) {
            val traceStep = stateCounter + 115
            stepCounter = traceStep % 128
            if (traceStep % 2 != 0) {
                RuntimeTrace.endTrace()
                throw NullPointerException()
            }
            RuntimeTrace.endTrace()
        }
    }

    companion object {
        // Counters stepped on every call; some parities end in a throw
        private var stateCounter: Int = 1
        private var stepCounter: Int = 0
    }
}
