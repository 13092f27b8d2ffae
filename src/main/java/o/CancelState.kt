package o

import com.calmevan.authentication.social.login.core.dto.SocialLoginState

/**
 * Hands a [SocialLoginState] to the login view model.
 */
internal suspend fun cancelState(blocker: LoginViewModel, state: SocialLoginState) {
    // Forwards the state unchanged; this function adds no handling of its own.
    blocker.handleSocialLoginState(state)
}
