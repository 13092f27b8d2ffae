package o

import kotlin.jvm.internal.Lambda

internal class DevMenuKineticLambda7(private val color: KineticColors) :
    Lambda<Unit>(4), Function4<Scope, Input, Composer, Int, Unit> {

    override fun invoke(scope: Scope, input: Input, composer: Composer, flags: Int) {
        val enterStep = stateCounter + 97
        stepCounter = enterStep % 128
        renderMenu(scope, input, composer, flags)
        val exitStep = stepCounter + 63
        stateCounter = exitStep % 128
    }

    fun renderMenu(scope: Scope, input: Input, composer: Composer, flags: Int) {
        var changed: Int = flags
        if ((changed and 0x70) == 0) {
            changed = changed or (if (composer.changed(input)) 32 else 16)
        }
        // The && short-circuits, so shouldSkip is asked only when the masked flags equal 144, for
        // example flags 128 with an unchanged input (128 or 16).
        if ((changed and 0x2d1) == 144 && composer.shouldSkip()) {
            composer.skipCurrentGroup()
        } else {
            if (RuntimeTrace.isTracing()) {
                RuntimeTrace.trace(-263866430, changed, -1, "com.example.dev.menu.kinetic.DevMenuScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DevMenuScreen.kt:181)")
                val traceStep = stateCounter + 45
                stepCounter = traceStep % 128
            }
            // changed and 0x70 forwards just the input bits, such as 16 or 32.
            DevMenuKinetic.menuRow((color as KineticColors.Icon).value(), input, null, false, composer, changed and 0x70, 12)
            if (RuntimeTrace.isTracing()) {
                val endStep = stepCounter + 111
                stateCounter = endStep % 128
                RuntimeTrace.endTrace()
            }
        }
    }

    companion object {
        // Counters stepped on every call
        private var stateCounter: Int = 1
        private var stepCounter: Int = 0
    }
}
