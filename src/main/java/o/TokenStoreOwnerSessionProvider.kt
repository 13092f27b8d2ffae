package o

import app.TokenStore

/**
 * The owner's session from the tokens kept on this device (app.TokenStore: the active user's and
 * the other signed-in users'), as the "Authorization" header that AuthorizationHeaderRepository
 * builds: null when the owner has no token here.
 */
class TokenStoreOwnerSessionProvider @Injectable constructor(
    private val tokenStore: TokenStore,
) : OwnerSessionProvider {
    override suspend fun ownerSession(ownerId: String): Pair<String, String>? =
        tokenStore.getTokenFor(ownerId)?.let { "Authorization" to "Bearer ${it.accessToken}" }
}
