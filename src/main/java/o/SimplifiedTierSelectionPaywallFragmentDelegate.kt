/*
 * Runs a paywall screen where the user picks a billing term and one of two tiers. onViewCreated
 * wires the term toggle, tier-card clicks, trial wording and buttons once, then lays the views out
 * for the current orientation. It then collects the view model's UI data for as long as the
 * lifecycle owner lives, pushing each emission into both tier cards. User actions go back to the
 * same view model: the toggle sets the billing period, card taps select a tier, and the buttons
 * trigger the CTA, dismiss or compare. Layout depends on both orientation and the variant read
 * from the provider.
 */
package o

import android.content.res.Configuration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.calmevan.membership.common.ui.togglebutton.TermSelectorToggleButton
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionCardView
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.ui.digital.button.Button
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SimplifiedTierSelectionPaywallFragmentDelegate @InjectConstructor constructor(
    viewModelProvider: LazyProvider<TierSelectionViewModel>,
    private val resources: ResourceProvider,
    private val variantProvider: Provider<PaywallVariant>
) : BaseFragmentDelegate() {

    /**
     * Fetched once at construction, so every listener and the flow collection share this one view
     * model instance.
     */
    private val appContext: TierSelectionViewModel = viewModelProvider.get()

    private val backgroundImage by viewBinder().bind(R.id.simplified_tier_selection_paywall_background_image, ImageView::class)
    private val closeButton by viewBinder().bind(R.id.paywall_close, ImageView::class)
    private val headerText by viewBinder().bind(R.id.simplified_tier_selection_paywall_header_text, TextView::class)
    private val termSelectorToggleButton by viewBinder().bind(R.id.term_selector_toggle, TermSelectorToggleButton::class)
    private val appOneCardView by viewBinder().bind(R.id.app_one_tier_card, SimplifiedTierSelectionCardView::class)
    private val appPlusCardView by viewBinder().bind(R.id.app_plus_tier_card, SimplifiedTierSelectionCardView::class)
    private val freeTrialText by viewBinder().bind(R.id.simplified_paywall_free_trial_text, TextView::class)
    private val paywallCta by viewBinder().bind(R.id.paywall_cta, Button::class)
    private val compareTiersText by viewBinder().bind(R.id.compare_all_features_cta, TextView::class)

    // Looked up from the provider on every access.
    private val paywallVariant: PaywallVariant
        get() = variantProvider.get()

    /**
     * Everything except the card data is bound once here. The trial wording comes from a single
     * pricing() read, so later flow emissions only refresh the two cards.
     */
    override fun onViewCreated(view: ViewHost, lifecycleOwner: LifecycleHost) {
        super.onViewCreated(view, lifecycleOwner)
        setupTermToggle()
        bindTierClicks()
        bindTrial(appContext.pricing().initialDeal)
        bindButtons()
        applyLayout(resources.orientation())
        // Collection is launched in the lifecycle owner's scope, so it ends with that owner; every
        // emission goes through setData.
        appContext.uiData().onEach(::setData).launchIn(coroutineScopeOf(lifecycleOwner))
    }

    private fun setData(info: SimplifiedTierSelectionPaywallUiData) {
        appOneCardView.setData(info.appOne)
        appPlusCardView.setData(info.appPlus)
    }

    /**
     * Left maps to Monthly and right to Annually, matching the labels setupTermToggle puts on each
     * side.
     */
    private fun BillingToggle.toBillingPeriod(): BillingPeriod = when (this) {
        BillingToggle.LEFT -> BillingPeriod.Monthly
        BillingToggle.RIGHT -> BillingPeriod.Annually
    }

    /**
     * Both orientations first set the header's top margin, then branch on the variant: Standard
     * swaps the background image and makes the CTA full width in portrait but wrap-content in
     * landscape, Compact caps the content width, and any other variant gets only the margin. Any
     * orientation value other than portrait or landscape changes nothing. Because paywallVariant
     * goes to the provider on each access, each branch reads the variant afresh.
     */
    fun applyLayout(orientation: Int) {
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                headerText.setTopMargin(resources.dimension(R.dimen.simplified_tier_selection_paywall_top_margin))
                when (paywallVariant) {
                    PaywallVariant.Standard -> {
                        backgroundImage.setImageResource(R.drawable.simplified_tier_selection_paywall_background_image)
                        paywallCta.setLayoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                    PaywallVariant.Compact -> applyMaxWidth(resources.dimension(R.dimen.simplified_tier_selection_paywall_max_content_width))
                    else -> {}
                }
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                headerText.setTopMargin(resources.dimension(R.dimen.simplified_tier_selection_paywall_top_margin_handset_landscape))
                when (paywallVariant) {
                    PaywallVariant.Standard -> {
                        backgroundImage.setImageResource(R.drawable.simplified_tier_selection_paywall_background_image_landscape)
                        paywallCta.setLayoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    PaywallVariant.Compact -> applyMaxWidth(resources.dimension(R.dimen.simplified_tier_selection_paywall_max_content_width_landscape))
                    else -> {}
                }
            }
        }
    }

    /**
     * The same cap goes on the header, both cards, the trial text and the CTA, so the content
     * column shares one width.
     */
    private fun applyMaxWidth(width: Int) {
        headerText.maxWidth = width
        appOneCardView.setMaxWidth(width)
        appPlusCardView.setMaxWidth(width)
        freeTrialText.maxWidth = width
        paywallCta.setLayoutMaxWidth(width)
    }

    // The bottom margin goes below the free trial text when it is shown, otherwise below the last tier card.
    private fun applyBottomMargins(hasTrial: Boolean) {
        val trialVisible = hasTrial
        val bottomMargin = resources.dimension(R.dimen.simplified_tier_selection_paywall_bottom_margin)
        // Exactly one of the two views gets the margin: with a trial, the trial text gets it and
        // the card gets 0, and without one it is the reverse, so the gap is never doubled.
        val freeTrialMargin = if (trialVisible) bottomMargin else 0
        val appPlusMargin = if (trialVisible) 0 else bottomMargin
        freeTrialText.setBottomMargin(freeTrialMargin)
        appPlusCardView.setBottomMargin(appPlusMargin)
    }

    private fun setupTermToggle() {
        // The annual side gets a savings sub-label only when pricing reports annualSavings; a null
        // value passes a null sub-label.
        termSelectorToggleButton.setOptions(TermToggleOptions(leftLabel = resources.string(R.string.membership_gating_label_monthly), rightLabel = resources.string(R.string.membership_gating_label_annual), rightSubLabel = appContext.pricing().annualSavings?.let {
            resources.formatString(R.string.membership_gating_simplified_tier_selection_annual_savings, it)
        })) { toggle: BillingToggle ->
            appContext.setBillingPeriod(toggle.toBillingPeriod())
        }
    }

    /**
     * Taps only report the chosen tier to the view model; the cards' selected look comes back
     * through setData.
     */
    private fun bindTierClicks() {
        appOneCardView.setOnClickListener {
            appContext.selectTier(PaywallTier.App)
        }
        appPlusCardView.setOnClickListener {
            appContext.selectTier(PaywallTier.AppPlus)
        }
    }

    /**
     * The when covers FreeTrial and NoneOffered. trialMonths() is passed both as the plural
     * quantity and as the format argument, so a 3-month trial picks the plural form for 3 and also
     * inserts 3 into the text.
     */
    private fun bindTrial(deal: InitialDeal) {
        paywallCta.text = when (deal) {
            is InitialDeal.FreeTrial -> resources.plural(R.plurals.membership_gating_start_n_month_trial, deal.trialMonths(), deal.trialMonths())
            InitialDeal.NoneOffered -> resources.string(R.string.membership_gating_simplified_tier_selection_start_membership)
        }
        val trialText = if (deal is InitialDeal.FreeTrial) resources.plural(R.plurals.membership_gating_simplified_tier_selection_n_month_trial, deal.trialMonths(), deal.trialMonths()) else null
        freeTrialText.setOptionalText(trialText)
        // trialText is non-null only for FreeTrial, so the margins follow the deal type.
        applyBottomMargins(trialText != null)
    }

    private fun bindButtons() {
        paywallCta.setOnClickListener {
            appContext.onCtaClicked()
        }
        closeButton.setOnClickListener {
            appContext.dismiss()
        }
        compareTiersText.setOnClickListener {
            appContext.openCompareTiers()
        }
        // The insets listener is attached only when PaywallVariants.shouldApplyInsets allows it
        // for the current variant; otherwise the close button keeps its layout padding.
        if (PaywallVariants.shouldApplyInsets(paywallVariant)) {
            ViewCompat.setOnApplyWindowInsetsListener(closeButton) { v, insets ->
                val systemBarInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).values
                // Top padding is the larger of the system-bar inset and the close margin
                // dimension. For example, an inset of 24 with a dimension of 16 gives 24, and an
                // inset of 0 gives 16.
                v.setTopPadding(systemBarInset.coerceAtLeast(resources.dimension(R.dimen.simplified_tier_selection_paywall_close_end_margin)))
                // The listener returns the insets it received, unchanged.
                insets
            }
        }
    }
}
