/*
 * Shows a membership term-selection sheet. Each subscription-info emission from the view model
 * rebuilds the title, the monthly and yearly price chips, a disclaimer and a free-trial subtitle.
 * Chip taps pass the chosen plan back to the view model. Window insets set the container's bottom
 * padding from the system-bar insets plus a fixed dimension. The subtitle resource may hold an
 * encoded form, which is decoded before display while its styling spans are kept.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.calmevan.membership.gating.terms.TermSelectionChipView
import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Two ResourceLookup instances are injected for different uses: stringLookup supplies the titles,
 * and dimenLookup supplies the container padding and the legal disclaimer text.
 */
class TermSelectionSheetView @Inject constructor(
    viewModelProvider: checkOffset<TermSelectionSheetFragmentViewModel>,
    private val stringLookup: ResourceLookup,
    private val dimenLookup: ResourceLookup,
    private val priceFormatter: PlanPriceFormatter,
) : BaseTermSelectionFragment() {
    private val viewModel: TermSelectionSheetFragmentViewModel = viewModelProvider.get()
    private val termSelectionContainer: ViewGroup by viewBinder().bind(R.id.term_selection_container, ViewGroup::class)
    private val titleAppType: TextView by viewBinder().bind(R.id.title_app_type, TextView::class)
    private val titlePaymentPlan: TextView by viewBinder().bind(R.id.payment_plan_title, TextView::class)
    private val subTitlePaymentPlan: TextView by viewBinder().bind(R.id.payment_plan_subtitle, TextView::class)
    private val yearlyChipView: TermSelectionChipView by viewBinder().bind(R.id.annual_plan_chip, TermSelectionChipView::class)
    private val monthlyChipView: TermSelectionChipView by viewBinder().bind(R.id.monthly_plan_chip, TermSelectionChipView::class)
    private val disclaimerText: TextView by viewBinder().bind(R.id.term_selection_disclaimer, TextView::class)
    private val postPurchaseLoadingContainer: FrameLayout by viewBinder().bind(R.id.term_selection_post_purchase_loading_container, FrameLayout::class)

    /**
     * Wiring runs once per view creation, and the flow is collected in the scope built from
     * computer, so updates stop when that scope ends.
     */
    override fun onViewCreated(binderReference: BinderReference, computer: ConstantAccessor) {
        this.viewModel.subscriptionInfo()
            .onEach {
                updateUI(it)
            }
            .launchIn(ConstantAccessors.constantOf(computer))
        this.yearlyChipView.setOnClickListener {
            this.viewModel.selectYearlyPlan()
        }
        this.monthlyChipView.setOnClickListener {
            this.viewModel.selectMonthlyPlan()
        }
        // The listener hands this sheet to the companion helper so the helper can read the sheet's
        // dimension lookup.
        ViewCompat.setOnApplyWindowInsetsListener(this.termSelectionContainer, OnApplyWindowInsetsListener { obj, windowInsetsCompat -> applyWindowInsets(this, obj, windowInsetsCompat) })
    }

    /**
     * Reloading only asks the view model to load again; any new data reaches the screen through
     * the flow collected in onViewCreated.
     */
    override fun reload() {
        this.viewModel.load()
    }

    override fun showLoading() {
        ViewUtils.showView(this.postPurchaseLoadingContainer)
    }

    private fun updateUI(subscriptionInfo: TermSelectionSheetFragmentViewModel.SubscriptionInfo) {
        val tierInfo = subscriptionInfo.tierInfo
        this.titlePaymentPlan.text = this.stringLookup.getString(R.string.membership_gating_title_chose_payment_plan)
        val monthlyInitialDeal = subscriptionInfo.tierInfo.terms.monthly.initialDeal
        val yearlyInitialDeal = subscriptionInfo.tierInfo.terms.yearly.initialDeal
        // This flag comes from the monthly term's initial deal, yet it decides both the yearly
        // chip's formatting and whether the disclaimer appears.
        val yearlyDeal = DealChecks.isAnnualDeal(monthlyInitialDeal)
        setMonthlyPrice(subscriptionInfo.tierInfo, monthlyInitialDeal)
        setYearlyPrice(subscriptionInfo.tierInfo, yearlyInitialDeal, yearlyDeal)
        setLegalText(yearlyDeal)
        // Only AppPlus and AppOne set the app-type title; for any other tier the view keeps
        // whatever text it already had.
        when (subscriptionInfo.tierInfo.tier) {
            PlanTier.AppPlus -> this.titleAppType.text = this.stringLookup.getString(MapperR.string.membership_mapper_raltabex_app_plus)
            PlanTier.AppOne -> this.titleAppType.text = this.stringLookup.getString(R.string.membership_gating_app_one_title_text)
            else -> {}
        }
        setSubtitle(tierInfo.terms)
    }

    private fun setMonthlyPrice(tierInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo, initialDeal: InitialDeal?) {
        val term = tierInfo.terms.monthly
        this.monthlyChipView.setText(priceFormatter.formatMonthlyPrice(term.price, initialDeal))
    }

    private fun setYearlyPrice(tierInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo, initialDeal: InitialDeal?, yearlyDeal: Boolean) {
        val term = tierInfo.terms.yearly
        this.yearlyChipView.setText(priceFormatter.formatYearlyPrice(initialDeal, term.price, term.period, term.currency, yearlyDeal))
    }

    private fun setLegalText(yearlyDeal: Boolean) {
        // When the flag is false, null is passed, so the disclaimer gets no text instead of the
        // legal string.
        TextViewUtils.setTextOrHide(this.disclaimerText, if (yearlyDeal) this.dimenLookup.getString(R.string.membership_gating_recommended_tier_legal_text) else null)
    }

    private fun setSubtitle(terms: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms) {
        val subTitlePaymentPlan = this.subTitlePaymentPlan
        // When the terms do not qualify, the subtitle is hidden, so text from an earlier emission
        // never stays on screen.
        if (TermsChecks.hasFreeTrialSubtitle(terms)) {
            ViewUtils.showView(subTitlePaymentPlan)
            val resId = R.string.membership_gating_subtitle_payment_starts_after_free_trial
            val context = subTitlePaymentPlan.context
            var string = context.getString(resId)
            var text: CharSequence = string
            // Resource strings starting with "(%)" are stored encoded; decode them and keep any styling spans.
            if (string.startsWith("(%)")) {
                // substring(3) removes the three-character marker before decoding, and intern
                // makes equal decoded strings share one instance.
                string = decode(string.substring(3)).intern()
                text = string
                // getText returns the styled version of the same resource, and its spans are
                // carried onto the decoded plain text.
                val styled = context.getText(resId)
                if (styled is Spanned) {
                    val spannable = SpannableString(text)
                    // Spans of every type from the styled text's range 0 to the decoded length are
                    // copied into the new spannable starting at offset 0.
                    TextUtils.copySpansFrom(styled as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                    text = spannable
                }
            }
            subTitlePaymentPlan.text = text
        } else {
            ViewUtils.hideView(subTitlePaymentPlan)
        }
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with the key.
    private fun decode(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        // Byte order is reversed while XORing: with three bytes, decoded[0] comes from bytes[2],
        // decoded[1] from bytes[1], and decoded[2] from bytes[0], each combined with the key.
        for (i in bytes.indices) {
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor DECODE_KEY.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        private const val DECODE_KEY: Byte = 68

        private fun applyWindowInsets(sheetView: TermSelectionSheetView, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            sheetView.also { termSelectionSheetView ->
                val padding = termSelectionSheetView.dimenLookup.getDimen(R.dimen.term_selection_container_padding)
                // Bottom padding is the system-bar insets' BuiltInFictitiousFunctionClassFactory
                // value plus the container padding, for example 48 + 16 = 64, and it is computed
                // again on every inset dispatch.
                ViewUtils.setPaddingBottom(view, systemBarsInsets.BuiltInFictitiousFunctionClassFactory + padding)
            }
            // The insets are returned exactly as received rather than consumed.
            return insets
        }
    }
}
