/*
 * Keeps OAuth tokens per user: the current user's tokens live in authClient, while other users'
 * tokens go through the refresher only if the session store held a token at construction.
 * storeTokens writes to authClient, then the refresher, then emits on both flows; removeUser
 * clears and emits null only for the current user.
 */
package app

import com.calmevan.oauth.data.OAuthTokenData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class TokenRepository(
    sessionStore: SessionStore,
    private val authClient: AuthClient,
    private val refresher: TokenRefresher,
    private val scope: CoroutineScope,
    private val tokenListener: TokenListener,
) : AccessTokenSource {

    /**
     * Has no replay, so a collector that starts after an emit misses earlier access tokens.
     */
    private val accessTokenFlow = MutableSharedFlow<String?>()
    private val userIdFlow = MutableStateFlow<String?>(null)

    // Decides once, at construction, whether tokens of other users are kept by the refresher
    private val refreshEnabled = sessionStore.hasToken()

    override fun getTokenData(): OAuthTokenData? = authClient.fetchTokenData()

    override fun getUserId(): String? {
        return authClient.userId()
    }

    override suspend fun storeTokens(userId: String, data: OAuthTokenData) {
        authClient.store(userId, data)
        saveRefresh(userId, data)
        accessTokenFlow.emit(data.accessToken)
        userIdFlow.emit(data.userId)
    }

    override suspend fun tokenDataFor(userId: String): OAuthTokenData? {
        // A null current id from authClient matches no user, so every lookup falls to the
        // refresher branch.
        return if (userId == authClient.userId()) {
            authClient.fetchTokenData()
        } else if (refreshEnabled) {
            refresher.fetch(userId)
        } else {
            null
        }
    }

    override suspend fun removeUser(userId: String) {
        if (userId == authClient.userId()) {
            authClient.clear()
            accessTokenFlow.emit(null)
        }
        removeRefresh(userId)
    }

    override suspend fun hasUser(userId: String): Boolean {
        // With refresh disabled, only the current user can count as present.
        return tokenDataFor(userId) != null
    }

    override suspend fun saveRefresh(userId: String, data: OAuthTokenData) {
        if (refreshEnabled) {
            refresher.save(userId, data)
        }
    }

    suspend fun removeRefresh(userId: String) {
        if (refreshEnabled) {
            refresher.remove(userId)
        }
    }
}
