/*
 * Adapts the handler into a suspend (User) -> Unit callback that passes each user on unchanged.
 */
package o

import com.raltabex.dto.User

/**
 * Bound reference to [UserSessionHandler.accessgetALLcp].
 */
class UserChangeRef(
    private val analytics: UserSessionHandler
) : suspend (User) -> Unit {

    override suspend fun invoke(next: User) {
        analytics.accessgetALLcp(
            next
        )
    }
}
