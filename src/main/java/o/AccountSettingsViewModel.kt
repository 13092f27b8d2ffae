package o

import androidx.lifecycle.ViewModel as BaseViewModel
import app.ResourceProvider as StringProvider
import androidx.fragment.app.Fragment
import com.calmevan.billing.core.dto.BillException
import com.calmevan.billing.core.model.BillingProvider
import com.calmevan.manage.account.digital.device.membership.DeviceMembershipFragment
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment
import com.calmevan.membership.settings.details.MembershipDetailsFragment
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragmentViewModel
import com.calmevan.membership.tiers.TierWithTerm
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * View model for the account settings screen. It keeps the selected section, routes membership
 * actions by how the membership is billed, and exposes one listener per child sheet or fragment.
 * It reacts to view lifecycle through onStarted.
 */
class AccountSettingsViewModel @InjectConstructor constructor(
    private val appContext: AccountNavigator,
    private val membershipRepository: MembershipRepository,
    private val sectionHandler: SettingsSectionHandler,
    private val userProvider: UserProvider,
    private val purchasesClient: MembershipInAppPurchasesClient,
    private val appConfig: AppConfig,
    private val module: AnalyticsTracker,
    private val membershipApi: MembershipApi,
    private val stringProvider: StringProvider,
    private val purchaseRepository: PurchaseRepository,
    private val platformCapabilities: PlatformCapabilities,
    private val purchaseLauncher: PurchaseLauncher,
    private val errorReporter: ErrorReporter,
    private val tierSwitchHandler: TierSwitchHandler,
) : BaseViewModel(), ViewLifecycle.Observer {
    /**
     * Only the index moves on previous or next; the section changes only when applySelectedIndex
     * is called. Starting at 0 points at the first enum constant, which applySelectedIndex only
     * applies when it is called.
     */
    private val selectedIndexState: MutableStateFlow<Int> = MutableStateFlow(0)

    private val selectedSectionState: MutableStateFlow<SettingsSection> = MutableStateFlow(SettingsSection.Account)

    /**
     * Declaration order of SettingsSection defines the index mapping used by applySelectedIndex,
     * so reordering the enum changes which section each index opens.
     */
    private val sections: List<SettingsSection> = SettingsSection.values().toList()

    private val membershipDetailsSource = NavigationSource.MembershipDetails

    private val membershipDetailsScreen = ScreenSource.MEMBERSHIP_DETAILS

    private val selectedIndexFlow: Flow<Int> = selectedIndexState

    private val selectedSectionFlow: Flow<SettingsSection> = selectedSectionState

    private var sectionSelectionJob: Job? = null

    /**
     * Each listener is created once with a reference to this view model. The public getters hand
     * out that same instance every time.
     */
    private val manageMembershipChannel: ManageMembershipSheetFragment.Listener = PositionBeforeLastCheck(this)

    private val manageAmazonChannel: ManageAmazonSheetFragment.Listener = PositiveCheck(this)

    private val tierSelectionChannel: TierSelectionFragment.Listener = TierSelectionChannel(this)

    private val termSelectionChannel: TermSelectionSheetFragment.Listener = TermChannel(this)

    private val exclusiveClassChannel: ExclusiveClassSheetFragment.Listener = ExclusiveChannel(this)

    private val cancelMembershipChannel: CancelMembershipFragment.Listener = CancelChannel(this)

    private val switchMembershipChannel: SwitchMembershipFragment.Listener = SwitchChannel(this)

    private val deviceMembershipChannel: DeviceMembershipFragment.Listener = DeviceChannel(this)

    private val membershipDetailsChannel: MembershipDetailsFragment.Listener = DetailsChannel(this)

    val selectedIndex: Flow<Int>
        get() = selectedIndexFlow
    val selectedSection: Flow<SettingsSection>
        get() = selectedSectionFlow
    val manageChannel: ManageMembershipSheetFragment.Listener
        get() = manageMembershipChannel
    val amazonChannel: ManageAmazonSheetFragment.Listener
        get() = manageAmazonChannel
    val tierChannel: TierSelectionFragment.Listener
        get() = tierSelectionChannel
    val termChannel: TermSelectionSheetFragment.Listener
        get() = termSelectionChannel
    val exclusiveChannel: ExclusiveClassSheetFragment.Listener
        get() = exclusiveClassChannel
    val cancelChannel: CancelMembershipFragment.Listener
        get() = cancelMembershipChannel
    val switchChannel: SwitchMembershipFragment.Listener
        get() = switchMembershipChannel
    val deviceChannel: DeviceMembershipFragment.Listener
        get() = deviceMembershipChannel
    val detailsChannel: MembershipDetailsFragment.Listener
        get() = membershipDetailsChannel

    // True when the membership is billed through the device's app store.
    private fun isManagedByAppStore(): Boolean {
        // Reads the current membership on every call, so the answer follows repository changes.
        // With no membership, a null provider is passed to the rule.
        val storeType = purchasesClient.storeType()
        val membership = membershipRepository.currentMembership()
        val provider: BillingProvider? = membership?.billingProvider()
        return BillingRules.isAppStoreManaged(storeType, provider)
    }

    /**
     * The order of checks matters. Platforms that support app-store management go through
     * cancelManagedMembership. Elsewhere, an app-store-billed membership throws
     * IllegalStateException, so callers there must not reach this with such a membership.
     */
    internal fun cancelMembership() {
        if (platformCapabilities.isAppStoreManagementSupported()) {
            cancelManagedMembership()
            return
        }
        if (isManagedByAppStore()) {
            DebugLog.log("error:This is not implemented for the ManageAccountVM as userscan't actually manage subscriptions on appstore UI on TV.")
            throw IllegalStateException("This is not implemented for the ManageAccountVM as userscan't actually manage subscriptions on appstore UI on TV.")
        }
        navigateTo(NavigationSource.CancelMembership)
    }

    /**
     * App-store-billed memberships are changed through the store's purchase UI. All others use
     * in-app navigation.
     */
    internal fun changeMembership() {
        if (isManagedByAppStore()) {
            changeAppStoreMembership()
        } else {
            navigateTo(NavigationSource.ChangeMembership)
        }
    }

    /**
     * Reached only when the platform supports app-store management. App-store-billed memberships
     * go to the store's subscription screen instead of the cancel flow.
     */
    private fun cancelManagedMembership() {
        if (!isManagedByAppStore()) {
            navigateTo(NavigationSource.CancelMembership)
        } else {
            showManageSubscription()
        }
    }

    private fun upgradeToAppPlus() {
        upgradeTo(MembershipTier.AppPlus)
    }

    private fun openMembershipDetails() {
        navigateTo(MembershipDetailsFragment.Navigation.source())
    }

    override fun onStarted() {
        // The state flow hands its current value to a new collector, so onSectionSelected runs
        // once right away for the current section and logs a tracking event. Assigning an equal
        // section later does not run it again, because the state flow drops equal values. Each
        // call to onStarted replaces the earlier collector, so only one is active.
        sectionSelectionJob?.cancel()
        sectionSelectionJob = selectedSectionFlow.onEach(::onSectionSelected).launchIn(ViewModelScopes.of(this))
        ViewModelScopes.of(this).launch(block = AlvaRiaLaunch(this, null))
    }

    private fun onSectionSelected(bounds: SettingsSection) {
        // Sections not listed open nothing here, but they still get a tracking event below.
        when (bounds) {
            SettingsSection.Account -> {
                sectionHandler.openAccount()
            }
            SettingsSection.Membership -> {
                sectionHandler.openMembership()
            }
            SettingsSection.Preferences -> {
                sectionHandler.openPreferences()
            }
            SettingsSection.TermsAndPolicies -> {
                sectionHandler.openTermsAndPolicies()
            }
            else -> {
            }
        }
        val str = bounds.trackingName()
        module.trackEvent(SnackbarMessage(str))
    }

    private fun showMembershipDetails(p0: DetailsEntryPoint) {
        // A failed tier-info lookup is not fatal: purchaseUi becomes null and is still passed to
        // the parameter factory.
        val tierInfoResult = Outcomes.successOrNull(membershipRepository.subscriptionTierInfo())
        val repository = membershipRepository
        val s = userProvider.session().user().id()
        val config = appConfig
        val storeType = purchasesClient.storeType()
        val tierInfo = tierInfoResult?.value() as MembershipInAppPurchasesClient.SubscriptionTierInfo?
        val purchaseUi = tierInfo?.purchaseUi()
        val parameterResult = Outcomes.successOrNull(MembershipDetailsParameterFactory.create(
            repository, p0, config, s,
            storeType, purchaseUi, isManagedByAppStore()))
        // When the parameters cannot be built, no details screen opens and no error is shown.
        if (parameterResult == null) {
        } else {
            appContext.showMembershipDetails(parameterResult.value() as MembershipDetailsFragmentViewModel.Parameter)
        }
    }

    /**
     * Does nothing when tier info is not a success. LimitedAlternativeUi gets the product id,
     * StandardUi gets tier selection, and any other purchase UI value shows nothing.
     */
    private fun changeAppStoreMembership() {
        val tierInfoResult = Outcomes.successOrNull(membershipRepository.subscriptionTierInfo())
        if (tierInfoResult == null) {
        } else {
            val productId = (tierInfoResult.value() as MembershipInAppPurchasesClient.SubscriptionTierInfo)
                .subscription().tier().product().sku().id()
            val purchaseUi =
                (tierInfoResult.value() as MembershipInAppPurchasesClient.SubscriptionTierInfo).purchaseUi()
            if (purchaseUi == MembershipInAppPurchasesClient.PurchaseUi.LimitedAlternativeUi) {
                appContext.showLimitedAlternativeUi(productId)
            } else {
                if (purchaseUi == MembershipInAppPurchasesClient.PurchaseUi.StandardUi) {
                    // If the parameters cannot be built, it returns without showing anything or
                    // reporting an error.
                    val parameterResult = Outcomes.successOrNull(
                            TierSelectionParameterFactory.create(
                            membershipRepository, membershipDetailsSource,
                            membershipDetailsScreen, false, false,
                                ReturnTarget.Back, null)) ?: return
                    appContext.showTierSelection(parameterResult.value() as TierSelectionFragmentViewModel.Parameter)
                }
            }
        }
    }

    /**
     * Only Purchase and Navigate actions are handled. Other action kinds, or a failed resolve,
     * leave the screen unchanged.
     */
    private fun upgradeTo(p0: MembershipTier) {
        val actionResult = Outcomes.successOrNull(UpgradeActions.resolve(
            membershipRepository, membershipDetailsSource,
            membershipDetailsScreen, p0)) ?: return
        val nav = actionResult.value() as TierUpgradeAction
        if (nav is TierUpgradeAction.Purchase) {
            startPurchase(nav.tierWithTerm(),
                InitialDeals.from(nav.offer()))
        } else if (nav is TierUpgradeAction.Navigate) {
            appContext.showDestination(nav.destination())
        }
    }

    private fun navigateTo(p0: NavigationSource) {
        appContext.navigateTo(p0)
    }

    private fun showManageSubscription() {
        appContext.showManageSubscription()
    }

    private fun openSwitchMembership() {
        // Nothing opens until the memberships have loaded data. The switchable list passed on may
        // be empty.
        val list = LoadStates.dataOrNull(membershipRepository.memberships().value) as List<*>?
        if (list == null) {
        } else {
            // Only memberships that report isSwitchable are offered. The order of the loaded list
            // is kept.
            val switchable: MutableList<Membership> = ArrayList()
            for (e in list) {
                if ((e as Membership).isSwitchable()) {
                    switchable.add(e)
                }
            }
            appContext.showSwitchMembership(SwitchMembershipFragmentViewModel.Parameter(switchable))
        }
    }

    private fun launchForProduct(s: String) {
        // Loading is shown before the job is launched, so it is already visible when the job
        // starts.
        appContext.showLoading()
        ViewModelScopes.of(this)
            .launch(block = AlvaRiaCancel(this, s,
                    null))
    }

    private fun launchAppstoreUiToSwitchTo(from: TierWithTerm, to: TierWithTerm) {
        // The log line uses the tiers' toString output for both ends of the switch.
        val sb = StringBuilder()
        sb.append("ManageAccountViewModel : launchAppstoreUiToSwitchTo : from=")
        sb.append(from)
        sb.append("/to=")
        sb.append(to)
        DebugLog.log(sb.toString())
        ViewModelScopes.of(this).launch(block = AlvaRiaDefault(this, from, to,
                null))
    }

    /**
     * The failure is reported under the "launchAppStoreUiToSwitchTo" label before the generic
     * error dialog opens. The dialog's second text is left empty.
     */
    private fun onSwitchFailed(e: Throwable) {
        errorReporter
            .report(BillException("launchAppStoreUiToSwitchTo", e))
        appContext.showErrorDialog(
            stringProvider.getString(R.string.membership_common_error_toast_text), "",
            stringProvider.getString(R.string.membership_common_error_modal_close_button))
    }

    private fun closeScreen() {
        appContext.closeScreen()
    }

    private fun refreshMembership() {
        membershipRepository.refresh()
        appContext.reloadScreen()
    }

    private fun startMembershipJob() {
        ViewModelScopes.of(this).launch(block = AlvaRiaStub(this, null))
    }

    /**
     * Commits the pending index. The index must lie in 0 until sections.size, or get throws
     * IndexOutOfBoundsException. For example, index 2 selects the third SettingsSection constant
     * in declaration order.
     */
    fun applySelectedIndex() {
        selectedSectionState.value = sections
            .get(selectedIndexState.value)
    }

    fun selectPreviousIndex() {
        FlowUpdates.update(selectedIndexState,
            PreviousIndexTransform)
    }

    fun selectNextIndex() {
        FlowUpdates.modify(selectedIndexState,
            NextIndexTransform(this))
    }

    fun closeFragment(p0: String) {
        val fragment: Fragment? =
            appContext.findFragment(p0)
        // A missing fragment, or one that is not a ClosableFragment, is ignored.
        if (fragment is ClosableFragment) {
            fragment.close()
        }
    }

    private fun closeCurrentFragment() {
        val fragment: Fragment? = appContext.currentFragment()
        if (fragment is ClosableFragment) {
            // A fragment without a tag cannot be looked up by closeFragment, so it stays open.
            val id = fragment.tag ?: return
            closeFragment(id)
        }
    }

    private fun startPurchase(from: TierWithTerm, deal: InitialDeal) {
        PurchaseFlows.start(purchaseLauncher, from, deal,
            membershipDetailsSource)
    }

    fun logOut() {
        sectionHandler.logOut()
    }

    fun openSupport() {
        sectionHandler.openSupport()
    }

    fun openPrivacySettings() {
        sectionHandler.openPrivacySettings()
    }

    // Entry points for the listener and coroutine classes that need this view model's private members.
    companion object {
        fun tierSwitchHandlerOf(positions: AccountSettingsViewModel): TierSwitchHandler {
            return positions.tierSwitchHandler
        }

        fun handleSwitchFailure(
            positions: AccountSettingsViewModel,
            e: Throwable,
        ) {
            positions.onSwitchFailed(e)
        }

        fun requestPurchase(
            positions: AccountSettingsViewModel,
            term: TierWithTerm,
            deal: InitialDeal,
        ) {
            positions.startPurchase(term, deal)
        }

        fun requestMembershipDetails(positions: AccountSettingsViewModel) {
            positions.openMembershipDetails()
        }

        fun membershipRepositoryOf(positions: AccountSettingsViewModel): MembershipRepository {
            return positions.membershipRepository
        }

        fun requestManageSubscription(positions: AccountSettingsViewModel) {
            positions.showManageSubscription()
        }

        fun requestSwitchMembership(positions: AccountSettingsViewModel) {
            positions.openSwitchMembership()
        }

        fun requestChangeMembership(positions: AccountSettingsViewModel) {
            positions.changeMembership()
        }

        fun requestCancelMembership(positions: AccountSettingsViewModel) {
            positions.cancelMembership()
        }

        fun sectionsOf(positions: AccountSettingsViewModel): List<SettingsSection> {
            return positions.sections
        }

        fun purchaseRepositoryOf(positions: AccountSettingsViewModel): PurchaseRepository {
            return positions.purchaseRepository
        }

        fun requestCloseCurrentFragment(positions: AccountSettingsViewModel) {
            positions.closeCurrentFragment()
        }

        fun requestCloseScreen(positions: AccountSettingsViewModel) {
            positions.closeScreen()
        }

        fun requestLaunchForProduct(
            positions: AccountSettingsViewModel,
            s: String,
        ) {
            positions.launchForProduct(s)
        }

        fun requestMembershipRefresh(positions: AccountSettingsViewModel) {
            positions.refreshMembership()
        }

        fun requestAppPlusUpgrade(positions: AccountSettingsViewModel) {
            positions.upgradeToAppPlus()
        }

        fun requestMembershipJob(positions: AccountSettingsViewModel) {
            positions.startMembershipJob()
        }

        fun membershipApiOf(positions: AccountSettingsViewModel): MembershipApi {
            return positions.membershipApi
        }

        fun requestUpgrade(
            positions: AccountSettingsViewModel,
            printer: MembershipTier,
        ) {
            positions.upgradeTo(printer)
        }

        fun requestMembershipDetailsFor(
            positions: AccountSettingsViewModel,
            capabilities: DetailsEntryPoint,
        ) {
            positions.showMembershipDetails(capabilities)
        }

        fun purchasesClientOf(positions: AccountSettingsViewModel): MembershipInAppPurchasesClient {
            return positions.purchasesClient
        }

        fun requestSwitch(
            positions: AccountSettingsViewModel,
            term: TierWithTerm,
            term1: TierWithTerm,
        ) {
            positions.launchAppstoreUiToSwitchTo(term, term1)
        }
    }
}
