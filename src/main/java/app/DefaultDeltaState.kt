/*
 * Passes suspend blocks to a runner, along with one shared scope whose applyDelta forwards each
 * value straight to onLengthChanged.
 */
package app

import kotlinx.coroutines.coroutineScope

internal class DefaultDeltaState(
    val onLengthChanged: (Float) -> Unit
) : DeltaState {
    private val deltaScope =
        object : DeltaScope {
            override fun applyDelta(progress: Float) {
                onLengthChanged(progress)
            }
        }
    private val runner = ExclusiveRunner()

    override suspend fun execute(
        priority: RunPriority,
        block: suspend (DeltaScope) -> Unit
    ) {
        // coroutineScope suspends until the runner's work and any coroutines it starts have
        // finished.
        coroutineScope {
            this@DefaultDeltaState
                .runner
                .runExclusive(deltaScope, priority, block)
        }
    }
}
