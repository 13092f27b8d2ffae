/*
 * Exposes a flow of offsets computed from workout source states and the registry's viewport.
 * combine waits until both have sent a non-null value and then calls offsetProvider again whenever
 * either one changes. distinctUntilChanged drops repeated equal results.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class OffsetResultProvider @InjectConstructor constructor(
    source: WorkoutSource,
    registry: ItemRegistry,
    offsetProvider: OffsetProvider
) {
    /**
     * Returns the same flow every time. Each collector starts its own combine over both sources.
     */
    fun getFlow(): Flow<OffsetResult> {
        return offsetResults
    }

    // Recomputes the offset whenever the source state or the registry's viewport changes.
    private val offsetResults: Flow<OffsetResult> = combine(
        source.states().filterNotNull(),
        (ItemRegistry.stateFlowOf(arrayOf<Any>(registry), -1519485637, 1519485639, System.identityHashCode(registry)) as StateFlow<Viewport?>).filterNotNull()
    ) { changes, viewport ->
        offsetProvider.offsetFor(
            changes.key(),
            viewport.value(),
            changes.details().first(),
            changes.details().second()
        )
    }.distinctUntilChanged()
}
