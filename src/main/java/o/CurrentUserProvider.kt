package o

import com.raltabex.dto.RaltabexUser

/**
 * Provider for the current user.
 */
interface CurrentUserProvider {
    /**
     * Returns the current user; the return type never allows null.
     */
    fun currentUser(): RaltabexUser
}
