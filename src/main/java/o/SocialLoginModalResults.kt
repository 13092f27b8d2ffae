/*
 * Listens on the child fragment manager for a result bundle and passes the
 * SocialLoginAccountExistsResult inside it to the caller's callback.
 */
package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult

fun Fragment.listenForResult(listener: (SocialLoginAccountExistsResult) -> Unit) {
    // Passing this fragment as lifecycle owner ties the listener to its lifecycle.
    childFragmentManager.setFragmentResultListener(KEY_SOCIAL_LOGIN_MODAL_RESULT, this, listener.deliver)
}

private val ((SocialLoginAccountExistsResult) -> Unit).deliver: (String, Bundle) -> Unit
    get() = { _: String, result: Bundle -> result.getParcelable<SocialLoginAccountExistsResult>(KEY_SOCIAL_LOGIN_MODAL_BUNDLE)?.let { this.invoke(it) } }

private const val KEY_SOCIAL_LOGIN_MODAL_RESULT = "social_login_account_exists_modal_result_key"
private const val KEY_SOCIAL_LOGIN_MODAL_BUNDLE = "social_login_account_exists_modal_bundle_key"
