package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits the single value produced by the suspending block
internal fun <T> blockResultFlow(block: suspend () -> T): Flow<T> = flow {
    // The block runs again on every collection, not once at creation.
    emit(block())
}
