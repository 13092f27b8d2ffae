package o

import kotlinx.coroutines.flow.Flow

/**
 * Keeps whether each [SeenKey] has been seen.
 */
interface SeenStateRepository {
    /** Emits true once the key is marked as seen. */
    fun observeSeen(key: SeenKey): Flow<Boolean>

    suspend fun markSeen(key: SeenKey)
}
