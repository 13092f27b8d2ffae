/*
 * Logs out an access token: clears its stored data, revokes it when some existed, records a timed
 * analytics event and emits the result.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<LogoutResult.LogoutEvent>.logout(feature: AuthManager, accessToken: String?) {
    feature.analytics.startTimer("Logout_Timer")

    feature.tokenRepository.run {
        // Read before clearing so the revocation below still has the data to send.
        val tokenData = getTokenData(accessToken)
        clearTokenData(accessToken)

        // Tokens are revoked only when some were stored.
        tokenData?.let { feature.authService.revokeTokens(it) }
    }

    feature.analytics.trackEvent(
        "Logout",
        accessToken,
        "Logout_Timer",
    )

    emit(LogoutResult.LogoutEvent(accessToken))
}
