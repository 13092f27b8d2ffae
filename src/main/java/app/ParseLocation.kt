package app

/**
 * Where the sign-in client (AuthFactory) finds the app's OAuth tokens: the token store
 * (OAuthTokenRepository).
 */
class ParseLocation @Inject constructor(private val tokenStore: TokenStore) {
    fun toConfig(): TokenStore = tokenStore
}
