/*
 * Drives the TV sell-subscription screen. Each UI result from the presenter either fills the
 * title, body and main button from the tier state, or shows an error title and a retry button. A
 * title that starts with a four-character marker is Base64-decoded, then byte-reversed and XORed
 * with a one-byte key before display. Taps are forwarded to the presenter. onViewCreated reports
 * the screen once and wires the defer button, while updateUI may run many times.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textbutton.TextButton
import java.nio.charset.StandardCharsets

/**
 * Fragment delegate for the sell subscription screen
 */
class SellSubscriptionFragmentDelegateTv @Injected constructor(
    presenter: ThrottlingProducer<SellSubscriptionViewFeatures>,
    private val formatter: TextFormatter,
    private val appContext: ResourceProvider,
    private val errorHandler: ErrorHandler,
    private val dealTextFormatter: DealTextFormatter,
) : DelegateBase(presenter) {

    private val sellSubscriptionTitleTextView by connect().bindView(R.id.title_textview_sell_subscription_tv, TextView::class)
    private val bodyTextView by connect().bindView(R.id.body_textview_sell_subscription_tv, TextView::class)
    private val secondaryBodyTextView by connect().bindView(R.id.secondary_body_textview_sell_subscription_tv, TextView::class)
    /**
     * The same button serves as the trial start, join and try-again action, and each updateUI
     * branch replaces its text and click listener.
     */
    private val startTrialOrJoinButton by connect().bindView(R.id.button_start_trial_sell_subscription_tv, Button::class)
    private val skipTrialButton by connect().bindView(R.id.button_skip_trial_sell_subscription_tv, TextButton::class)

    override fun updateUI(result: UiResult<SellSubscriptionUiResults.UpdateUi, out Throwable>) {
        super.updateUI(result)

        result.onSuccess { _, state ->
            val tierInfo = state.tierInfo
            // This price feeds both the free-trial price text and the no-offer body text.
            val localizedPrice = tierInfo.subscription.pricing.price.display.localizedPrice
            val deal = tierInfo.toInitialDeal()
            with(sellSubscriptionTitleTextView) {
                var title = context.getString(R.string.membership_onboarding_sell_subscription_title)
                var titleText: CharSequence = title
                // Encoded resource strings are decoded here, keeping the spans of the styled resource text.
                if (title.startsWith("*%)'")) {
                    // Drops the four marker characters before decoding, so a title without the
                    // marker passes through unchanged.
                    title = decodeResourceString(title.substring(4))
                    titleText = title
                    // getText keeps the resource's styling, which getString drops. Spans from
                    // offset 0 to the decoded title's length are copied onto the decoded text.
                    val styledTitle = context.getText(R.string.membership_onboarding_sell_subscription_title)
                    if (styledTitle is Spanned) {
                        val spannableTitle = SpannableString(titleText)
                        TextUtils.copySpansFrom(
                            styledTitle as SpannedString,
                            0,
                            title.length,
                            Any::class.java,
                            spannableTitle,
                            0,
                        )
                        titleText = spannableTitle
                    }
                }
                text = titleText
            }
            // In the free-trial branch this text is then replaced by the trial price text.
            secondaryBodyTextView.applyFormattedText(deal.secondaryBodyContent())
            when (deal) {
                is InitialDeal.FreeTrial -> {
                    val trialDays = deal.trialDays()
                    bodyTextView.text = bodyFreeTrialWorkoutsText()
                    // trialDays both selects the plural form and fills the first format argument,
                    // followed by the formatted price. In English, 1 picks the "one" form and 7
                    // picks "other".
                    secondaryBodyTextView.text = freeTrialPriceText(trialDays, localizedPrice)
                    val buttonText = dealTextFormatter.startButtonText(deal)
                    startTrialOrJoinButton.run {
                        setText(buttonText)
                        setOnClickListener { presenter().onPurchaseTap() }
                        // Requesting focus puts the remote's selection on the main action after
                        // each update.
                        requestFocus()
                    }
                }
                InitialDeal.NoneOffered -> {
                    bodyTextView.text = noOfferText(localizedPrice)
                    startTrialOrJoinButton.run {
                        setText(R.string.membership_onboarding_join_now)
                        setOnClickListener { presenter().onPurchaseTap() }
                        requestFocus()
                    }
                }
            }
        }.onFailure { _, error ->
            errorHandler.report(BillException(UPDATE_UI_ERROR_TAG, error))
            sellSubscriptionTitleTextView.text = appContext.getString(R.string.membership_onboarding_launch_app_store_button_text_error)
            // Clearing the body removes text left over from an earlier successful update.
            bodyTextView.text = null

            startTrialOrJoinButton.run {
                setText(R.string.membership_onboarding_try_again_button)
                setOnClickListener { presenter().onTryAgain() }
                requestFocus()
            }
        }
    }

    override fun onViewCreated(host: DelegateHost, state: DelegateState) {
        super.onViewCreated(host, state)

        // The skip button is wired only here, so its handler stays the same across later results.
        presenter().onScreenShown()
        skipTrialButton.run {
            setText(R.string.membership_onboarding_sell_subscription_defer_purchase_text)
            setOnClickListener {
                presenter().onDeferClick()
            }
        }
    }

    private fun bodyFreeTrialWorkoutsText() =
        appContext.getString(R.string.membership_onboarding_sell_subscription_body_free_trial_workouts)

    private fun freeTrialPriceText(trialDays: Int, localizedPrice: String) =
        appContext.getQuantityString(
            R.plurals.membership_onboarding_sell_subscription_body_free_trial_price,
            trialDays,
            trialDays,
            formatter.format(localizedPrice),
        )

    private fun noOfferText(localizedPrice: String) =
        appContext.getFormattedString(
            R.string.membership_onboarding_sell_subscription_body_no_offer,
            formatter.format(localizedPrice),
        )

    private fun decodeResourceString(encoded: String): String {
        // Android's Base64.decode throws IllegalArgumentException on malformed input.
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output byte i comes from input byte size-1-i, XORed with the key. For a 3-byte
            // input, decoded[0] is bytes[2] xor key and decoded[2] is bytes[0] xor key.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor RESOURCE_STRING_KEY.toInt()).toByte()
        }
        // Bytes become UTF-8 text only after the whole pass, because multi-byte characters need
        // their bytes in final order.
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        private const val UPDATE_UI_ERROR_TAG = "sellSubscription:updateUI"
        private const val RESOURCE_STRING_KEY: Byte = 73
    }
}
