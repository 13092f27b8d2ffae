package app

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult
import o.registerAccountExistsListener

/** The static-call form of the social-login account-exists result listener (o.registerAccountExistsListener). */
object AccountExistsResults {
    fun setListener(fragment: Fragment, onResult: (SocialLoginAccountExistsResult) -> Unit) =
        fragment.registerAccountExistsListener(onResult)
}
