/*
 * Declares a restartable drawing call that checks whether its modifier and draw lambda changed,
 * skips when neither did, otherwise renders the modifier combined with onDraw, then registers
 * itself to rerun on restart.
 */
package app

/**
 * Lays out an empty node whose modifier draws with [onDraw].
 */
object CanvasLayout {
    @JvmStatic
    fun canvas(
        modifier: UiModifier,
        onDraw: DrawingScope.() -> Unit,
        composer: UiComposer,
        changed: Int
    ) {
        val restartComposer = composer.beginRestartGroup(-932836462)
        ComposerTracing.recordSourceInfo(restartComposer, "C(Canvas)42@1876L35:Canvas.kt#71ulvw")
        var dirty = changed
        // Zero in the modifier's bits means the caller left its status open, so the composer
        // compares it: 4 marks changed, 2 unchanged; onDraw below uses 32 and 16 the same way.
        if (changed and 0xe == 0) {
            dirty = dirty or if (restartComposer.hasChanged(modifier)) 4 else 2
        }
        if (changed and 0x70 == 0) {
            dirty = dirty or if (restartComposer.hasChangedInstance(onDraw)) 32 else 16
        }
        // Skips only when both inputs are unchanged, for example 2 plus 16 gives 18; bit 0 lies
        // inside the 0x5b mask, so if it is set the result is odd and the body runs.
        if (dirty and 0x5b == 18 && restartComposer.isSkipping()) {
            restartComposer.skipToEnd()
        } else {
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(
                    -932836462,
                    changed,
                    -1,
                    "androidx.compose.foundation.Canvas (Canvas.kt:41)"
                )
            }
            ModifierHost.render(DrawModifiers.drawBehindContent(modifier, onDraw), restartComposer, 0)
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd()
            }
        }
        // Re-run this function with the same arguments when the scope restarts
        restartComposer.endRestartGroup()?.onRestart { nextComposer: UiComposer, _: Int ->
            canvas(modifier, onDraw, nextComposer, ChangedFlags.update(changed or 1))
        }
    }
}
