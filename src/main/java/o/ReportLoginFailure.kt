/*
 * Records a login failure with its error against the login timer, then rethrows the error, so
 * nothing is emitted.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

@Suppress("TooGenericExceptionThrown")
internal suspend fun FlowCollector<LoginResult.LoginFailure>.reportLoginFailure(
    feature: AuthManager,
    error: Throwable,
) {
    feature.analytics.run {
        trackFailure(
            "Login",
            error,
            null,
            "Login_Timer",
        )
    }

    throw error
}
