/*
 * Exposes AuthManager.cancel as an invocable suspend function that passes the user through
 * unchanged.
 */
package auth

import com.raltabex.dto.User

internal class AuthManagerCancel
    // Callable reference to AuthManager.cancel
    constructor(
        private val repository: AuthManager,
    ) {
        suspend operator fun invoke(user: User) = repository.cancel(user)
    }
