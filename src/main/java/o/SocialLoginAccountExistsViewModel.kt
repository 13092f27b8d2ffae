/*
 * Sends the result of an account-exists dialog through the result sender. onActionSelected records
 * and sends a result carrying the config's email and the chosen action, then closes the dialog.
 * onDismissed sends a DISMISS result only while no result has been recorded, so dismissing after
 * an action sends nothing more.
 */
package o

import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsConfig
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult

class SocialLoginAccountExistsViewModel @InjectConstructor public constructor(
  private val resultSender: AccountExistsResultSender,
  private val dialogCloser: DialogCloser,
) : ParamViewModel<SocialLoginAccountExistsConfig>() {

    /**
     * Stays null until deliverResult runs and is never cleared. It is the guard that onDismissed
     * checks.
     */
    private var result: SocialLoginAccountExistsResult? = null

    /**
     * Calls requireParam, so the config must be set before any method here runs.
     */
    public fun config(): SocialLoginAccountExistsConfig = requireParam()

    public fun onActionSelected(action: AccountExistsAction) {
        val email=config().email
        deliverResult(SocialLoginAccountExistsResult(email,action))
    }

    public fun onDismissed() {
        if(this.result==null) {
            val email=config().email
            this.resultSender.send(
                SocialLoginAccountExistsResult(
                    email,
                    AccountExistsAction.DISMISS))
        }
    }

    private fun deliverResult(tv: SocialLoginAccountExistsResult) {
        val fHide = tv
        this.result=fHide
        this.resultSender.send(fHide)
        this.dialogCloser.close()
    }
}
