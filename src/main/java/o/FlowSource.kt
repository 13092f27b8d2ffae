package o

import kotlinx.coroutines.flow.Flow

/**
 * A [Flow] of [T] values.
 */
interface FlowSource<T> : Flow<T>
