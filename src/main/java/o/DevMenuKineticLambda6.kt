package o

import kotlin.jvm.internal.Lambda

internal class DevMenuKineticLambda6(private val color: KineticColors) :
    Lambda<Unit>(4), Function4<Scope, Input, Composer, Int, Unit> {

    override fun invoke(scope: Scope, input: Input, composer: Composer, flags: Int) {
        val enterStep = stateCounter + 65
        stepCounter = enterStep % 128
        val parity = enterStep % 2
        renderLabel(scope, input, composer, flags)
        if (parity != 0) {
            throw NullPointerException()
        }
        val exitStep = stepCounter + 13
        stateCounter = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun renderLabel(scope: Scope, input: Input, composer: Composer, flags: Int) {
        val enterStep = stepCounter + 67
        stateCounter = enterStep % 128
        var changed: Int = flags
        if (enterStep % 2 == 0) {
            if ((changed and 0x59) == 0) {
                changed = changed or (if (composer.changed(input)) 32 else 16)
            }
        } else {
            // With no input bits set in 0x70, 32 is added when the composer reports the input
            // changed and 16 when it did not.
            if ((changed and 0x70) == 0) {
                changed = changed or (if (composer.changed(input)) 32 else 16)
            }
        }
        // As in the other row renderers, only a masked value of 144, such as flags 128 plus an
        // unchanged input, lets shouldSkip decide.
        if ((changed and 0x2d1) == 144) {
            val skipStep = stepCounter + 41
            stateCounter = skipStep % 128
            if (composer.shouldSkip()) {
                composer.skipCurrentGroup()
                return
            }
        }
        if (RuntimeTrace.isTracing()) {
            val traceStep = stepCounter + 35
            stateCounter = traceStep % 128
            val parity = traceStep % 2
            RuntimeTrace.trace(1563632609, changed, -1, "com.example.dev.menu.kinetic.DevMenuScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DevMenuScreen.kt:203)")
            if (parity == 0) {
                throw NullPointerException()
            }
        }
        // A color that is not an Action makes the cast throw ClassCastException, and only bits
        // 0x70 of changed are passed on.
        DevMenuKinetic.menuRow((color as KineticColors.Action).handler(), input, null, false, composer, changed and 0x70, 12)
        if (RuntimeTrace.isTracing()) {
            RuntimeTrace.endTrace()
        }
    }

    companion object {
        // Counters stepped on every call; some parities end in a throw
        private var stateCounter: Int = 1
        private var stepCounter: Int = 0
    }
}
