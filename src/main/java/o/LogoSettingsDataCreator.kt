/*
 * Builds the settings list that shows a user's memberships and the purchase offers around them. On
 * view binding it sets up a vertical RecyclerView with spacing and the controller's adapter. It
 * then collects the view model's UI state in the lifecycle scope and passes each emission to the
 * controller. The internal MembershipsSection extensions add headers, membership rows, empty-state
 * deals, restore and delete buttons and an error card, and the private ones are reached only
 * through them. Every click lambda forwards to the view model, so user actions never change this
 * class's own state.
 */
package o

import javax.inject.Provider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.billing.core.model.BillingProvider
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.inapppurchases.api.AllDealsAndPrices
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.InitialDealWithPrice
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.settings.memberships.MembershipsViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LogoSettingsDataCreator @Inject constructor(
    viewModelProvider: Provider<MembershipsViewModel>,
    accountManager: FeatureGate,
    featureFlags: FeatureFlags,
    private val stringsProvider: StringProvider,
    private val priceFormatter: PriceFormatter,
    internal val resourcesHelper: ResourcesHelper,
    private val dialogHelper: DialogHelper
) : BaseSettingsFragment(), AbstractMessageBuilderParent {

    private val recycler: RecyclerView by views().bind(SettingsR.id.settings_memberships_recycler, RecyclerView::class)
    /**
     * Fetched once at construction, so all bindings and click lambdas share this one view model
     * instance.
     */
    private val viewModel: MembershipsViewModel = viewModelProvider.get()
    /**
     * True only when the user is not logged in at construction time; it is not recomputed if login
     * state changes later.
     */
    private val canUpgrade = accountManager.isLoggedIn().not()
    /**
     * Requires both the feature flag and canUpgrade, evaluated once when the instance is created.
     */
    internal val hasUpsell = featureFlags.isUpsellEnabled(SubtitleSelectionDialog.membershipsDiscountCodeCheckoutFeature) && canUpgrade
    /**
     * Declared after viewModel and hasUpsell, so Kotlin's top-down initialization has already set
     * them when this instance is handed to the controller.
     */
    private val membershipsController = MembershipsController(this)

    /**
     * The adapter is attached before collection starts, so the first emitted state always has a
     * list to render into.
     */
    override fun onViewsBound(rootHolder: RootHolder, lifecycleOwner: LifecycleOwner) {
        recycler.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(SpacingDecoration(stringsProvider.dimension(DesignR.dimen.small_12dp)))
            adapter = membershipsController.adapter
        }

        // Each emission replaces the controller's data wholesale; collection stops when the
        // lifecycle owner's scope is cancelled.
        viewModel.uiState()
            .onEach { membershipsController.setData(it) }
            .launchIn(lifecycleOwner.lifecycleScope)

        // Registered here and removed in onViewDestroyed, so the observer lives exactly as long as
        // the bound view.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onViewDestroyed(lifecycleOwner: LifecycleOwner) {
        super.onViewDestroyed(lifecycleOwner)
        // Runs after the superclass teardown, mirroring the registration done at the end of
        // onViewsBound.
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    /**
     * Only asks the view model to reload; any new content reaches the list through the uiState
     * collection above.
     */
    fun refresh() {
        viewModel.refresh()
    }

    internal fun MembershipsSection.showMemberships() {
        // Adds a header row whose only content is the resolved title string.
        HttpServiceInterfaceNative(stringsProvider.text(SettingsR.string.membership_settings_my_memberships_title)).addTo(this)
    }

    internal fun MembershipsSection.showExpiredMemberships() {
        HttpServiceInterfaceNative(stringsProvider.text(SettingsR.string.membership_settings_expired_memberships_title)).addTo(this)
    }

    internal fun MembershipsSection.showSharedMemberships() {
        HttpServiceInterfaceNative(stringsProvider.text(SettingsR.string.membership_settings_shared_memberships_title)).addTo(this)
    }

    /**
     * An empty list shows the empty-state card plus one deal card instead of rows; any non-empty
     * list shows rows and their upsells.
     */
    internal fun MembershipsSection.addMemberships(memberships: List<Membership>, tierInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo) {
        if (memberships.isEmpty()) {
            addEmptyState(tierInfo.toAllDealsAndPrices())
        } else {
            addMembershipRows(memberships, tierInfo)
        }
    }

    /**
     * Exactly one deal card follows the empty-state card: the New Year promo when the promo deal
     * is that type, otherwise whatever addInitialDeal picks from the default deal.
     */
    private fun MembershipsSection.addEmptyState(allDealsAndPrices: AllDealsAndPrices) {
        EmptyMembershipsModel { viewModel.onEmptyStateClicked() }.addTo(this)
        when (val promoDeal = allDealsAndPrices.promoDeal.deal) {
            is InitialDeal.FreeTrial.TwoMonthsNewYearPromo -> addNewYearPromo(promoDeal)
            else -> addInitialDeal(allDealsAndPrices.defaultDeal)
        }
    }

    /**
     * A free trial gives the trial card, no offer gives the see-memberships card, and any other
     * deal type adds nothing.
     */
    private fun MembershipsSection.addInitialDeal(dealWithPrice: InitialDealWithPrice) {
        when (val deal = dealWithPrice.deal) {
            is InitialDeal.FreeTrial -> addFreeTrial(deal, dealWithPrice.price)
            is InitialDeal.NoneOffered -> addSeeMemberships(dealWithPrice.price)
            else -> Unit
        }
    }

    internal fun MembershipsSection.addMembershipRows(memberships: List<Membership>, tierInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo) {
        // Each membership's upsell cards are added right after its own row, so the cards sit
        // directly under the membership they belong to.
        memberships.forEach { membership ->
            MembershipModel(
                membership,
                { viewModel.onMembershipClicked(membership.id) },
                ownedTitle(membership),
                sharedSubtitle(membership)
            ).addTo(this)

            addUpsells(membership, tierInfo)
        }
    }

    private fun MembershipsSection.addUpsells(membership: Membership, tierInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo) {
        membership.upsells.forEach { upsell ->
            val upsellTermInfo = upsellTermInfo(tierInfo, upsell)
            when (upsell) {
                is Membership.Upsell.AppToAppPlus -> addUpgradeToAppPlus(membership.id, upsellTermInfo)
                is Membership.Upsell.SwitchToYearly -> addSwitchToYearly(membership.id, upsell, upsellTermInfo)
            }
        }
    }

    private fun MembershipsSection.addSwitchToYearly(membershipId: String, upsell: Membership.Upsell.SwitchToYearly, upsellTermInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo) {

        // A missing savings value becomes empty text in the title rather than failing.
        val savings = upsellTermInfo.savings ?: ""

        // Including the membership id keeps the keys distinct when several memberships each get
        // this card.
        val key = "switch_to_yearly_membership-$membershipId"
        // Both variants currently use the same savings title; only the subtitle below depends on
        // the tier.
        val title = when (upsell) {
            Membership.Upsell.SwitchToYearly.ForAppPlus -> {
                stringsProvider.text(MembershipR.string.membership_gating_savings_text, savings)
            }

            Membership.Upsell.SwitchToYearly.ForAppOne -> {
                stringsProvider.text(MembershipR.string.membership_gating_savings_text, savings)
            }
        }

        val subtitle = when (upsell) {
            Membership.Upsell.SwitchToYearly.ForAppPlus -> {
                stringsProvider.text(MembershipR.string.membership_gating_switch_to_yearly_app_plus_subtitle, upsellTermInfo.price)
            }
            Membership.Upsell.SwitchToYearly.ForAppOne -> {
                stringsProvider.text(MembershipR.string.membership_gating_switch_to_yearly_app_one_subtitle, upsellTermInfo.price)
            }
        }

        val buttonText = stringsProvider.text(MembershipR.string.membership_gating_switch_to_yearly_button_text)
        // The click passes the upsell variant, so the view model can tell which tier to switch to
        // yearly.
        UpsellCardModel(
            key,
            title,
            subtitle,
            buttonText,
            { viewModel.onSwitchToYearlyClicked(upsell) }
        ).addTo(this)
    }

    private fun MembershipsSection.addSeeMemberships(price: String) {
        // Shown when no trial is offered; the price is formatted before insertion into the
        // subtitle.
        ExternalTypeHandler(
            id = "see_memberships",
            title = stringsProvider.text(SettingsR.string.membership_settings_upsell_see_memberships_title),
            content = stringsProvider.text(SettingsR.string.membership_settings_upsell_see_memberships_subtitle, priceFormatter.format(price)),
            buttonText = stringsProvider.text(SettingsR.string.membership_settings_upsell_see_memberships_button_text),
            buttonAction = { viewModel.onSeeMembershipsClicked() }
        ).addTo(this)
    }

    private fun MembershipsSection.addNewYearPromo(freeTrial: InitialDeal.FreeTrial.TwoMonthsNewYearPromo) {
        // Shares the id "start_free_trial" with the free trial card, but addEmptyState only ever
        // adds one of the two.
        ExternalTypeHandler(
            id = "start_free_trial",
            title = stringsProvider.text(SettingsR.string.membership_settings_card_new_year_promo_title, dialogHelper.format(freeTrial.endDate)),
            content = stringsProvider.text(SettingsR.string.membership_settings_card_new_year_promo_body),
            buttonText = stringsProvider.text(SettingsR.string.membership_settings_upsell_start_free_trial_button_text),
            buttonAction = { viewModel.onSeeMembershipsClicked() },
            isFreeTrial = true
        ).addTo(this)
    }

    private fun MembershipsSection.addFreeTrial(freeTrial: InitialDeal.FreeTrial, price: String) {
        // The title reuses the see-memberships title; only the body and button speak of the trial.
        ExternalTypeHandler(
            id = "start_free_trial",
            title = stringsProvider.text(SettingsR.string.membership_settings_upsell_see_memberships_title),
            content = stringsProvider.quantityText(
                MembershipR.plurals.membership_try_membership_upsell_with_free_trial_body,
                freeTrial.trialDays(),
                freeTrial.trialDays(),
                priceFormatter.format(price)
            ),
            buttonText = stringsProvider.text(SettingsR.string.membership_settings_upsell_start_free_trial_button_text),
            buttonAction = { viewModel.onSeeMembershipsClicked() }
        ).addTo(this)
    }

    /**
     * upsellTermInfo maps AppToAppPlus to the App Plus monthly term, so monthlyPrice here is that
     * plan's price.
     */
    private fun MembershipsSection.addUpgradeToAppPlus(membershipId: String, upsellTermInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo) {

        // The membership id in the key keeps one upgrade card per membership distinct.
        val key = "upgrade_to_app_plus_membership-$membershipId"

        val title = stringsProvider.text(MembershipR.string.membership_gating_upgrade_to_app_plus_for_more)

        val subtitle = stringsProvider.text(MembershipR.string.membership_gating_upgrade_to_app_plus_v2_subtitle, upsellTermInfo.monthlyPrice)

        val buttonText = stringsProvider.text(MembershipR.string.membership_gating_upgrade_to_app_plus_button_text_settings_card)

        UpgradeCardModel(
            id = key,
            title = title,
            subtitle = subtitle,
            buttonText = buttonText,
            buttonAction = { viewModel.onUpgradeToAppPlusClicked() }
        ).addTo(this)
    }

    internal fun MembershipsSection.addRestore() {
        // The only button given extra bottom padding, using the 24dp dimension.
        TextButtonModel(
            id = "restore_button",
            title = stringsProvider.text(SettingsR.string.membership_settings_restore_purchases),
            buttonAction = { viewModel.onRestorePurchasesClicked() },
            bottomPadding = stringsProvider.dimension(DesignR.dimen.xLarge_24dp)
        ).addTo(this)
    }

    internal fun MembershipsSection.addDeleteAccount() {
        TextButtonModel(
            id = "delete_account_button",
            title = stringsProvider.text(SettingsR.string.membership_settings_delete_account),
            buttonAction = { viewModel.onDeleteAccountClicked() }
        ).addTo(this)
    }

    internal fun MembershipsSection.addLoadError() {
        // Passes string resource ids instead of resolved text, unlike the other cards built here.
        ErrorCardModel(
            id = "errorCard",
            title = SettingsR.string.membership_settings_memberships_load_error,
            buttonText = SettingsR.string.membership_settings_memberships_load_error_button_text,
            buttonAction = { viewModel.onRetryClicked() }
        ).addTo(this)
    }

    /**
     * Bango memberships get no title line; free trials get the trial label; other owned
     * memberships show their price; shared ones show their own label.
     */
    private fun ownedTitle(membership: Membership): String? {
        return when (membership) {
            is Membership.OwnedMembership -> when {
                membership.billingProvider == BillingProvider.Bango -> null
                membership.isFreeTrial -> stringsProvider.text(BillingR.string.iap_purchase_free_trial)
                else -> billingText(membership)
            }
            is Membership.SharedMembership -> membership.label
        }
    }

    private fun billingText(membership: Membership.OwnedMembership): String {
        return when (membership.billingFrequency) {
            // Yearly prices use the yearly formatter; Monthly and Custom both use the plain one.
            Membership.BillingFrequency.Yearly -> priceFormatter.formatYearly(membership.price)
            Membership.BillingFrequency.Monthly -> priceFormatter.format(membership.price)
            Membership.BillingFrequency.Custom -> priceFormatter.format(membership.price)
        }
    }

    private fun sharedSubtitle(membership: Membership): String? {
        // A membership is either shared or owned, so at most one of ownerName and sharedWithCount
        // can be non-null.
        val ownerName = (membership as? Membership.SharedMembership)?.ownerName
        val sharedWithCount = (membership as? Membership.OwnedMembership)
            ?.sharedWithCount
            ?.takeIf { it > 0 }
        return if (ownerName != null) {
            stringsProvider.text(SettingsR.string.membership_settings_owned_by, ownerName)
        } else if (sharedWithCount != null) {
            // For example a count of 1 picks the one-other text, while 3 picks the many-others
            // text with "3" inserted.
            val textId = if (sharedWithCount == 1) {
                SettingsR.string.membership_settings_shared_with_one_other
            } else {
                SettingsR.string.membership_settings_shared_with_many_others
            }
            stringsProvider.text(textId, sharedWithCount.toString())
        } else {
            null
        }
    }

    /**
     * Switch-to-yearly upsells read the yearly term of their own tier, while AppToAppPlus reads
     * App Plus's monthly term.
     */
    private fun upsellTermInfo(info: MembershipInAppPurchasesClient.SubscriptionTierInfo, upsell: Membership.Upsell): MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo = when (upsell) {
        Membership.Upsell.SwitchToYearly.ForAppPlus -> info.tiers.appPlus.terms.yearly
        Membership.Upsell.SwitchToYearly.ForAppOne -> info.tiers.appOne.terms.yearly
        Membership.Upsell.AppToAppPlus -> info.tiers.appPlus.terms.monthly
    }

    companion object
}
