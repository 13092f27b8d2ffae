package app

import kotlinx.coroutines.flow.Flow

/**
 * A store of boolean flags by key: observe emits a flag's value, fetch sets it (see
 * InstructorNotesTooltipController; o/PollRequestLauncher.kt is the same logic over a FlagStore).
 */
interface ChannelClient {
    fun observe(key: ChannelKey): Flow<Boolean>

    suspend fun fetch(key: ChannelKey)
}
