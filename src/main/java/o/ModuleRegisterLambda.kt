/*
 * A two-argument callback that packs its captured values and the received host into an array, then
 * hands that array to ModuleBinder.register along with computed flags.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ModuleRegisterLambda(
    private val specificityProvider: ModuleSpec,
    private val bindingRequest: ModuleCallback,
    private val tag: Function1<ContentStates, Unit>,
    private val delegate: Int,
    private val delegate2: Int,
) : Lambda<Unit>(2), Function2<ModuleHost, Int, Unit> {

    override fun invoke(value: ModuleHost, cachedValue: Int) {
        // The Int argument is unused. The low bit of delegate is forced on, so 6 becomes 7, before
        // updateChangedFlags runs. The result goes both into the array and into the last argument.
        val flags = RecomposeFlags.updateChangedFlags(delegate or 1)
        ModuleBinder.register(
            arrayOf<Any>(
                specificityProvider,
                bindingRequest,
                tag,
                value,
                flags,
                delegate2
            ),
            -1002883103, 1002883104,
            flags
        )
    }
}
