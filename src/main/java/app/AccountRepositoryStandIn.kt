package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.subscriptions.dto.Subscription
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.User
import com.raltabex.dto.auth.AuthExpiredResponse
import com.raltabex.dto.auth.LoginResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import o.Outcome

/**
 * Stand-in for the account repository (its implementation, o.DefaultUserRepository, needs 13
 * classes that stand nowhere): the sign-in client is not rebuilt (see the README), so each sign-in
 * or fetch fails, nothing is verified or changed, and no session expires.
 */
class AccountRepositoryStandIn @Inject constructor() : AccountRepository {

    private fun unavailable() = IllegalStateException("sign-in is not available")

    override suspend fun fetchUser(username: String, password: String): Outcome<User, Throwable> =
        Outcome.Failure(unavailable())

    override suspend fun fetchUserToken(accessToken: String, isMobile: Boolean): Outcome<String, Throwable> =
        Outcome.Failure(unavailable())

    override suspend fun verify(userId: String): Boolean = false

    override suspend fun cancelSubscription(subscription: Subscription) {}

    override suspend fun loadUser(user: RaltabexUser): Outcome<User, Throwable> = Outcome.Failure(unavailable())

    override fun observeAuthExpired(): Flow<AuthExpiredResponse> = emptyFlow()

    override suspend fun navigate(source: NavigationSource) {}

    override suspend fun login(username: String, password: String): Outcome<LoginResponse, Throwable> =
        Outcome.Failure(unavailable())

    override suspend fun fetchUserById(userId: String): Outcome<User, UserFetchError> =
        Outcome.Failure(AccountLoadError.Failed(unavailable()))

    override suspend fun updateFlag(isRead: Boolean): Boolean = false
}
