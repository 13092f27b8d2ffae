/*
 * Emits the session's user only when its id equals the most recently submitted id. The key starts
 * as null, so nothing is emitted before submitId, and equal consecutive users are dropped.
 */
package app

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged

class UserCancelFlow @Injectable constructor(@JvmField val session: UserSession) {
    private val keys = MutableStateFlow<String?>(null)
    val users: Flow<User> = keys.combineTransform(session.userFlow()) { key, user ->
        if (key == user.id) {
            emit(user)
        }
    }.distinctUntilChanged()

    fun submitId(id: String) {
        keys.value = id
    }
}
