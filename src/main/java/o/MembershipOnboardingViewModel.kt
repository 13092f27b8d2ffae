/*
 * Runs a membership onboarding flow. initialize starts loading in purchaseManager and subscribes
 * to its states: a successful load picks the first screen, and a failed load falls back to
 * sell-subscription. The listener objects exposed as fields are handed to the screens. They route
 * user actions into private helpers, which ask purchaseManager for screen parameters and tell
 * router what to show. Choosing a term leads to purchase, which runs the client purchase flow and
 * reports the outcome to appStoreNavigator, billingErrorHandler, tracker and launcher.
 */
package o

import o.LoadedValue as LoadState
import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallParameter
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragmentViewModel
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.PurchaseResult
import com.calmevan.membership.onboarding.MembershipOnboardingFragment
import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragment
import com.calmevan.membership.tiers.TierWithTerm
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.common.exceptions.NoNetworkConnectionException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MembershipOnboardingViewModel @Injectable constructor(
    private val router: OnboardingRouter,
    private val onboardingFragment: MembershipOnboardingFragment,
    private val tracker: OnboardingTracker,
    private val purchaseManager: PurchaseManager,
    private val client: MembershipInAppPurchasesClient,
    private val launcher: PaywallLauncher,
    private val appStoreNavigator: AppStoreNavigator,
    private val membershipState: MembershipState,
    private val billingErrorHandler: BillingErrorHandler,
    featureFlags: FeatureFlags,
    accountState: AccountState,
) : BaseViewModel(), Initializable {

    /**
     * Holds the state subscription started in initialize and stays null until then.
     * finishOnboarding cancels it, so later state emissions stop reaching showInitialScreen.
     */
    private var job: Job? = null

    /**
     * True only on non-tablet accounts with the amazonUser flag on. It makes tier selection the
     * first screen, changes its navigation button, and makes leaveOnboarding dismiss onboarding
     * for returning members.
     */
    private val isAmazonUser =
        !accountState.isTablet() && featureFlags.isEnabled(OnboardingFeatureKeys.amazonUser)

    /**
     * False whenever isAmazonUser is false. When true, tier selection gets no navigation button
     * instead of Close.
     */
    private val isLifecycleLogEnabled = isAmazonUser && featureFlags.isEnabled(OnboardingFeatureKeys.lifecycleLog)

    /**
     * Also false on tablets. It is consulted only when isAmazonUser is false, where it picks the
     * simplified paywall over sell-subscription.
     */
    private val isRootEnabled = !accountState.isTablet() && featureFlags.isEnabled(OnboardingFeatureKeys.rootKey())

    override fun initialize() {
        // Loading runs in its own coroutine so the collection below is set up at once. Both
        // coroutines live in viewModelScope and end when the view model is cleared.
        viewModelScope.launch {
            purchaseManager.load(viewModelScope)
        }
        // Loading emissions are ignored. Every Success emission reaches showInitialScreen until
        // the job is cancelled.
        job = purchaseManager.states()
            .onEach { state ->
                when (state) {
                    LoadState.Loading -> Unit
                    is LoadState.Failure -> router.showSellSubscription()
                    is LoadState.Success -> showInitialScreen()
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Both values are fixed. They go into every tier-selection and tier-choice request, and
     * entryPoint also goes into purchase tracking.
     */
    private val entryPoint = NavigationSource.Paywall
    private val onboardingEntry = OnboardingEntry.SELECT_SUBSCRIPTION

    /**
     * Dismissing the Amazon sheet exits through leaveOnboarding rather than finishOnboarding. No
     * completion or skip is tracked, and the state job keeps running.
     */
    val amazonSheetListener = object : ManageAmazonSheetFragment.Listener {
        override fun onDismiss() {
            leaveOnboarding()
        }
    }

    val tierSelectionListener = object : TierSelectionFragment.Listener {
        override fun onTierSelected(choice: TierChoice) {
            openAppStore(choice)
        }

        override fun onCompareTiersClicked() {
            showTierComparison()
        }
    }

    /**
     * The flag only picks the tracker event: true records completion after a successful purchase,
     * and false records a skip when sell-subscription is dismissed. The job is cancelled first in
     * both cases.
     */
    private fun finishOnboarding(openManageSubs: Boolean) {
        job?.cancel()
        if (openManageSubs) {
            tracker.onOnboardingCompleted()
        } else {
            tracker.onOnboardingSkipped()
        }
    }

    private fun showInitialScreen() {
        // The alternative-UI check runs only when in-app purchase is possible. For example, if
        // canPurchaseInApp is true and uiMode is LimitedAlternativeUi, that UI is shown and no
        // other screen is chosen.
        if (membershipState.canPurchaseInApp() && showAmazonAlternativeUiIfNeeded()) return
        if (isAmazonUser) {
            showTierSelection()
        } else if (isRootEnabled) {
            showSimplifiedPaywall()
        } else {
            router.showSellSubscription()
        }
    }

    val paywallListener = object : SimplifiedTierSelectionPaywallFragment.Listener {
        override fun onPaywallAction(choice: TierChoice) {
            openAppStore(choice)
        }

        override fun onCloseClicked() {
            trackSkipIfEligible()
        }
    }

    /**
     * Returns true only when tier info has loaded and its uiMode is LimitedAlternativeUi, after
     * logging and showing the alternative UI with the subscription's product id. Missing or failed
     * tier info and StandardUi both return false.
     */
    private fun showAmazonAlternativeUiIfNeeded(): Boolean {
        purchaseManager.subscriptionTierInfo().successOrNull()?.let { state ->
            val subTierDisplayInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo = state.value

            val parameter = subTierDisplayInfo.subscription.tier.product.details.productId

            return when (subTierDisplayInfo.uiMode) {
                MembershipInAppPurchasesClient.UiMode.StandardUi -> false
                MembershipInAppPurchasesClient.UiMode.LimitedAlternativeUi -> {
                    val msg =
                        "MembershipOnboardingFragmentViewModel : Showing Alternative UI for Amazon Subscription"
                    logBreadcrumb(msg)
                    router.showAmazonAlternativeUi(parameter)
                    true
                }
            }
        }
        return false
    }

    private fun showTierSelection() {
        if (showAmazonAlternativeUiIfNeeded()) return
        // Amazon users get None when lifecycle logging is on and Close otherwise; everyone else
        // gets Back. For example, isAmazonUser true and isLifecycleLogEnabled false yields Close.
        val navigationButton = if (isAmazonUser) {
            if (isLifecycleLogEnabled) NavigationButton.None else NavigationButton.Close
        } else {
            NavigationButton.Back
        }
        // The same returning-member value fills two arguments. If the result is not a success, no
        // screen is shown.
        purchaseManager.tierSelectionParameter(
            entryPoint,
            onboardingEntry,
            membershipState.isReturningMember(),
            membershipState.isReturningMember(),
            navigationButton,
        ).successOrNull()?.let { state ->
            val parameter: TierSelectionFragmentViewModel.Parameter = state.value
            router.showTierSelection(parameter)
        }
    }

    private fun showSimplifiedPaywall() {
        // When the paywall parameter is not a success, nothing is shown and the current screen
        // stays.
        purchaseManager.simplifiedPaywallParameter().successOrNull()?.let { ssTierSelectionPaywallFragmentState ->
            val simplifiedTierSelectionPaywallParameter: SimplifiedTierSelectionPaywallParameter =
                ssTierSelectionPaywallFragmentState.value
            router.showSimplifiedPaywall(simplifiedTierSelectionPaywallParameter)
        }
    }

    private fun openAppStore(choice: TierChoice) {
        // Only ShowTermSelection moves on, to the term sheet. A LaunchAppStore result logs a
        // breadcrumb and then throws IllegalStateException through error.
        purchaseManager.resolveTierChoice(entryPoint, onboardingEntry, choice).successOrNull()?.let { pfm ->
            when (val launch: TierChoiceAction = pfm.value) {
                is TierChoiceAction.LaunchAppStore -> {
                    logBreadcrumb("error:App Store can not be launched directly during onboarding.")
                    error("App Store can not be launched directly during onboarding.")
                }
                is TierChoiceAction.ShowTermSelection -> router.showTermSelection(launch.parameter)
            }
        }
    }

    val tierComparisonListener = object : TierComparisonSheetFragment.Listener {
        override fun onCloseBtnClicked() {
            // Closes the comparison sheet by its own tag; the compare button below does nothing.
            closeFragment(TierComparisonSheetFragment.Companion.fragmentTag())
        }

        override fun onCompareTiersButtonClicked() {
            //NO-OP
        }

    }

    private fun showTierComparison() {
        purchaseManager.userTieringInfo().successOrNull()?.let { state ->
            val userTieringInfo: UserTieringInfo = state.value
            router.showTierComparison(TierComparisonSheetFragmentViewModel.Parameter(userTieringInfo))
        }
    }

    private fun navigateBack() {
        router.navigateBack()
    }

    /**
     * Called after the term sheet is dismissed, with the tier-selection tag, so that screen can
     * redraw.
     */
    fun refreshFragment(simpleTag: String) {
        // Only a AlvaRiaFragment is refreshed. Any other fragment, or none found, is ignored.
        when (val f = router.findFragment(simpleTag)) {
            is AlvaRiaFragment -> f.refresh()
        }
    }

    private fun closeFragment(simpleTag: String) {
        router.closeFragment(simpleTag)
    }

    /**
     * A skip is tracked only when in-app purchase is possible. Closing the paywall does not cancel
     * the state job.
     */
    private fun trackSkipIfEligible() {
        if (membershipState.canPurchaseInApp()) {
            tracker.onOnboardingSkipped()
        }
    }

    private fun launchAppStore() {
        viewModelScope.launch {
            purchaseManager.launchAppStore()
        }
    }

    val termSelectionListener = object : TermSelectionSheetFragment.Listener {
        // Only a fresh purchase is accepted here. A non-null from logs a breadcrumb and throws
        // IllegalStateException before any purchase starts.
        override fun onTermSelected(from: TierWithTerm?, to: TierWithTerm) {
            if (from != null) {
                val message =
                    "During onboarding, the 'from' TierWithTerm should always be null, but it was:'$from'"
                logBreadcrumb("error:$message")
                error(message)
            }

            purchase(to)
        }

        override fun onDismissed() {
            refreshFragment(TierSelectionFragment.Companion.fragmentTag())
        }
    }

    private fun purchase(tier: TierWithTerm) {
        viewModelScope.launch {
            // The deal is read once and used both in the request and in purchase tracking, so both
            // see the same value.
            val initialDeal = purchaseManager.initialDeal()
            val request = PurchaseRequest.TierPurchase(tier, initialDeal)
            // navigateBack is handed to the client as a callback. The result is matched over every
            // case below.
            when (val result = client.launchPurchaseFlow(request, ::navigateBack, viewModelScope)) {
                // A missing network is reported as a failed purchase, and handleError receives a
                // new NoNetworkConnectionException. Progress is not hidden on this path.
                PurchaseResult.NoNetwork -> {
                    appStoreNavigator.onPurchaseFailed()
                    purchaseManager.handleError(NoNetworkConnectionException())
                }
                // A pending purchase changes nothing, and onboarding stays open.
                PurchaseResult.Pending -> Unit
                is PurchaseResult.Failure -> {
                    // Cancelled reports an unfinished purchase. BillingError and Unknown are sent
                    // to billingErrorHandler and reported as failed. Any other Failure skips both
                    // steps, but every Failure hides progress and passes its error to handleError.
                    if (result is PurchaseResult.Failure.Cancelled) {
                        appStoreNavigator.onPurchaseFinished(false)
                    } else if (result is PurchaseResult.Failure.BillingError ||
                        result == PurchaseResult.Failure.Unknown
                    ) {
                        billingErrorHandler.reportError(
                            BillException("onboarding:launchAppStoreUiToSwitchTo", result.error)
                        )
                        appStoreNavigator.onPurchaseFailed()
                    }
                    router.hideProgress()
                    purchaseManager.handleError(result.error)
                }
                is PurchaseResult.Success -> {
                    // Purchase tracking needs canPurchaseInApp, and onPurchaseFinished(true) fires
                    // only for NewSubscription. Every success still ends onboarding as completed.
                    if (membershipState.canPurchaseInApp()) {
                        onPurchaseCompleted(request.tierWithTerm, initialDeal)
                    }
                    if (result is PurchaseResult.Success.NewSubscription) {
                        appStoreNavigator.onPurchaseFinished(true)
                    }
                    finishOnboarding(true)
                }
            }
        }
    }

    val sellSubscriptionListener = object : SellSubscriptionFragment.Listener {
        override fun onDismissOnboarding() {
            finishOnboarding(false)
        }

        override fun onLaunchAppStoreRequested() {
            launchAppStore()
        }

        override fun onShowTierSelection() {
            showTierSelection()
        }
    }

    /**
     * The branches are checked in order. If in-app purchase is possible, onboarding is dismissed.
     * Otherwise returning members get purchaseManager cleared, and Amazon users among them are
     * also dismissed. Anyone else only has progress hidden, which happens in every case.
     */
    private fun leaveOnboarding() {
        when {
            membershipState.canPurchaseInApp() -> {
                onboardingFragment.dismissOnboarding()
            }
            membershipState.isReturningMember() -> {
                if (isAmazonUser) {
                    onboardingFragment.dismissOnboarding()
                }
                purchaseManager.clear()
            }
        }
        router.hideProgress()
    }

    /**
     * Records the purchased tier and deal with the fixed paywall source.
     */
    private fun onPurchaseCompleted(tier: TierWithTerm, deal: InitialDeal?) {
        launcher.trackPurchase(
            tier,
            deal,
            entryPoint
        )
    }
}
