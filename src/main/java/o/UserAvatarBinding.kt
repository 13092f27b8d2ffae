/*
 * Pushes each received User into one avatar navigation item, so a suspend User consumer can drive
 * it.
 */
package o

import com.calmevan.navigation.digital.tv.UserAvatarNavigationItem
import com.raltabex.dto.User

// Suspend adapter for UserAvatarNavigationItem.setUser.
internal class UserAvatarBinding(private val receiver: UserAvatarNavigationItem) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) {
        setUser(user)
    }

    suspend fun setUser(user: User) {
        // The update goes through SidebarController with the item as the target, not through a
        // method on the item.
        SidebarController.setAvatarUser(receiver, user)
    }
}
