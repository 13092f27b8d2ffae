/*
 * Declares the account operations: sign-in, token exchange, user loading, verification,
 * subscription cancellation and a read flag update. Most calls suspend and return an Outcome
 * carrying either the value or an error. observeAuthExpired is the only non-suspending member and
 * hands back a Flow instead.
 */
package app

import o.Outcome
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.subscriptions.dto.Subscription
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.User
import com.raltabex.dto.auth.AuthExpiredResponse
import com.raltabex.dto.auth.LoginResponse
import kotlinx.coroutines.flow.Flow

interface AccountRepository {
    suspend fun fetchUser(username: String, password: String): Outcome<User, out Throwable>
    suspend fun fetchUserToken(accessToken: String, isMobile: Boolean): Outcome<String, out Throwable>
    suspend fun verify(userId: String): Boolean
    suspend fun cancelSubscription(subscription: Subscription)
    suspend fun loadUser(user: RaltabexUser): Outcome<User, out Throwable>
    fun observeAuthExpired(): Flow<AuthExpiredResponse>
    suspend fun navigate(source: NavigationSource)
    suspend fun login(username: String, password: String): Outcome<LoginResponse, out Throwable>
    /**
     * Unlike the other fetches, the error type here is narrowed to UserFetchError.
     */
    suspend fun fetchUserById(userId: String): Outcome<User, out UserFetchError>
    suspend fun updateFlag(isRead: Boolean): Boolean
}
