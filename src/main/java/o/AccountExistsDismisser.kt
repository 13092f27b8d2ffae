/*
 * Dismisses the injected social login account-exists fragment when asked.
 */
package o

import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsFragment

class AccountExistsDismisser @Injected constructor(private val fragment: SocialLoginAccountExistsFragment) {
    fun dismiss() {
        fragment.dismiss()
    }
}
