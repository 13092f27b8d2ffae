package o

import app.FragmentNavigator
import app.ResetPasswordConfirmationViewedName
import com.calmevan.onboarding.digital.resetpassword.EmailSentParameters
import common.BaseViewModel
import common.Initializable
import shared.AnalyticsTracker as SimpleModule
import javax.inject.Inject

class EmailSentPresenter @Inject constructor(
    private val resourceProvider: SystemResources,
    private val router: FragmentNavigator,
    private val analytics: SimpleModule
) : BaseViewModel<EmailSentParameters>(), Initializable {
    /**
     * Built once on first access and cached, so later changes to the parameters do not change the
     * text already shown.
     */
    private val sentBody = lazy {
        sentBodyText()
    }

    // Body text of the "reset password sent" screen, formatted with the parameters' value
    private fun sentBodyText(): String {
        val resources: SystemResources = resourceProvider
        val formatArgs: Array<Any> = arrayOf(parameter.email)
        return resources.getString(R.string.reset_password_sent_body, *formatArgs)
    }

    fun bodyText(): String {
        return sentBody.value
    }

    override fun initialize() {
        // Only records analytics; no navigation happens here.
        analytics.trackEvent(ResetPasswordConfirmationViewedName())
    }

    fun onBackToLoginClicked() {
        // The event is tracked before the router call, so it is recorded even if navigation leaves
        // this screen.
        analytics.trackEvent(LoginClickedEvent(LoginClickedEvent.Source.RESET_PASSWORD))
        router.popBack(popAll = true)
    }

    /** Leaves the sent screen for the login screen without a tap event (back and up buttons). */
    fun navigateBack() {
        router.popBack(popAll = true)
    }

}
