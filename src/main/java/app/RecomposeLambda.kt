/*
 * Captures one call's arguments so that the call can be re-run later with a new composer. Invoking
 * it rebuilds the argument array in a fixed order and passes that array to ComposableDispatcher.
 */
package app

import kotlin.jvm.internal.Lambda

// Re-runs the dispatched target with the captured arguments and updated changed flags.
internal class RecomposeLambda(
    private val flag: Boolean,
    private val filters: FilterOptions,
    private val action: CustomAction,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), Function2<ComposerHandle, Int, Unit> {
    override fun invoke(composer: ComposerHandle, ignored: Int) {
        // Sets the lowest bit of the captured flags before updating them; the second invoke
        // argument is never used.
        val updatedFlags = ChangedFlags.update(changed or 1)
        ComposableDispatcher.dispatch(
            arrayOf<Any?>(
                this.flag,
                this.filters,
                this.action,
                composer,
                updatedFlags,
                this.defaults,
            ),
            -1482421858,
            1482421858,
            updatedFlags
        )
    }
}
