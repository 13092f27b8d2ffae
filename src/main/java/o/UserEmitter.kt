package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

// Emits null when there is no user id; otherwise emits the user held by the id's result, if it has one.
internal suspend fun FlowCollector<User?>.emitUser(
    userId: String?,
    users: Map<String, LoadResult<User, Throwable>>,
) {
    if (userId == null) {
        emit(null)
    } else {
        // Nothing is emitted when the id has no entry or unwrap yields null.
        val user = users[userId]?.unwrap()
        if (user != null) {
            emit(user)
        }
    }
}
