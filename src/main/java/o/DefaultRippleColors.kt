/*
 * Supplies ripple colors for Compose. The default color is the theme's primary color, and the
 * ripple alphas are fixed, with only the pressed state visible. Each method opens a replaceable
 * group on the composer and closes it before returning. Trace events are written only while
 * tracing is in progress.
 */
package o

object DefaultRippleColors : RippleColors {
    private var tickA = 0
    private var tickB = 1

    init {
        tickB = 1
        val i: Int = tickA + 35
        tickB = i % 128
        val i2: Int = i % 2
    }

    override fun defaultColor(
        composer: Composer?,
        i: Int,
    ): Long {
        val i2: Int = 2 % 2
        val i3: Int = tickA + 123
        tickB = i3 % 128
        i3 % 2
        // The composer must not be null, and the group opened here has to be closed before the
        // value is returned so the composition groups stay balanced.
        composer!!.startReplaceableGroup(-808745232)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-808745232, i, -1, "com.calmevan.locationprivacy.locationprompt.RippleCustomTheme.defaultColor (PrivacyLocationPromptDropdownStyle.kt:20)")
        }
        // The color comes back as its packed Long value.
        val value: Long = ThemeTokens.colors(composer, ThemeTokens.colorIndex).primary().value()
        if (ComposerKt.isTraceInProgress()) {
            val i4: Int = tickB + 9
            tickA = i4 % 128
            val i5: Int = i4 % 2
            ComposerKt.traceEventEnd()
        }
        composer.endReplaceableGroup()
        return value
    }

    override fun rippleAlpha(
        composer: Composer?,
        i: Int,
    ): RippleAlpha {
        val i2: Int = 2 % 2
        val i3: Int = tickB + 31
        tickA = i3 % 128
        i3 % 2
        composer!!.startReplaceableGroup(-869859339)
        if (ComposerKt.isTraceInProgress()) {
            val i4: Int = tickB + 41
            tickA = i4 % 128
            val i5: Int = i4 % 2
            ComposerKt.traceEventStart(-869859339, i, -1, "com.calmevan.locationprivacy.locationprompt.RippleCustomTheme.rippleAlpha (PrivacyLocationPromptDropdownStyle.kt:23)")
        }
        // In Compose's order (dragged, focused, hovered, pressed), only a pressed ripple shows, at
        // 30% alpha.
        val alpha = RippleAlpha(0.0f, 0.0f, 0.0f, 0.3f)
        if (ComposerKt.isTraceInProgress()) {
            val i4: Int = tickA + 69
            tickB = i4 % 128
            val i5: Int = i4 % 2
            ComposerKt.traceEventEnd()
        }
        composer.endReplaceableGroup()
        val i4: Int = tickA + 81
        tickB = i4 % 128
        return if (i4 % 2 == 0) {
            throw NullPointerException()
        } else {
            alpha
        }
    }
}
