/*
 * Renders the sell-subscription onboarding screen from the membership tiers controller's data
 * state. Once the views are bound, it collects `dataState` in the lifecycle scope and then calls
 * `refresh`, so each emitted state redraws the title, the body texts and the purchase button. The
 * deal type of the current term chooses between free-trial copy and no-offer copy. The skip and
 * start buttons pass their clicks to the controller's `skip` and `startPurchase`.
 */
package o

import app.StringResolver as StringProvider
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textbutton.TextButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.nio.charset.StandardCharsets

class SellSubscriptionFragmentDelegate @InjectedConstructor constructor(
    membersDataManager: InstanceProvider<MembershipTiersController>,
    private val interactor: Interactor,
    private val stringProvider: StringProvider,
    private val resourceHelper: ResourceHelper
) : BaseFragmentDelegate() {
    /**
     * The controller is taken from the provider once, at construction, so every later call in this
     * delegate reaches that same instance.
     */
    private val membershipTiersDataManager = membersDataManager.get()
    private val sellSubscriptionTitleTextView: TextView by viewBinder().bindView(R.id.title_textview_sell_subscription_tv, TextView::class)
    private val bodyTextView: TextView by viewBinder().bindView(R.id.body_textview_sell_subscription_tv, TextView::class)
    private val secondaryBodyTextView: TextView by viewBinder().bindView(R.id.secondary_body_textview_sell_subscription_tv, TextView::class)
    private val startTrialOrJoinButton: Button by viewBinder().bindView(R.id.button_start_trial_sell_subscription_tv, Button::class)
    private val skipTrialButton: TextButton by viewBinder().bindView(R.id.button_skip_trial_sell_subscription_tv, TextButton::class)

    override fun onViewsBound(view: DelegateView, lifecycleOwner: DelegateLifecycleOwner) {
        super.onViewsBound(view, lifecycleOwner)
        // Collection is tied to `lifecycleOwner.lifecycleScope`, so it ends with that scope. It is
        // started before `refresh` is called.
        membershipTiersDataManager.dataState().onEach(::updateUI).launchIn(lifecycleOwner.lifecycleScope)
        membershipTiersDataManager.refresh()
        skipTrialButton.apply {
            setText(R.string.membership_onboarding_sell_subscription_defer_purchase_text)
            fun onSkipTrialClick(view: View) {
                membershipTiersDataManager.skip()
            }

            setOnClickListener(::onSkipTrialClick)
        }
    }

    private fun updateUI(dataState: MembershipTiersDataManager.DataState) {
        // Only the current tier's term info is used for rendering: its deal and its price.
        val termInfo = dataState.subscriptionTierInfo.tiers.tierInfo.terms.termInfo
        val titleTextView = sellSubscriptionTitleTextView
        val titleRes = R.string.membership_onboarding_sell_subscription_title
        val context = titleTextView.context
        var title = context.getString(titleRes)
        var titleText: CharSequence = title
        // Strings starting with "(%)" are stored encoded; decode them and keep any styling spans
        if (title.startsWith("(%)")) {
            // `substring(3)` removes the three-character marker before decoding. `intern` returns
            // the canonical instance of the decoded text.
            title = decodeString(title.substring(3)).intern()
            titleText = title
            // `getText` returns the styled resource. Its spans, from 0 to the decoded title's
            // length, are copied onto the decoded text, so span positions are applied to the
            // decoded string.
            val styledTitle = context.getText(titleRes)
            if (styledTitle is Spanned) {
                val spannableTitle = SpannableString(titleText)
                TextUtils.copySpansFrom(styledTitle as SpannedString, 0, title.length, Any::class.java, spannableTitle, 0)
                titleText = spannableTitle
            }
        }
        titleTextView.text = titleText
        // The secondary body is visible only when the deal has an offer. The NoneOffered branch
        // leaves its text unchanged because it is hidden there.
        secondaryBodyTextView.setShown(termInfo.deal.hasOffer())

        fun onStartTrialClick(view: View) {
            membershipTiersDataManager.startPurchase()
        }

        // The listener is reassigned on every state, which replaces the previous one.
        startTrialOrJoinButton.setOnClickListener(::onStartTrialClick)

        when (val deal = termInfo.deal) {
            is InitialDeal.FreeTrial -> {
                bodyTextView.text = freeTrialWorkoutsBody()
                // `trialDays` selects the plural form and also fills the first format argument.
                // For 7 trial days, the form for 7 is chosen and 7 is inserted, followed by the
                // formatted price.
                secondaryBodyTextView.text = freeTrialPriceBody(deal.trialDays(), termInfo.price)
                startTrialOrJoinButton.setText(resourceHelper.startTrialLabel(deal))
            }
            InitialDeal.NoneOffered -> {
                bodyTextView.text = noOfferBody(termInfo.price)
                startTrialOrJoinButton.setText(R.string.membership_onboarding_join_now)
            }
        }

        // Focus goes back to the purchase button after every update.
        startTrialOrJoinButton.requestFocus()
    }

    private fun freeTrialWorkoutsBody(): String =
        stringProvider.getString(R.string.membership_onboarding_sell_subscription_body_free_trial_workouts)

    private fun freeTrialPriceBody(trialDays: Int, price: String): String =
        stringProvider.getQuantityString(
            R.plurals.membership_onboarding_sell_subscription_body_free_trial_price_v2,
            trialDays,
            trialDays,
            interactor.formatPrice(price)
        )

    private fun noOfferBody(price: String): String =
        stringProvider.getFormattedString(
            R.string.membership_onboarding_sell_subscription_body_no_offer,
            interactor.formatPrice(price)
        )

    // Base64-decodes the text, reverses the bytes and XORs each with STRING_KEY
    private fun decodeString(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // The output is reversed relative to the input. For decoded bytes [a, b, c], the
            // result is [c xor key, b xor key, a xor key]. XOR with the same key undoes itself, so
            // the same steps in reverse order produce the encoding.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        /**
         * This single byte is XORed with every byte in `decodeString`. Changing it changes how
         * every marked resource string decodes.
         */
        private const val STRING_KEY: Byte = 68
    }
}
