package o

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult
import javax.inject.Inject

/**
 * Hands the account-exists modal's result to the screen that showed it: the modal's fragment
 * manager is the showing screen's child manager, where registerAccountExistsListener listens.
 */
class SocialLoginResultDispatcher @Inject constructor(private val modal: Fragment) {
    fun dispatch(result: SocialLoginAccountExistsResult) {
        modal.parentFragmentManager.setFragmentResult("social_login_account_exists_modal_result_key", result.toBundle())
    }
}
