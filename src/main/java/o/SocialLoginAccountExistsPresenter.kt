/*
 * Turns choices in the account-exists modal into results sent through the dispatcher. onAction
 * builds a result from the config id and the action, records it, dispatches it and closes the
 * modal. onDismiss sends a DISMISS result only when nothing was recorded, so a dismiss after an
 * action sends no second result.
 */
package o

import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsConfig
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult
import common.BaseViewModel as ModalPresenter
import common.SocialLoginAccountExistsAction as SocialLoginAction

class SocialLoginAccountExistsPresenter @Injected constructor(
    private val dispatcher: SocialLoginResultDispatcher,
    private val closer: ModalCloser,
) : ModalPresenter<SocialLoginAccountExistsConfig>() {

    val config: SocialLoginAccountExistsConfig
        get() = parameter

    private var lastResult: SocialLoginAccountExistsResult? = null

    fun onAction(action: SocialLoginAction) {
        submit(
            SocialLoginAccountExistsResult(
                config.id,
                action
            )
        )
    }

    fun onDismiss() {
        if (lastResult != null) return

        dispatcher.dispatch(
            SocialLoginAccountExistsResult(
                config.id,
                SocialLoginAction.DISMISS
            )
        )
    }

    private fun submit(result: SocialLoginAccountExistsResult) {
        // Recorded before dispatch and close so any later onDismiss sees it and returns early.
        lastResult = result
        dispatcher.dispatch(result)
        closer.close()
    }
}
