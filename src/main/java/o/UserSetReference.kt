/*
 * Wraps a user setter for a UserAvatarNavigationItem as a suspend function value, and routes the
 * call through NavigationSidebar's call table.
 */
package o

import com.calmevan.navigation.digital.tv.UserAvatarNavigationItem
import com.raltabex.dto.User
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class UserSetReference(
    private val receiver: UserAvatarNavigationItem
) : suspend (User) -> Unit {
    override suspend operator fun invoke(p1: User) = setUser(p1)

    /**
     * The avatar item, the user and the raw continuation are packed into one array, and the call's
     * result decides whether this completes at once or suspends.
     */
    suspend fun setUser(p0: User) {
        // Routed through the sidebar's indirect call table.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            NavigationSidebar.dispatch(arrayOf<Any?>(receiver, p0, continuation), -851672118, 851672120,
                System.currentTimeMillis().toInt())
        }
    }
}
