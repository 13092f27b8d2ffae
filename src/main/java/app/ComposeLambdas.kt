/*
 * Holds two stored Compose lambdas, each built by createComposableSelector with its own fixed key
 * and tracking off. Each takes a composer and a changed bit set, records source information, and
 * when it runs emits nothing but optional trace start and end events; otherwise it skips its
 * group.
 */
package app

internal object ComposeLambdas {

    /**
     * The key passed here is repeated in traceEventStart below, so the two must change together.
     */
    var lambda1: Function2<ComposeScope, Int, Unit> = createComposableSelector(
        key = 954879418,
        tracked = false,
        block = { composer: ComposeScope, changed: Int ->
            ComposeTrace.sourceInformation(composer, "C:Composition.kt#9igjgp")
            if (changed and 11 != 2 || !composer.skipping) {
                // Reached when changed masked with 11 is not 2 or the composer is not skipping:
                // changed = 3 masks to 3 and runs, while changed = 2 masks to 2 and skips if
                // skipping is true.
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart(
                        954879418,
                        changed,
                        -1,
                        "androidx.compose.runtime.ComposableSingletons\$CompositionKt.lambda-1.<anonymous> (Composition.kt:607)"
                    )
                }
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    )

    var lambda2: Function2<ComposeScope, Int, Unit> = createComposableSelector(
        key = 1918065384,
        tracked = false,
        block = { composer: ComposeScope, changed: Int ->
            ComposeTrace.sourceInformation(composer, "C:Composition.kt#9igjgp")
            if (changed and 11 != 2 || !composer.skipping) {
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart(
                        1918065384,
                        changed,
                        -1,
                        "androidx.compose.runtime.ComposableSingletons\$CompositionKt.lambda-2.<anonymous> (Composition.kt:739)"
                    )
                }
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    )
}
