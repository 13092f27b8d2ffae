package app

import kotlinx.coroutines.flow.Flow

/**
 * Keeps whether each tooltip key of type [K] has been seen.
 */
interface TooltipSeenStore<K> {
    suspend fun hasSeen(key: K): Boolean

    /** Emits true once the key is marked as seen. */
    fun observeSeen(key: K): Flow<Boolean>

    suspend fun markSeen(key: K)
}
