/*
 * Renders the experiments list as a composable body. Unless the group is skipped, it gets a
 * VirtualCoachExperimentsModel from ComposeModelProvider with an empty parameter array and passes
 * it to experimentsList, with optional tracing around it.
 */
package o

import kotlin.jvm.internal.Lambda

internal object VirtualCoachLambda2 : Lambda<Unit>(2), (ComposerHandle, Int) -> Unit {
    override fun invoke(p1: ComposerHandle, p2: Int) {
        content(p1, p2)
    }

    fun content(composer: ComposerHandle, i: Int) {
        // Nothing changed: let the composer skip this group
        if ((i and 0xb) == 2) {
            if (composer.isSkipping()) {
                composer.skipRemaining()
                return
            }
        }
        if (CompositionTracing.isTracing()) {
            CompositionTracing.beginTrace(
                -1125074623,
                i,
                -1,
                "com.calmevan.virtualcoach.experiments.ComposableSingletons\$VirtualCoachExperimentsListKt.lambda-2.<anonymous> (VirtualCoachExperimentsList.kt:55)",
            )
        }
        ExperimentsListComposables.experimentsList(ComposeModelProvider.provide(arrayOf<ProviderParameter>(), composer, 8) as VirtualCoachExperimentsModel, null, composer, 8, 2)
        if (CompositionTracing.isTracing()) {
            CompositionTracing.endTrace()
        }
    }
}
