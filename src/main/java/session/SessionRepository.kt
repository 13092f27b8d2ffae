/*
 * Holds one user's tokens in memory through TokenStore and, when sync is enabled, keeps a copy of
 * each user's tokens in TokenStorage. Reads try the user held in memory first and fall back to
 * storage; saves write memory, then storage, then emit on the two flows.
 */
package session

import com.calmevan.oauth.data.OAuthTokenData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class SessionRepository(
    config: SessionConfig,
    private val tokenStore: TokenStore,
    private val storage: TokenStorage,
    private val scope: CoroutineScope,
    private val serializer: SessionSerializer,
) : SessionController {

    /**
     * Read once from config at construction; when false, every storage call below is skipped.
     */
    private var syncEnabled: Boolean = config.syncEnabled()
    private val accessTokenFlow = MutableSharedFlow<String?>()
    private val userIdFlow = MutableStateFlow<String?>(null)

    override fun currentTokens(): OAuthTokenData? {
        return tokenStore.tokens()
    }

    override fun currentUserId(): String? {
        return tokenStore.userId()
    }

    override suspend fun saveTokens(userId: String, tokens: OAuthTokenData) {
        tokenStore.save(userId, tokens)
        persistTokens(userId, tokens)
        accessTokenFlow.emit(tokens.accessToken)
        userIdFlow.emit(tokens.userId)
    }

    /**
     * A storage miss and disabled sync both give null, e.g. with "a" held and sync off,
     * loadTokens("b") returns null and so hasTokens("b") is false.
     */
    override suspend fun loadTokens(userId: String): OAuthTokenData? {
        if (userId == tokenStore.userId()) {
            return tokenStore.tokens()
        }
        return if (syncEnabled) {
            storage.load(userId)
        } else {
            null
        }
    }

    override suspend fun switchUser(userId: String) {
        // Only the currently held user is cleared from memory and announced as gone
        if (userId == tokenStore.userId()) {
            tokenStore.clear()
            accessTokenFlow.emit(null)
        }
        // Runs for any user id, so a user who is not held has its stored tokens removed while
        // memory stays as it is.
        forget(userId)
    }

    suspend fun forget(userId: String) {
        if (syncEnabled) {
            storage.remove(userId)
        }
    }

    override suspend fun persistTokens(userId: String, tokens: OAuthTokenData) {
        if (!syncEnabled) return
        storage.save(userId, tokens)
    }

    override suspend fun hasTokens(userId: String): Boolean = loadTokens(userId) != null
}
