/*
 * Emits, for each camera state collected from an upstream flow, the animator that a static state
 * lookup returns for one fixed key.
 */
package camera

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [CameraState] of [upstream] to the [CameraAnimator] associated with [key].
 */
internal class StateMappingFlow(
    private val upstream: Flow<CameraState>,
    private val key: String,
) : Flow<CameraAnimator?> {
    /**
     * Each call to collect starts its own upstream collection, so nothing is looked up until a
     * collector subscribes.
     */
    override suspend fun collect(collector: FlowCollector<CameraAnimator?>) {
        // Each upstream state yields one emission, which may be null, and the lookup receives the
        // state, the key and the state's identity hash code, obtained through reflection.
        upstream.collect { value: CameraState ->
            collector.emit(
                CameraState.dispatch(
                    arrayOf(value, key),
                    1044625271,
                    -1044625271,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, value) as Int,
                ) as CameraAnimator?
            )
        }
    }
}
