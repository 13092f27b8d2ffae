/*
 * Gives injected callers one call that dismisses the social-login account-exists fragment it was
 * constructed with.
 */
package app

import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsFragment

internal class AccountExistsDismisser @InjectedConstructor constructor(
    private val fragment: SocialLoginAccountExistsFragment
) {
    fun dismissFragment() {
        fragment.dismiss()
    }
}
