/*
 * Runs content inside a restartable group and skips it when nothing has changed. On every pass it
 * registers itself to be called again later with the same content.
 */
package app

object MaterialThemeAndroid {

    @JvmStatic
    fun PlatformMaterialTheme(content: (GroupComposer, Int) -> Unit, composer: GroupComposer?, changed: Int) {
        var composer = composer
        // A null composer throws here, so callers must pass one.
        composer = composer!!.startGroup(-1322912246)

        ComposerTracer.sourceInformation(composer, "C(PlatformMaterialTheme)22@789L9:MaterialTheme.android.kt#jmzs0o")

        var dirty = changed

        if ((dirty and 0xe) == 0) {
            // The change bits for content are worked out only when the caller left them unset: 4
            // if it changed, 2 if not.
            dirty = dirty or if (composer.changed(content)) 4 else 2
        }

        // Example: with changed = 0 and unchanged content, dirty is 2, so (2 and 0xb) == 2, and a
        // skipping composer jumps to the group end without calling content.
        if ((dirty and 0xb) != 2 || !composer.skipping) {
            if (ComposerTracer.isTraceInProgress()) {
                ComposerTracer.traceEventStart(
                    -1322912246, dirty, -1, "androidx.compose.material.PlatformMaterialTheme (MaterialTheme.android.kt:21)"
                )
            }

            content(composer, dirty and 0xe)

            if (ComposerTracer.isTraceInProgress()) {
                ComposerTracer.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }

        val endRestartGroup = composer.endRestartGroup()
        // A restart calls this function again with the same content and changed or 1, run through
        // ChangedFlags.update.
        endRestartGroup?.updateScope { nextComposer: GroupComposer, _: Int ->
            PlatformMaterialTheme(
                content,
                nextComposer,
                ChangedFlags.update(changed or 1)
            )
        }

    }
}
