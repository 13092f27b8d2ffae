/*
 * Records token expiry as an analytics failure, passing its cause and detail.
 */
package o

internal suspend fun expireOAuthTokens(feature: AuthManager, changes: ExpiredTokens) {
    feature.analytics.trackFailure(
        "OAuth_Tokens_Expired",
        changes.cause(),
        changes.detail(),
    )
}
