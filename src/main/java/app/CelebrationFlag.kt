/*
 * Plays the flag celebration animation as a composable-style function that records into a
 * ComposeRecorder group. It works out whether the modifier argument changed, skips the body when
 * nothing changed and the composer allows it, and otherwise loads the raw animation resource and
 * hands it to AnimationPlayer. Trace events bracket the body only while tracing is active. The
 * group is always ended, and a restart scope re-invokes the function with the same arguments.
 */
package app

object CelebrationFlag {
    fun CelebrationFlagWithAnimation(
        modifier: UiModifier?,
        composer: ComposeRecorder,
        changed: Int,
        defaults: Int,
    ) {
        // flags starts as the caller's change bits and gains this call's verdict on the modifier,
        // which later drives both skipping and the bits passed to AnimationPlayer.
        var flags = changed
        var currentModifier = modifier
        val groupComposer = composer.startGroup(-1824381008)

        // Bit 1 of defaults means the modifier was not passed by the caller
        if (defaults and 1 != 0) {
            flags = changed or 6
        } else if (changed and 14 == 0) {
            flags = (if (groupComposer.changed(modifier)) 4 else 2) or changed
        }

        // Skipping needs exactly bit 1 among bits 0, 1 and 3: flags 2 or a defaulted 6 (6 and
        // 0b1011 is 2) can skip, while flags 4 always runs the body.
        if ((flags and 0b1011) == 0b0010 && groupComposer.canSkip()) {
            groupComposer.skipToGroupEnd()
        } else {
            if (defaults and 1 != 0) {
                currentModifier = UiModifier.EMPTY
            }

            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(
                    -1824381008,
                    flags,
                    -1,
                    "com.calmevan.personalizedplans.publik.ui.CelebrationFlagWithAnimation (CelebrationFlagWithAnimation.kt:14)"
                )
            }

            AnimationPlayer.play(
                compositionOf(
                    AnimationCompositionLoader.rememberComposition(
                        AnimationSpec.RawResource(PlansR.raw.flag_final),
                        null,
                        null,
                        null,
                        null,
                        null,
                        groupComposer,
                        0,
                        62
                    )
                ),
                currentModifier,
                false,
                false,
                null,
                0f,
                Int.MAX_VALUE,
                false,
                false,
                false,
                null,
                false,
                false,
                null,
                null,
                null,
                false,
                false,
                null,
                null,
                groupComposer,
                (flags shl 3 and 112) or 0x180008,
                0,
                1048508
            )

            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        }

        // Restarts this function with the same arguments when its group is invalidated
        val scopeModifier = currentModifier
        // The lambda captures the resolved modifier, but defaults is passed unchanged, so a
        // defaulted modifier is resolved to EMPTY again on restart.
        groupComposer.endGroup()?.updateScope { scopeComposer: ComposeRecorder, _: Int ->
            CelebrationFlagWithAnimation(
                scopeModifier,
                scopeComposer,
                ChangedFlags.update(changed or 0b1),
                defaults
            )
        }
    }

    /**
     * The cast to ValueState is unchecked by a guard, so any other result type throws
     * ClassCastException; a null current value is passed through as a null composition.
     */
    private fun compositionOf(result: CompositionResult): AnimationComposition? {
        return (result as ValueState<*>).currentValue() as AnimationComposition?
    }
}
