/*
 * A two-argument callback that forwards its captured spec, callback and delegate, together with
 * the host it receives, to ModuleBinder.bind.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ModuleBindLambda(
    private val specificityProvider: ModuleSpec,
    private val bindingRequest: ModuleCallback,
    private val tag: Int,
    private val delegate: Int,
) : Lambda<Unit>(2), Function2<ModuleHost, Int, Unit> {

    override fun invoke(value: ModuleHost, cachedValue: Int) {
        // The Int argument is ignored. The low bit of tag is forced on before
        // RecomposeFlags.updateChangedFlags, so a tag of 4 is passed in as 5.
        ModuleBinder.bind(
            specificityProvider,
            bindingRequest,
            value,
            RecomposeFlags.updateChangedFlags(tag or 1),
            delegate
        )
    }
}
