package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The activation of the current user for workout sync, as [WebpAnimationBackend] calls it: [cancel]
 * gives the id of the user already activated (null before any activation), [cancelAll] activates a
 * user and emits that user's id once. Written from its caller: the activation is kept in memory.
 */
class WorkoutSyncSource @InjectConstructor constructor() {
    @Volatile
    private var activatedUserId: String? = null

    fun cancel(): String? = activatedUserId

    fun cancelAll(userId: String): Flow<String> = flow {
        activatedUserId = userId
        emit(userId)
    }
}
