/*
 * Composes placeholder text inside a restartable group. ThisWeek builds a dirty mask from changed
 * and defaults. It skips the body when the modifier needs no update and the composer allows
 * skipping. Otherwise it resolves the default modifier and draws Text between optional trace
 * events. Last, it registers a restart lambda that reruns it with the same modifier.
 */
package o

public object CartoDatabase {

    // Counters stepped along the code paths below.
    private var sIndexA: Int = 1
    private var sIndexB: Int = 0
    private var lambdaIndexA: Int = 1
    private var lambdaIndexB: Int = 0

    @JvmStatic
    fun ThisWeek(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val restartComposer = composer.startRestartGroup(-131321581)
        var modifier2 = modifier
        // Bit 1 of defaults means no modifier was passed, so 6 is merged in. If the modifier bits
        // (mask 14) of changed are empty, the composer is asked whether the modifier changed.
        val `$dirty`: Int =
            if ((defaults and 1) != 0) {
                (changed or 6)
            } else if ((changed and 14) == 0) {
                (changed or if (restartComposer.changed(modifier)) {
                    val next = sIndexB + 65
                    sIndexA = next % 128
                    if (next % 2 != 0) 4 else 2
                } else {
                    2
                })
            } else {
                changed
            }

        // Example: a dirty value of 2 gives 2 and 11 = 2, so the body is skipped only while the
        // composer reports skipping.
        if ((`$dirty` and 11) != 2 || !restartComposer.skipping) {

            if ((defaults and 1) != 0) {
                sIndexA = (sIndexB + 83) % 128
                modifier2 = Modifier
            }

            if (ComposerRuntime.isTraceInProgress()) {
                ComposerRuntime.traceEventStart(
                    -131321581, `$dirty`, -1,
                    "com.calmevan.virtualcoach.experiments.home.thisweek.VirtualCoachHomeThisWeek (VirtualCoachHomeThisWeek.kt:9)"
                )
            }

            // The last arguments move the modifier's dirty bits into the second parameter slot: 6
            // shl 3 = 48, masked by 0x70 to 48, or 6 gives 54.
            TextComposable.Text(
                "This Week (not implemented yet)",
                modifier2,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                restartComposer,
                (`$dirty` shl 3) and 0x70 or 6, 0, 0x1fffc
            )
            if (ComposerRuntime.isTraceInProgress()) {
                ComposerRuntime.traceEventEnd()
            }
        } else {
            restartComposer.skipToGroupEnd()
        }

        val scope = restartComposer.endRestartGroup()
        // The restart lambda captures the resolved modifier and passes changed or 1 through
        // ComposeKeys.keyOf.
        if (scope != null) {
            val scopeModifier = modifier2
            scope.updateScope { composer2: Composer, _: Int ->
                lambdaIndexB = (lambdaIndexA + 93) % 128
                lambdaIndexA = (lambdaIndexB + 109) % 128
                ThisWeek(
                    scopeModifier, composer2, ComposeKeys.keyOf(changed or 1),
                    defaults
                )
                lambdaIndexA = (lambdaIndexB + 121) % 128
                lambdaIndexA = (lambdaIndexB + 5) % 128
            }
        }
    }
}
