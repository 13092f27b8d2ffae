package o

import com.raltabex.dto.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

// Flow of all users in the map
internal class UserFlowBuilder {
    /**
     * Values are copied when build runs; an empty map emits nothing.
     */
    suspend fun build(map: Map<String, User>): Flow<User> =
        flowOf(*map.values.toTypedArray())
}
