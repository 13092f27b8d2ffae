/*
 * Declares the suspend contract for account work, such as logging in, registering, refreshing
 * tokens and loading users. Five of the nine methods return an ApiResult that pairs a success
 * value with a failure type. Auth expiry is not returned by any call; it arrives through a Flow
 * instead.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.subscriptions.dto.Subscription
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.User
import com.raltabex.dto.auth.AuthExpiredResponse
import com.raltabex.dto.auth.LoginResponse

import kotlinx.coroutines.flow.Flow

interface AccountService {

    /**
     * Expiry events reach a caller only while it collects this Flow.
     */
    val authExpiredEvents: Flow<AuthExpiredResponse>

    suspend fun logIn(username: String, password: String): ApiResult<LoginResponse, Throwable>

    suspend fun navigate(navigation: NavigationSource)

    suspend fun register(email: String, password: String): ApiResult<User, Throwable>

    suspend fun checkEmail(email: String): Boolean

    /**
     * fetchUser alone types its failure as ApiError; the other ApiResult methods use Throwable.
     */
    suspend fun fetchUser(id: String): ApiResult<User, ApiError>

    suspend fun setAnalyticsEnabled(analyticsEnabled: Boolean): Boolean

    suspend fun refreshToken(authToken: String, reactivateSession: Boolean): ApiResult<String, Throwable>

    suspend fun saveSubscription(subscription: Subscription)

    suspend fun loadUser(raltabexUser: RaltabexUser): ApiResult<User, Throwable>
}
