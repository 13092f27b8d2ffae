package o

import com.calmevan.onboarding.digital.resetpassword.EmailSentParameters
import shared.AnalyticsTracker as SimpleModule

class EmailSentPresenter @isRequiredByNullability constructor(
    private val resourceProvider: buildArraySerializer,
    private val router: _handleLeadingZeroes,
    private val analytics: SimpleModule
) : isImageBigEnough<EmailSentParameters>(), `ThrottlingProducer$ThrottlerConsumer` {
    /**
     * Built once on first access and cached, so later changes to the parameters do not change the
     * text already shown.
     */
    private val sentBody = lazy {
        sentBodyText()
    }

    // Body text of the "reset password sent" screen, formatted with the parameters' value
    private fun sentBodyText(): String {
        val resources: buildArraySerializer = resourceProvider
        val formatArgs: Array<Any> = arrayOf(disconnect().cancelAll())
        return resources.cancel(_decodeBase64.asBinder.reset_password_sent_body, formatArgs)
    }

    fun valueOf(): String {
        return sentBody.value
    }

    override fun cancelAll() {
        // Only records analytics; no navigation happens here.
        analytics.trackEvent(_parseMediumName())
    }

    fun values() {
        // The event is tracked before the router call, so it is recorded even if navigation leaves
        // this screen.
        analytics.trackEvent(ReaderBasedJsonParser(ReaderBasedJsonParser.INotificationSideChannel.RESET_PASSWORD))
        router.valueOf()
    }

}
