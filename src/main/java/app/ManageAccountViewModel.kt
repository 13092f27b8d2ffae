/*
 * Drives the manage-account screen: it tracks which tab is shown, hands sheet and fragment
 * listeners to the UI, and turns their callbacks into navigation, analytics and membership
 * changes. Each listener forwards to a private helper, which reads membership data from
 * membershipAccessManager, builds parameters whose failure ends the action quietly, and asks
 * viewModelAssistant to show the next screen or sheet. Tier and term choices meet in
 * launchAppstoreUiToSwitchTo, which builds a switch request, runs it through the billing client in
 * the view-model scope and reacts to the purchase result. start must be called before tab
 * analytics and membership updates flow.
 */
package app

import androidx.lifecycle.ViewModel as BaseViewModel
import app.ResourceProvider as StringProvider
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.tierselection.PaywallExitOption
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment
import com.calmevan.membership.settings.details.MembershipDetailsFragment
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragmentViewModel
import com.calmevan.membership.tiers.TierWithTerm
import com.calmevan.manage.account.digital.device.membership.DeviceMembershipFragment
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Several constructor parameter names do not match their types (manageAccountViewModelDelegate is
 * the analytics object, activityLauncher the event tracker); the code below uses each only through
 * the calls shown.
 */
class ManageAccountViewModel @InjectConstructor constructor(
    private val viewModelAssistant: ManageAccountNavigator,
    private val membershipAccessManager: MembershipRepository,
    private val manageAccountViewModelDelegate: ManageAccountAnalytics,
    private val appInfoProvider: AppInfoProvider,
    private val billingProcess: MembershipInAppPurchasesClient,
    private val membershipSettings: DeviceMembershipSettings,
    private val activityLauncher: AnalyticsTracker,
    private val appMetadataProvider: SwitchRequestFactory,
    private val localizer: StringProvider,
    private val billingNavigationDelegate: BillingEnvironment,
    private val isMarketplaceSubscriptionManageableByRaltabex: MarketplaceSubscriptionCheck,
    private val PurchaseCostOverride: PurchaseNavigator,
    private val membershipMonitor: ErrorReporter,
    private val membershipTracker: MembershipSwitchRepository,
) : BaseViewModel(), StartableViewModel {
    /**
     * Tab state is kept twice: selectedTabIndex moves with selectPreviousTab and selectNextTab,
     * while selectedTab, which drives analytics, changes only when syncSelectedTab copies
     * tabs[index] into it.
     */
    private val selectedTabIndex = MutableStateFlow(0)
    private val selectedTab = MutableStateFlow(ManageMembershipTab.Account)
    private val tabs = ManageMembershipTab.entries
    /**
     * isEnabled and screenSource go out with tier and term selection requests; isEnabled is also
     * the source given to launchPurchaseFlow.
     */
    private val isEnabled = NavigationSource.MembershipDetails
    private val screenSource = ScreenSource.MEMBERSHIP_DETAILS

    val tabIndex: Flow<Int> = selectedTabIndex
    val currentTab: Flow<ManageMembershipTab> = selectedTab

    /**
     * Close ends the whole screen, while dismissal closes the membership details sheet by its tag.
     */
    val manageMembershipSheetListener: ManageMembershipSheetFragment.Listener =
        object : ManageMembershipSheetFragment.Listener {
            override fun onCloseClicked() {
                closeScreen()
            }

            override fun onDismissed() {
                dismissMembershipDetails()
            }
        }

    /**
     * A direct tier-to-tier switch goes to the store flow; picking a tier only opens term
     * selection for it.
     */
    val tierSelectionListener: TierSelectionFragment.Listener = object : TierSelectionFragment.Listener {
        override fun onCloseClicked() {
            closeScreen()
        }

        override fun onDismissed() {
            dismissMembershipDetails()
        }

        override fun onSwitchTier(
            subscribedTermWithTier: TierWithTerm,
            requestedTermWithTier: TierWithTerm,
        ) {
            launchAppstoreUiToSwitchTo(subscribedTermWithTier, requestedTermWithTier)
        }

        override fun onTierSelected(tier: MembershipTier) {
            openTermSelection(tier)
        }

        override fun onSecondaryAction() {
        }

        override fun onPromoSelected(tier: InitialDeal.FreeTrial.TwoMonthsNewYearPromo) {
        }
    }

    val termSelectionListener: TermSelectionSheetFragment.Listener = object : TermSelectionSheetFragment.Listener {

        override fun onTermSelected(
            subscribedTermWithTier: TierWithTerm?,
            requestedTermWithTier: TierWithTerm,
        ) {
            launchAppstoreUiToSwitchTo(subscribedTermWithTier, requestedTermWithTier)
        }

        // Closing the term sheet also closes the tier selection sheet found by its tag, so the
        // user returns past both.
        override fun onDismissed() {
            dismissSheet(TierSelectionFragment.sheetTag())
        }
    }

    val exclusiveClassSheetListener: ExclusiveClassSheetFragment.Listener =
        object : ExclusiveClassSheetFragment.Listener {
            override fun onCloseClicked() {
                closeScreen()
            }

            // Upgrade opens term selection for AppPlus with the default LIGHT style.
            override fun onUpgradeClicked() {
                upgradeToAppPlus()
            }

            override fun onShown() {
            }
        }

    val cancelMembershipListener: CancelMembershipFragment.Listener =
        object : CancelMembershipFragment.Listener {
            override fun onDismissed() {
                dismissMembershipDetails()
            }
        }

    val switchMembershipListener: SwitchMembershipFragment.Listener = object : SwitchMembershipFragment.Listener {
        override fun onMembershipSelected(membershipId: String) {
            switchMembership(membershipId)
        }
    }

    val deviceMembershipListener: DeviceMembershipFragment.Listener =
        object : DeviceMembershipFragment.Listener {
            override fun onMembershipClicked(membership: DeviceMembership) {
                openMembershipDetails(membership)
            }

            override fun onSwitchMembershipClicked() {
                showSwitchMembership()
            }
        }

    /**
     * Cancel is routed through onCancelMembership, which chooses the destination from the
     * marketplace check and the billing provider.
     */
    val membershipDetailsListener: MembershipDetailsFragment.Listener = object : MembershipDetailsFragment.Listener {
        override fun onCloseClicked() {
            closeScreen()
        }

        override fun onCancelMembershipClicked(membershipId: String) {
            onCancelMembership()
        }

        override fun onChangeMembershipClicked() {
            onChangeMembership()
        }

        override fun onResumeMembershipClicked() {
            notSupported("not implemented in ManageAccountViewModel -- won't be called here.")
        }

        override fun onEmailClicked(email: String) {
            notSupported("not implemented in ManageAccountViewModel -- won't be called here.")
        }

        override fun onManageSubscriptionClicked() {
            openSubscriptionManagement()
        }
    }

    // True when the current membership is billed through the app store of this platform.
    private fun isManagedByAppStore(): Boolean {
        val storePlatform = billingProcess.storePlatform()
        // With no current membership the provider is null, and isAppStoreManaged decides for that
        // null.
        val billingProvider = membershipAccessManager.currentMembership()?.billingProvider
        return isAppStoreManaged(storePlatform, billingProvider)
    }

    private fun onCancelMembership() {
        // When the marketplace check passes, cancelMembership picks between the cancel screen and
        // the store's subscription management; otherwise the flow goes to the cancel screen, with
        // notSupported called first for store-billed memberships.
        if (isMarketplaceSubscriptionManageableByRaltabex.evaluate()) {
            cancelMembership()
        } else {
            if (isManagedByAppStore()) {
                notSupported("This is not implemented for the ManageAccountVM as userscan't actually manage subscriptions on appstore UI on TV.")
            }
            navigateTo(NavigationSource.CancelMembership)
        }
    }

    private fun onChangeMembership() {
        // Store-billed memberships change plan through tier selection and the store; all others go
        // to the ChangeMembership destination.
        if (isManagedByAppStore()) {
            openTierSelection()
        } else {
            navigateTo(NavigationSource.ChangeMembership)
        }
    }

    private fun cancelMembership() {
        if (!isManagedByAppStore()) {
            navigateTo(NavigationSource.CancelMembership)
        } else {
            openSubscriptionManagement()
        }
    }

    private fun upgradeToAppPlus() {
        openTermSelection(MembershipTier.AppPlus)
    }

    private fun dismissMembershipDetails() {
        dismissSheet(MembershipDetailsFragment.sheetTag())
    }

    override fun start() {
        // A StateFlow gives a new collector its current value, so the initial tab is tracked at
        // once; later only distinct tabs are emitted, because setting an equal value does not
        // re-emit.
        currentTab.onEach(::onTabSelected).launchIn(scopeOf(this))
        scopeOf(this).launch {
            // collectUpdates runs in a coroutine launched in the view-model scope and receives
            // that coroutine's scope.
            membershipAccessManager.collectUpdates(this)
        }
    }

    private fun onTabSelected(tab: ManageMembershipTab) {
        // Four tabs have their own tracking call; any other tab gets only the generic
        // TabViewedEvent below, which every tab receives.
        when (tab) {
            ManageMembershipTab.Account -> manageAccountViewModelDelegate.trackAccountTabViewed()
            ManageMembershipTab.Membership -> manageAccountViewModelDelegate.trackMembershipTabViewed()
            ManageMembershipTab.Preferences -> manageAccountViewModelDelegate.trackPreferencesTabViewed()
            ManageMembershipTab.TermsAndPolicies -> manageAccountViewModelDelegate.trackTermsAndPoliciesTabViewed()
            else -> Unit
        }
        activityLauncher.trackEvent(TabViewedEvent(tab.analyticsName))
    }

    private fun openMembershipDetails(membership: DeviceMembership) {
        val platformName = appInfoProvider.appInfo().platform().name()
        // When successOrNull yields null the method returns and nothing is shown.
        val result = successOrNull(
            membershipDetailsParameters(
                membershipAccessManager,
                membership,
                membershipSettings,
                platformName,
                billingProcess.storePlatform()
            )
        ) ?: return
        viewModelAssistant.showMembershipDetails(result.value)
    }

    private fun openTierSelection() {
        // Tier selection opens with both boolean options false and Back as the paywall exit.
        val result = successOrNull(
            membershipAccessManager.tierSelectionParameters(
                isEnabled,
                screenSource,
                false,
                false,
                PaywallExitOption.Back
            )
        ) ?: return
        viewModelAssistant.showTierSelection(result.value)
    }

    private fun openTermSelection(
        tier: MembershipTier,
        style: TermSelectionSheetFragment.Style = TermSelectionSheetFragment.Style.LIGHT,
    ) {
        val result = successOrNull(
            termSelectionParameters(membershipAccessManager, isEnabled, screenSource, tier, style)
        ) ?: return
        // SwitchTier skips the term sheet and starts the store switch from the current tier to the
        // converted selection; ShowTerms opens the sheet with its parameter; any other result does
        // nothing.
        when (val selection = result.value) {
            is TermSelectionResult.SwitchTier ->
                launchAppstoreUiToSwitchTo(selection.currentTier, toTierWithTerm(selection.selection))
            is TermSelectionResult.ShowTerms -> viewModelAssistant.showTermSelection(selection.parameter)
            else -> Unit
        }
    }

    private fun navigateTo(source: NavigationSource) {
        viewModelAssistant.navigateTo(source)
    }

    private fun openSubscriptionManagement() {
        viewModelAssistant.openSubscriptionManagement()
    }

    private fun showSwitchMembership() {
        // Reads the memberships state once as a snapshot, not as a stream; if membershipsOrNull
        // yields null nothing opens, and only switchable memberships are offered.
        val memberships = membershipsOrNull(membershipAccessManager.membershipsState().value) ?: return
        val switchable = memberships.filter { it.isSwitchable }
        viewModelAssistant.showSwitchMembership(SwitchMembershipFragmentViewModel.Parameter(switchable))
    }

    private fun switchMembership(membershipId: String) {
        // Progress shows before the suspending call; memberships are refreshed only when
        // switchMembership returns true.
        viewModelAssistant.showProgress()
        scopeOf(this).launch {
            if (membershipTracker.switchMembership(membershipId)) {
                membershipAccessManager.refreshMemberships()
            }
        }
    }

    private fun launchAppstoreUiToSwitchTo(
        subscribedTermWithTier: TierWithTerm?,
        requestedTermWithTier: TierWithTerm,
    ) {
        logDebug(
            "ManageAccountViewModel : launchAppstoreUiToSwitchTo : from=" + subscribedTermWithTier +
                "/to=" + requestedTermWithTier
        )
        scopeOf(this).launch {
            // The initial deal is looked up for the requested tier and reused for the fallback
            // purchase below.
            val initialDeal = initialDealFor(billingProcess, requestedTermWithTier)
            val outcome = appMetadataProvider.createSwitchRequest(
                subscribedTermWithTier,
                requestedTermWithTier,
                initialDeal
            )
            // A failed request is reported and an error dialog shown; the coroutine then returns
            // when valueOrNull yields no request.
            if (outcome is Outcome.Failure) {
                onSwitchFailed(outcome.error)
            }
            val request = valueOrNull(outcome) ?: return@launch
            // onSwitchPurchased is handed to launchSwitch as the callback for a completed switch,
            // along with the view-model scope.
            val result = launchSwitch(
                billingProcess,
                request,
                ::onSwitchPurchased,
                scopeOf(this@ManageAccountViewModel)
            )
            logDebug("ManageAccountViewModel : launchAppstoreUiToSwitchTo : RESULT : " + result.javaClass.simpleName)
            // Success and AlreadyActive close the top sheet only under device billing. Failed
            // falls back, under device billing, to a fresh purchase of the target tier with the
            // same initial deal, then refreshes memberships in every billing environment.
            // Cancelled and other results leave the UI as it is.
            when (result) {
                MembershipInAppPurchasesClient.PurchaseResult.Success,
                MembershipInAppPurchasesClient.PurchaseResult.AlreadyActive -> {
                    if (isDeviceBilling(billingNavigationDelegate)) {
                        dismissCurrentSheet()
                    }
                }
                is MembershipInAppPurchasesClient.PurchaseResult.Cancelled -> Unit
                is MembershipInAppPurchasesClient.PurchaseResult.Failed -> {
                    if (isDeviceBilling(billingNavigationDelegate)) {
                        launchPurchase(request.targetTier, initialDeal)
                    }
                    refreshMemberships()
                }
                else -> Unit
            }
        }
    }

    private fun onSwitchFailed(error: Throwable) {
        // The cause is wrapped in a BillException named after the switch flow before reporting;
        // the dialog then gets the error text, an empty second text and the close label.
        membershipMonitor.report(BillException("launchAppStoreUiToSwitchTo", error))
        viewModelAssistant.showErrorDialog(
            localizer.getString(R.string.membership_common_error_toast_text),
            "",
            localizer.getString(R.string.membership_common_error_modal_close_button)
        )
    }

    private fun closeScreen() {
        viewModelAssistant.closeScreen()
    }

    private fun refreshMemberships() {
        // Runs in its own coroutine so callers need not suspend.
        scopeOf(this).launch {
            membershipAccessManager.refreshMemberships()
        }
    }

    private fun onSwitchPurchased() {
        // The repository's membership data is invalidated before the navigator is told the switch
        // completed.
        membershipAccessManager.invalidate()
        viewModelAssistant.onMembershipSwitched()
    }

    fun syncSelectedTab() {
        // Example: from index 0, two selectNextTab calls give index 2, and this call sets tabs[2];
        // the collector from start tracks it unless that tab is already selected.
        selectedTab.value = tabs[selectedTabIndex.value]
    }

    /**
     * The predicates keep the index within 0..tabs.lastIndex: at 0 a previous step is refused, at
     * lastIndex a next step is refused. Neither call changes selectedTab until syncSelectedTab
     * runs.
     */
    fun selectPreviousTab() {
        decrementIf(selectedTabIndex) { it > 0 }
    }

    fun selectNextTab() {
        incrementIf(selectedTabIndex) { it < tabs.lastIndex }
    }

    fun dismissSheet(tag: String) {
        // Only a SheetFragment under the tag is closed; a missing fragment or one of another type
        // is ignored.
        val sheet = viewModelAssistant.findFragmentByTag(tag) as? SheetFragment
        sheet?.closeSheet()
    }

    // Closes the sheet currently shown on top, if any.
    private fun dismissCurrentSheet() {
        val fragment = viewModelAssistant.currentFragment()
        if (fragment is SheetFragment) {
            // A sheet without a tag cannot be found by dismissSheet, so it stays open.
            val tag = fragment.tag
            if (tag != null) {
                dismissSheet(tag)
            }
        }
    }

    private fun launchPurchase(term: TierWithTerm, initialDeal: InitialDeal?) {
        launchPurchaseFlow(PurchaseCostOverride, term, initialDeal, isEnabled)
    }

    /**
     * These three forward screen lifecycle events to analytics only and touch no tab or membership
     * state.
     */
    fun onScreenViewed() {
        manageAccountViewModelDelegate.trackScreenViewed()
    }

    fun onScreenDismissed() {
        manageAccountViewModelDelegate.trackScreenDismissed()
    }

    fun onScreenResumed() {
        manageAccountViewModelDelegate.trackScreenResumed()
    }
}
