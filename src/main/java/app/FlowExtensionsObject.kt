package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Flow helpers that callers reach as FlowExtensions.x (the top-level ones of FlowExtensions.kt are
 * extension functions).
 */
object FlowExtensions {
    /** Emits Unit for each value of [flow], dropping the value. */
    @JvmStatic
    fun <T> mapToUnit(flow: Flow<T>): Flow<Unit> = flow.map { }
}
