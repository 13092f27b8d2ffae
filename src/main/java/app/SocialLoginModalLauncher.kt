/*
 * Opens the "account exists" modal for Apple or Google sign-in. Each public method builds a config
 * that pairs a provider-specific request key with its provider. A shared helper then creates the
 * fragment and shows it on the injected fragment manager under one tag.
 */
package app

import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsConfig
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsFragment
import o.SocialLoginProvider
import javax.inject.Inject
import androidx.fragment.app.FragmentManager

/**
 * Handles launching social login specific dialogs
 */
internal class SocialLoginModalLauncher @Inject constructor(
    private val fragmentManager: FragmentManager
) {

    /**
     * Launch through the apple account exists modal
     */
    fun showAppleAccountExists() {
        showAccountExists(
            config = SocialLoginAccountExistsConfig(
                SHOW_APPLE_ACCOUNT_EXISTS_MODAL_REQUEST_KEY,
                SocialLoginProvider.APPLE
            )
        )
    }

    /**
     * Launch through the google account exists modal
     */
    fun showGoogleAccountExists() {
        showAccountExists(
            config = SocialLoginAccountExistsConfig(
                SHOW_GOOGLE_ACCOUNT_EXISTS_MODAL_REQUEST_KEY,
                SocialLoginProvider.GOOGLE
            )
        )
    }

    /**
     * Creates a fresh fragment on every call; nothing here checks whether one is already showing.
     */
    private fun showAccountExists(config: SocialLoginAccountExistsConfig) {
        SocialLoginAccountExistsFragment
            .newInstance(config)
            .show(fragmentManager, SHOW_USER_EXISTS_MODAL_TAG)
    }

    companion object {
        private const val SHOW_APPLE_ACCOUNT_EXISTS_MODAL_REQUEST_KEY = "show_user_exists_via_apple_social_modal_key"
        private const val SHOW_GOOGLE_ACCOUNT_EXISTS_MODAL_REQUEST_KEY = "show_user_exists_via_google_social_modal_key"
        /**
         * Both providers use this tag, so a lookup by tag cannot tell which provider's modal is
         * showing.
         */
        private const val SHOW_USER_EXISTS_MODAL_TAG = "show_user_exists_social_modal_tag"
    }
}
