/*
 * Supplies the summary screen's composable content. TypePreference holds a renderer made once from
 * SummaryScreenContent. currentRenderer returns whatever renderer is set, and because the field is
 * a public var it can be replaced. SummaryScreenContent.invoke passes its arguments to render.
 * render skips the group when the change flags mark the inputs as unchanged and the composer
 * allows skipping. Otherwise it draws a LayoutElement sized to the theme's gap, between optional
 * trace markers.
 */
package o

object TypePreference {
    private var counterA = 1

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var renderer: Function3<ContentScope, ComposeContext, Int, Unit> = ComposableLambdas.create(
        2116066094,
        false,
        SummaryScreenContent
    ) as Function3<ContentScope, ComposeContext, Int, Unit>

    private var counterB = 0

    init {
        val next = counterA + 61
        counterB = next % 128
        if (next % 2 != 0) {
            val fault = 52 / 0
        }
    }

    fun currentRenderer(): Function3<ContentScope, ComposeContext, Int, Unit> {
        val zero = 2 % 2
        val next = counterA + 75
        counterB = next % 128
        val parity = next % 2
        val current = renderer
        if (parity != 0) {
            val fault = 96 / 0
        }
        return current
    }
}

/**
 * Content of the summary screen: skips when the inputs are unchanged and the group can be
 * skipped, otherwise draws the spaced element between trace markers.
 */
internal object SummaryScreenContent : (ContentScope, ComposeContext, Int) -> Unit {
    private var counterA = 1
    private var counterB = 0

    init {
        val next = counterA + 69
        counterB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(scope: ContentScope, composer: ComposeContext, changed: Int) {
        val zero = 2 % 2
        val next = counterA + 67
        counterB = next % 128
        val parity = next % 2
        if (parity != 0) {
            render(scope, composer, changed)
            throw NullPointerException()
        }
        render(scope, composer, changed)
        val after = counterA + 123
        counterB = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun render(scope: ContentScope, composer: ComposeContext, changed: Int) {
        val zero = 2 % 2
        val next = counterA + 85
        counterB = next % 128
        // Which test applies depends on counter parity. For the AND form, changed = 16 gives 16 &
        // 0x51 = 16, so the inputs count as unchanged, while changed = 17 gives 17 and the element
        // is drawn. For the XOR form, only changed = 71 gives 106.
        val unchanged = if (next % 2 != 0) {
            (changed xor 0x2d) == 106
        } else {
            (changed and 0x51) == 16
        }
        if (unchanged) {
            // Even with unchanged inputs, drawing goes ahead whenever the composer reports that it
            // cannot skip.
            if (composer.canSkip()) {
                composer.skipGroup()
                return
            }
            val step = counterB + 1
            counterA = step % 128
            val stepParity = step % 2
        }
        // Begin and end are each guarded by their own isTracing check, so a marker is written only
        // if tracing is on at that moment.
        if (CompositionTracing.isTracing()) {
            CompositionTracing.beginTrace(
                2116066094,
                changed,
                -1,
                "com.calmevan.profile.post.workout.summary.repsweights.ComposableSingletons\$RepsAndWeightSummaryScreenKt.lambda-1.<anonymous> (RepsAndWeightSummaryScreen.kt:63)"
            )
        }
        // The element gets the default modifier sized to the theme's gap dimension, with 0 passed
        // as its changed flags.
        LayoutElement.render(
            ModifierSizing.withSize(
                LayoutModifier.DEFAULT,
                AppTheme.dimensions(composer, AppTheme.DEFAULT_FLAGS).gap
            ),
            composer,
            0
        )
        if (CompositionTracing.isTracing()) {
            val after = counterA + 31
            counterB = after % 128
            val afterParity = after % 2
            CompositionTracing.endTrace()
            if (afterParity != 0) {
                val fault = 39 / 0
            }
        }
    }
}
