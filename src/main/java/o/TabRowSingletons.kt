/*
 * Holds two cached composable lambdas that each draw TabRowDividers.defaultDivider with default
 * arguments, wrapped in source information. Both follow the same flow: skip when the composer
 * allows it, otherwise start a trace event if tracing, draw the divider, and end the trace.
 * getLambda2 returns lambda2.
 */
package o

object TabRowSingletons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val lambda1: (Composer, Int) -> Unit = composableLambdaInstance(
        182187156,
        false,
        { composer: Composer, mask: Int ->
            sourceInformation(composer, "C145@7107L9:TabRow.kt#jmzs0o")
            // With mask 2, (2 and 0b1011) is 2, so the body is skipped if the composer is
            // skipping. With mask 3 the result is 3, so the divider is drawn.
            if ((mask and 0b1011) == 0b0010 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        182187156,
                        mask,
                        -1,
                        "androidx.compose.material.ComposableSingletons\$TabRowKt.lambda-1.<anonymous> (TabRow.kt:145)"
                    )
                }

                TabRowDividers.defaultDivider(null, 0.0f, 0L, composer, 3072, 7)
                // The trace is ended only when one is in progress, matching the start above.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val lambda2: (Composer, Int) -> Unit = composableLambdaInstance(
        -1480449365,
        false,
        { composer: Composer, mask: Int ->
            sourceInformation(composer, "C240@11801L9:TabRow.kt#jmzs0o")
            if ((mask and 0b1011) == 0b0010 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1480449365,
                        mask,
                        -1,
                        "androidx.compose.material.ComposableSingletons\$TabRowKt.lambda-2.<anonymous> (TabRow.kt:240)"
                    )
                }

                TabRowDividers.defaultDivider(null, 0.0f, 0L, composer, 3072, 7)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as (Composer, Int) -> Unit

    fun getLambda2(): (Composer, Int) -> Unit = lambda2
}
