/*
 * Drives a bottom sheet that offers an annual and a monthly billing term for a membership tier.
 * The view model is taken once at construction. When the view is created, the delegate collects
 * the view model's subscription-info flow and sends each state through updateUI. Loading and
 * failure hide both term containers. A loaded value goes through bindSubscription and then
 * bindTerms, which fill the texts and send term clicks back to the view model. The free-trial
 * subtitle may be stored encoded in resources, and decodeString turns it back into text. A nested
 * factory resolves injected providers and builds a TermSelectionSheetDelegate from them.
 */
package app

import o.LoadedValue
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import java.nio.charset.StandardCharsets
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ViewVisibility

class TermSelectionSheetFragmentDelegateMobile @InjectedConstructor constructor(
    viewModelProvider: LazyInstance<TermSelectionSheetFragmentViewModel>,
    private val formatter: PriceFormatter,
    private val appContext: ResourceProvider,
    private val errorReporter: ErrorReporter,
) : SheetFragmentDelegate() {
    /**
     * Read from the lazy provider exactly once, when this delegate is constructed, and shared by
     * every callback below.
     */
    private val accessCounter: TermSelectionSheetFragmentViewModel = viewModelProvider.get()

    // TOP VIEWS
    private val titleAppType: TextView by views().bind(MembershipGatingResources.R.id.title_app_type, TextView::class)

    // PAYMENT PLANS
    private val titlePaymentPlan: TextView by views().bind(MembershipGatingResources.R.id.payment_plan_title, TextView::class)
    /**
     * Shown only when bindTerms finds a free trial and gone otherwise. On failure its text is
     * replaced with "Error".
     */
    private val subTitlePaymentPlan: TextView by views().bind(MembershipGatingResources.R.id.payment_plan_subtitle, TextView::class)

    // ANNUAL
    private val annualBillingTermContainer: ConstraintLayout by views().bind(MembershipGatingResources.R.id.annual_plan_container, ConstraintLayout::class)
    private val titleAnnualPlan: TextView by views().bind(MembershipGatingResources.R.id.annual_plan_title, TextView::class)
    private val descAnnualPlan: TextView by views().bind(MembershipGatingResources.R.id.annual_plan_desc, TextView::class)
    private val monthlyCostAnnualPlan: TextView by views().bind(MembershipGatingResources.R.id.annual_plan_cost_monthly, TextView::class)
    /**
     * Only written when the annual term reports savings. With null savings it keeps whatever text
     * it held before.
     */
    private val tagSavings: TextView by views().bind(MembershipGatingResources.R.id.savings_tag, TextView::class)

    // MONTHLY
    private val monthlyBillingTermContainer: ConstraintLayout by views().bind(MembershipGatingResources.R.id.monthly_plan_container, ConstraintLayout::class)
    private val titleMonthlyPlan: TextView by views().bind(MembershipGatingResources.R.id.monthly_plan_title, TextView::class)
    private val monthlyCostMonthlyPlan: TextView by views().bind(MembershipGatingResources.R.id.monthly_plan_cost, TextView::class)

    // LOADING
    private val postPurchaseLoadingContainer: FrameLayout by views().bind(
        MembershipGatingResources.R.id.term_selection_post_purchase_loading_container,
        FrameLayout::class,
    )

    /**
     * Each emission of subscriptionInfoState fully replaces the visible state. Collection runs in
     * the scope that SheetLifecycleScopes derives from the sheet lifecycle.
     */
    override fun onViewCreated(
        owner: SheetContainer,
        scope: SheetLifecycle,
    ) {
        accessCounter.subscriptionInfoState()
            .onEach(::updateUI)
            .launchIn(SheetLifecycleScopes.scopeOf(scope))
    }

    override fun onDismiss() {
        // Dismissal is only forwarded; this delegate keeps no state of its own to reset.
        accessCounter.onSheetDismissed()
    }

    override fun onPurchaseCompleted() {
        // The overlay shown here is hidden again only when updateUI later receives a Failure or a
        // Loaded state.
        ViewVisibility.show(postPurchaseLoadingContainer)
    }

    /**
     * The when has no else branch, so a state that is none of Loading, Failure or Loaded leaves
     * the views untouched.
     */
    private fun updateUI(filter: LoadedValue<TermSelectionSheetFragmentViewModel.SubscriptionInfo, Throwable>) {
        when {

            filter == LoadedValue.Loading -> {
                ViewVisibility.makeInvisible(monthlyBillingTermContainer)
                ViewVisibility.makeInvisible(annualBillingTermContainer)
                ViewVisibility.show(postPurchaseLoadingContainer)
            }

            // The original throwable is wrapped in a BillException tagged "termSelection:updateUI"
            // before reporting. The sheet then shows only the error subtitle with no term
            // containers.
            filter is LoadedValue.Failure -> {
                errorReporter.report(
                    BillException(
                        "termSelection:updateUI",
                        filter.error(),
                    ),
                )
                ViewVisibility.makeInvisible(monthlyBillingTermContainer)
                ViewVisibility.makeInvisible(annualBillingTermContainer)
                ViewVisibility.makeGone(postPurchaseLoadingContainer)
                subTitlePaymentPlan.text = "Error"
            }

            // set content
            filter is LoadedValue.Loaded -> {
                ViewVisibility.show(monthlyBillingTermContainer)
                ViewVisibility.show(annualBillingTermContainer)
                ViewVisibility.makeGone(postPurchaseLoadingContainer)
                // Binding runs after the containers are shown, so the loading overlay is already
                // gone when the texts fill in.
                bindSubscription(filter.value())
            }
        }
    }

    private fun bindSubscription(subscriptionInfo: TermSelectionSheetFragmentViewModel.SubscriptionInfo) {
        // Every price, savings value, term and tier label below comes from this one tierInfo
        // object.
        val pricing = subscriptionInfo.tierInfo()

        titlePaymentPlan.text = appContext.string(MembershipGatingResources.R.string.membership_gating_title_chose_payment_plan)
        descAnnualPlan.text = appContext.formatString(
            MembershipCommonResources.R.string.membership_common_label_billed_as_bottomsheet,
            pricing.terms().annual().billedAsPrice(),
        )
        monthlyCostAnnualPlan.text = formatter.formatMonthlyCostOfAnnual(
            pricing.terms().annual().price(),
        )
        // Example: if savings() returns null, the let block is skipped and tagSavings is not
        // cleared.
        pricing.terms().annual().savings()?.let {
            tagSavings.text = formatter.formatSavings(it)
        }
        titleAnnualPlan.text = appContext.string(MembershipGatingResources.R.string.membership_gating_label_annual)

        titleMonthlyPlan.text = appContext.string(MembershipGatingResources.R.string.membership_gating_label_monthly)

        // Monthly
        monthlyCostMonthlyPlan.text = formatter.formatMonthlyCost(
            pricing.terms().monthly().price(),
        )

        // Each Loaded emission sets these listeners again, replacing the previous ones. A tap only
        // notifies the view model and changes no views here.
        annualBillingTermContainer.setOnClickListener {
            accessCounter.selectAnnualPlan()
        }

        monthlyBillingTermContainer.setOnClickListener {
            accessCounter.selectMonthlyPlan()
        }

        // Tiers other than AppPlus and App leave titleAppType with its earlier text.
        when (pricing.appTier()) {
            AppTier.AppPlus -> titleAppType.text = appContext.string(MembershipMapperR.string.membership_mapper_raltabex_app_plus)
            AppTier.App -> titleAppType.text = appContext.string(MembershipGatingResources.R.string.membership_gating_app_basics_title_text)
            else -> Unit
        }

        // Runs last so the subtitle's visibility depends on the same terms object that supplied
        // the prices.
        bindTerms(pricing.terms())
    }

    private fun bindTerms(terms: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms) {
        when {
            // The subtitle is shown only when hasTrial accepts the free trial extracted from these
            // terms. Otherwise it is removed from layout.
            TrialChecks.hasTrial(TermsSupport.Trials.freeTrialOf(terms)) -> {
                ViewVisibility.show(subTitlePaymentPlan)
                val context: Context = subTitlePaymentPlan.context
                var text =
                    context.getString(MembershipGatingResources.R.string.membership_gating_subtitle_payment_starts_after_free_trial)
                var subtitle: CharSequence = text
                // Strings with this prefix are stored encoded and keep their spans from the styled resource
                if (text.startsWith("*%)'")) {
                    // The four-character marker is stripped and only the remainder is decoded. The
                    // result replaces the plain subtitle.
                    text = decodeString(text.substring(4)).intern()
                    subtitle = text
                    val styledText =
                        context.getText(MembershipGatingResources.R.string.membership_gating_subtitle_payment_starts_after_free_trial)
                    // Spans from the styled copy of the same resource are copied over the range
                    // from 0 to the decoded length, starting at offset 0 of the new
                    // SpannableString. If the styled text is not Spanned, the decoded text is
                    // shown without styling.
                    if (styledText is Spanned) {
                        subtitle = SpannableString(subtitle).apply {
                            TextUtils.copySpansFrom(
                                styledText as SpannedString,
                                0,
                                text.length,
                                Any::class.java,
                                this,
                                0,
                            )
                        }
                    }
                }
                // Without the marker prefix, the resource string is used as is, with no span
                // copying.
                subTitlePaymentPlan.text = subtitle
            }
            else -> ViewVisibility.makeGone(subTitlePaymentPlan)
        }
    }

    // Base64 bytes in reverse order, each XOR-ed with the key
    private fun decodeString(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        // Output index i reads input index size-1-i. For three decoded bytes b0, b1, b2 the result
        // is b2^key, b1^key, b0^key, which is then read as UTF-8.
        for (i in bytes.indices) {
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    private companion object {
        /**
         * The single XOR key that decodeString applies to every byte.
         */
        private const val STRING_KEY: Byte = 73
    }

    /**
     * Holds providers rather than values, so nothing is resolved until get or create runs.
     */
    class TermSelectionSheetDelegateFactory(
        private val viewModelProvider: Provider<LazyInstance<TermSelectionSheetFragmentViewModel>>,
        private val mapProvider: Provider<TermSelectionSheetDependency>,
        private val dependenciesProvider: Provider<PriceFormatter>,
        private val appContextProvider: Provider<ResourceProvider>,
        private val serializerProvider: Provider<ErrorReporter>,
    ) : InstanceFactory<Any> {

        /**
         * Delegates straight to create.
         */
        override fun `get`() = create()

        /**
         * Each call reads every provider again and passes the five values to newSet in constructor
         * order.
         */
        fun create() = newSet(
            viewModelProvider.get(),
            mapProvider.get(),
            dependenciesProvider.get(),
            appContextProvider.get(),
            serializerProvider.get(),
        )

        companion object {
            // Only wraps the given providers in a new factory without resolving any of them.
            @JvmStatic
            fun newInstance(
                viewModelProvider: Provider<LazyInstance<TermSelectionSheetFragmentViewModel>>,
                mapProvider: Provider<TermSelectionSheetDependency>,
                dependenciesProvider: Provider<PriceFormatter>,
                appContextProvider: Provider<ResourceProvider>,
                serializerProvider: Provider<ErrorReporter>,
            ) = TermSelectionSheetDelegateFactory(
                viewModelProvider,
                mapProvider,
                dependenciesProvider,
                appContextProvider,
                serializerProvider,
            )

            // Passes its five arguments positionally to the TermSelectionSheetDelegate
            // constructor.
            @JvmStatic
            fun newSet(
                viewModel: LazyInstance<TermSelectionSheetFragmentViewModel>,
                map: TermSelectionSheetDependency,
                dependencies: PriceFormatter,
                appContext: ResourceProvider,
                serializer: ErrorReporter,
            ) = TermSelectionSheetDelegate(
                viewModel,
                map,
                dependencies,
                appContext,
                serializer,
            )
        }
    }
}
