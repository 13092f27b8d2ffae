/*
 * Adapts a UserSessionHandler to the suspend (User) -> Unit function type for callback use.
 */
package o

import com.raltabex.dto.User

/**
 * Bound reference to [UserSessionHandler.accessgetALLcp].
 */
class UserStateRef(private val analytics: UserSessionHandler) : suspend (User) -> Unit {

    override suspend fun invoke(next: User) {
        analytics.accessgetALLcp(next)
    }
}
