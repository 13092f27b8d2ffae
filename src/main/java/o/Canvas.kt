/*
 * Draws custom content in Jetpack Compose through an empty spacer whose draw-behind modifier runs
 * onDraw. It follows the composer's restart-group protocol: it records which arguments changed,
 * skips when neither did, and registers itself to run again on recomposition.
 */
package o

fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-932836462)
    ComposerKt.sourceInformation(restartComposer, "C(Canvas)42@1876L35:Canvas.kt#71ulvw")
    // Bit flags recording which arguments changed since the last composition
    var dirty = if ((changed and 0xe) == 0) {
        (if (restartComposer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onDraw)) 32 else 16
    }
    // Skips only when both arguments are flagged unchanged and bit 0 is clear. For example, an
    // unchanged modifier gives 2 and an unchanged onDraw gives 16, so dirty is 18, and 18 and 0x5b
    // is still 18.
    if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-932836462, dirty, -1, "androidx.compose.foundation.Canvas (Canvas.kt:42)")
        }
        // The drawing is done by an empty spacer whose modifier runs onDraw
        SpacerKt.Spacer(DrawModifierKt.drawBehind(modifier, onDraw), restartComposer, 0)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    // The restart lambda calls Canvas again with the same arguments and the original flags with
    // bit 0 set.
    restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        Canvas(modifier, onDraw, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
    }
}
