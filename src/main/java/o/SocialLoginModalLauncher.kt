/*
 * Shows the account-exists modal for an Apple or Google social login. Each public method pairs its
 * provider with its own result key in a config. The private helper then creates the fragment from
 * that config and shows it on the injected host.
 */
package o

import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsConfig
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsFragment

class SocialLoginModalLauncher @Injectable constructor(private val fragmentManager: ModalHost) {

    fun showAppleModal() = show(SocialLoginAccountExistsConfig(RESULT_APPLE, SocialLoginProvider.APPLE))

    fun showGoogleModal() = show(SocialLoginAccountExistsConfig(RESULT_GOOGLE, SocialLoginProvider.GOOGLE))

    private fun show(config: SocialLoginAccountExistsConfig) {
        SocialLoginAccountExistsFragment.Companion.newInstance(config).show(fragmentManager, TAG_SOCIAL_MODAL)
    }

    companion object {
        private const val RESULT_APPLE = "show_user_exists_via_apple_social_modal_key"
        private const val RESULT_GOOGLE = "show_user_exists_via_google_social_modal_key"
        /**
         * Both providers show their modal under this single tag.
         */
        private const val TAG_SOCIAL_MODAL = "show_user_exists_social_modal_tag"
    }
}
