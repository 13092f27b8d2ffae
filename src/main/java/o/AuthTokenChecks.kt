package o

/** Checks on the stored sign-in tokens. */
object AuthTokenChecks {
    /**
     * Whether a token is stored: the token store (the UserIdSource binding) names a signed-in user
     * only while it holds that user's token.
     */
    @JvmStatic
    fun isTokenPresent(tokenStore: UserIdSource): Boolean = tokenStore.getUserId() != null
}
