package o

import kotlin.jvm.internal.Lambda

internal class DevMenuKineticLambda4(private val color: KineticColors) :
    Lambda<Unit>(4), Function4<Scope, Input, Composer, Int, Unit> {

    override fun invoke(scope: Scope, input: Input, composer: Composer, flags: Int) {
        val enterStep = stepCounter + 121
        stateCounter = enterStep % 128
        renderAction(scope, input, composer, flags)
        val exitStep = stepCounter + 65
        stateCounter = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun renderAction(scope: Scope, input: Input, composer: Composer, flags: Int) {
        var changed: Int = flags
        // When none of the input bits in 0x70 are given, the composer decides: 32 means the input
        // changed, 16 means it did not.
        if ((changed and 0x70) == 0) {
            val checkStep = stateCounter + 93
            stepCounter = checkStep % 128
            changed = changed or (if (composer.changed(input)) 32 else 16)
            val nextStep = stateCounter + 49
            stepCounter = nextStep % 128
        }
        // 0x2d1 keeps bits 1, 16, 64, 128 and 512. Flags 128 with an unchanged input give 144 and
        // may skip, while a changed input gives 160, which masks to 128 and always draws.
        if ((changed and 0x2d1) == 144) {
            val skipStep = stateCounter + 11
            stepCounter = skipStep % 128
            if (composer.shouldSkip()) {
                composer.skipCurrentGroup()
                return
            }
        }
        if (RuntimeTrace.isTracing()) {
            val traceStep = stepCounter + 85
            stateCounter = traceStep % 128
            RuntimeTrace.trace(-2091365469, changed, -1, "com.example.dev.menu.kinetic.DevMenuScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DevMenuScreen.kt:161)")
        }
        val toggle: KineticColors.Toggle = color as KineticColors.Toggle
        // The title is the result of Toggle.dispatch, given the toggle, two fixed keys and its
        // identity hash code read reflectively from System, cast to MenuTitle?. Only the input
        // bits of changed are forwarded.
        DevMenuKinetic.menuRow(
            KineticColors.Toggle.dispatch(
                arrayOf<Any?>(toggle), 1730340654, -1730340654,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, toggle) as Int
            ) as MenuTitle?,
            input, null, false, composer, changed and 0x70, 12
        )
        if (RuntimeTrace.isTracing()) {
            val endStep = stateCounter + 57
            stepCounter = endStep % 128
            val parity = endStep % 2
            RuntimeTrace.endTrace()
            if (parity != 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        // Counters stepped on every call; some parities end in a throw
        private var stateCounter: Int = 1
        private var stepCounter: Int = 0
    }
}
