package app

import kotlinx.coroutines.flow.Flow

/**
 * Whether the music tooltip on the class details screen is still to be shown; it is shown until
 * it has been marked as shown once.
 */
interface MusicTooltipState {
    suspend fun shouldShow(): Boolean

    fun observeShouldShow(): Flow<Boolean>

    fun markShown()
}
