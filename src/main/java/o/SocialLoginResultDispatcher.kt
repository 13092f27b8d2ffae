/*
 * Sends account-exists results to the parent fragment manager as a Bundle under one fixed key,
 * where a result listener registered for that key receives them.
 */
package o

import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult
import androidx.fragment.app.FragmentManager as FragmentResultSink
import javax.inject.Named

class SocialLoginResultDispatcher @Injected constructor(
    @Named("parent_fragment_manager") private val parentFragmentManager: FragmentResultSink
) {
    fun dispatch(result: SocialLoginAccountExistsResult) {
        parentFragmentManager.setFragmentResult(
            "social_login_account_exists_modal_result_key",
            result.toBundle()
        )
    }
}
