package o

import kotlin.jvm.internal.Lambda

internal class DevMenuKineticLambda9(private val color: KineticColors) :
    Lambda<Unit>(4), Function4<Scope, Input, Composer, Int, Unit> {

    override fun invoke(scope: Scope, input: Input, composer: Composer, flags: Int) {
        val enterStep = stepCounter + 23
        stateCounter = enterStep % 128
        renderMenu(scope, input, composer, flags)
        val exitStep = stateCounter + 3
        stepCounter = exitStep % 128
    }

    fun renderMenu(scope: Scope, input: Input, composer: Composer, flags: Int) {
        // Unlike the row renderers, the flags are not merged with the input's change state;
        // skipping is allowed only with bit 128 set and bits 1 and 512 clear.
        if ((flags and 0x281) == 128 && composer.shouldSkip()) {
            composer.skipCurrentGroup()
        } else {
            if (RuntimeTrace.isTracing()) {
                RuntimeTrace.trace(1653508995, flags, -1, "com.example.dev.menu.kinetic.DevMenuScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DevMenuScreen.kt:187)")
            }
            val label: String = (color as KineticColors.Icon).label()
            val typography: KineticTypography = KineticTheme.typography(composer, KineticTheme.changedFlags)
            // The typography resolves to Styles through dispatch, given the typography object and
            // its identity hash code, and body() supplies the label's style.
            val textStyle: KineticTextStyle = (KineticTypography.dispatch(
                arrayOf<Any?>(typography), 278082585, -278082585,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, typography) as Int
            ) as KineticTypography.Styles).body()
            val textColors: KineticColorScheme.Text = KineticTheme.colors(composer, KineticTheme.changedFlags).text()
            // The text color is a packed Long returned by dispatch on the scheme's Text group,
            // again keyed with that group's identity hash code.
            val textColor: Long = KineticColorScheme.Text.dispatch(
                arrayOf<Any?>(textColors), -608566668, 608566669,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, textColors) as Int
            ) as Long
            KineticRenderer.render(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, TextOverflowMode.Companion.clip(), false, 1, 0, null, textStyle, composer, 0, 3120, 55290)
            if (RuntimeTrace.isTracing()) {
                val endStep = stateCounter + 85
                stepCounter = endStep % 128
                RuntimeTrace.endTrace()
            }
        }
        // This counter step runs on both the skip and the draw paths.
        val exitStep = stateCounter + 125
        stepCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            val trap = 94 / 0
        }
    }

    companion object {
        // Counters stepped on every call; some parities end in a throw
        private var stateCounter: Int = 1
        private var stepCounter: Int = 0
    }
}
