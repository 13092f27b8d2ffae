/*
 * Supplies a ripple appearance whose default color is the unspecified color value and whose four
 * ripple alpha values are all zero. Each of the two methods opens a composer group under its own
 * fixed key and computes a constant that ignores the composer and the `changed` flags. When
 * composition tracing is in progress, each method wraps that work in a trace start/end pair. Each
 * method then closes its group before returning.
 */
package o

object NoRippleTheme : RippleAppearance {
    // Opaque branch counters; some parities lead to a throw.
    private var stateA = 0
    private var stateB = 1

    init {
        val i = stateA + 69
        stateB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns `ColorValue.Companion.unspecified()` on every normal return. `changed` is used only
     * as the trace-event argument.
     */
    override fun defaultColor(composer: GroupComposer, changed: Int): Long {
        val i2 = 2 % 2
        val i1 = stateA + 119
        stateB = i1 % 128
        if (i1 % 2 == 0) {
            composer.startGroup(567045195)
            CompositionTracing.isTraceInProgress()
            throw NullPointerException()
        }
        // The group key matches the trace key. This start must be balanced by the `endGroup()`
        // below before returning, or the composer's group nesting is left open.
        composer.startGroup(567045195)
        if (CompositionTracing.isTraceInProgress()) {
            val i3 = stateB + 59
            stateA = i3 % 128
            val i4 = i3 % 2
            // The event label names the source location. Only this call consumes `changed`.
            CompositionTracing.traceEventStart(
                567045195,
                changed,
                -1,
                "com.calmevan.compose.components.ripple.NoRippleTheme.defaultColor (NoRippleTheme.kt:10)"
            )
            if (i4 != 0) {
                throw NullPointerException()
            }
        }
        val color = ColorValue.Companion.unspecified()
        // Tracing is checked again rather than cached, so the end event is emitted under the same
        // condition as the start.
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventEnd()
        }
        composer.endGroup()
        return color
    }

    /**
     * Follows the same group-then-trace pattern as `defaultColor`, under key 1147538448.
     */
    override fun rippleAlpha(composer: GroupComposer, changed: Int): RippleAlphaValues {
        val i2 = 2 % 2
        stateB = (stateA + 11) % 128
        stateB % 2
        composer.startGroup(1147538448)
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(
                1147538448,
                changed,
                -1,
                "com.calmevan.compose.components.ripple.NoRippleTheme.rippleAlpha (NoRippleTheme.kt:13)"
            )
            stateB = (stateA + 25) % 128
            stateB % 2
        }
        // All four alpha arguments are 0.0f, so the result does not depend on composer state or
        // `changed`.
        val alpha = RippleAlphaValues(0.0f, 0.0f, 0.0f, 0.0f)
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventEnd()
        }
        // Closes the group opened with key 1147538448, matching the `startGroup` at the top of
        // this method.
        composer.endGroup()
        return alpha
    }
}
