/*
 * Maps floats through a supplied function and reports whether a transform is running.
 * transformWith runs the caller's block through a ScopeRunner and holds an observable flag true
 * for the block's duration, which isRunning reads.
 */
package app

import common.ObservableValue
import androidx.compose.foundation.gestures.TransformScope
import kotlinx.coroutines.coroutineScope

internal class FocusMapper(
    val mapper: (Float) -> Float,
) : TransformState {

    private val overlay: TransformScope = object : TransformScope {
        override fun transform(v: Float): Float {
            // NaN becomes 0 inside transforms, while mapValue passes NaN straight to the mapper.
            if (v.isNaN()) return 0.0f
            return mapper(v)
        }
    }

    private val speed: ScopeRunner = ScopeRunner()
    private val flag: ObservableValue<Boolean> = observableValueOf(false)

    override fun mapValue(v: Float): Float =
        mapper(v)

    override suspend fun transformWith(
        creator: RunMode,
        block: suspend (TransformScope) -> Unit,
    ) {
        coroutineScope {
            speed.runWith(overlay, creator) {
                flag.set(true)
                // Because of finally, the flag resets even when the block throws or is cancelled.
                try {
                    block.invoke(it)
                } finally {
                    flag.set(false)
                }
            }
        }
    }

    override fun isRunning(): Boolean =
        flag.get()
}
