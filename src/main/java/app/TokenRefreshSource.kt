package app

/**
 * What o.TokenAuthenticator asks of the sign-in service on a 401: a new token pair in the token
 * store, and the failure of a user's session when none can be had.
 */
interface TokenRefreshSource {
    suspend fun refreshTokens(force: Boolean)

    fun markSessionFailed(userId: String, exception: Exception)
}
