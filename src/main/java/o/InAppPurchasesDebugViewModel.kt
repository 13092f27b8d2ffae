/*
 * Construction starts two coroutines: one fetches the subscription tier info into tierInfoText,
 * and the other feeds non-null purchaseState values to a MusicCollector that shows each one as a
 * message. The buttons in sections call launchAppstoreUiForTier or launchRestore, which call the
 * client on the IO dispatcher. A purchase writes a Changing state before the flow and a final
 * state after it. A restore skips purchaseState and shows its result message directly from the
 * main dispatcher. All shown text comes from string resources.
 */
package o

import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers
import com.calmevan.membership.tiers.TierWithTerm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model for the debug view for membership in app purchases.
 *
 * It shows the tier and term data of the current user and offers sections to launch a direct
 * purchase, an upgrade, a downgrade or a restore of purchases through the
 * {@link MembershipInAppPurchasesClient}.
 */
class InAppPurchasesDebugViewModel @InjectedConstructor constructor(
    private val navigator: DebugNavigator,
    private val client: MembershipInAppPurchasesClient,
    private val dispatchers: DispatcherProvider,
    internal val messageDisplay: MessageDisplay,
    internal val resources: ResourceProvider,
) : ScopedViewModel(), ScreenViewModel {

    /**
     * Starts the tier info fetch and the purchase state collection as soon as the view model is
     * created; neither waits for onScreenShown.
     */
    init {
        analyticsScreenView()
        buildViewModel()
    }

    /**
     * Stays null until a fetch succeeds; this class never writes an error text into it, so a
     * failed fetch leaves it unchanged.
     */
    val tierInfoText = MutableStateFlow<String?>(null)
    /**
     * Null only before the first purchase, and the collector filters that null out. As a StateFlow
     * it drops a new value that equals the current one, so a repeated identical state gives no
     * second message.
     */
    private val purchaseState = MutableStateFlow<PurchaseState?>(null)

    /**
     * Four sections in a fixed order: three tier lists with one button per TierWithTerm.all()
     * entry, then a restore section with a single button. Each lambda only captures its entry, so
     * nothing launches until its button is clicked.
     */
    val sections: List<DebugSection> = listOf(
        DebugSection(
            header = resources.getString(
                R.string.membership_in_app_purchases_dev_section_header_direct_purchase
            ),
            items = TierWithTerm.all().map { subscription ->
                DebugButton(
                    renderTierWithTerm(subscription),
                    { launchAppstoreUiForTier(PurchaseRequest.Direct(subscription, InitialDeal.NoneOffered)) },
                )
            },
        ),
        DebugSection(
            header = resources.getString(
                R.string.membership_in_app_purchases_dev_section_header_upgrade
            ),
            items = TierWithTerm.all().map { subscription ->
                DebugButton(
                    renderTierWithTerm(subscription),
                    { launchAppstoreUiForTier(PurchaseRequest.Direct(subscription, InitialDeal.NoneOffered)) },
                )
            },
        ),
        DebugSection(
            header = resources.getString(
                R.string.membership_in_app_purchases_dev_section_header_downgrade
            ),
            items = TierWithTerm.all().map { subscription ->
                DebugButton(
                    renderTierWithTerm(subscription),
                    { launchAppstoreUiForTier(PurchaseRequest.Direct(subscription, InitialDeal.NoneOffered)) },
                )
            },
        ),
        DebugSection(
            header = resources.getString(
                R.string.membership_in_app_purchases_dev_section_header_restore
            ),
            items = listOf(
                DebugButton(
                    resources.getString(
                        R.string.membership_in_app_purchases_dev_section_button_restore
                    ),
                    { launchRestore() },
                ),
            ),
        ),
    )

    val purchaseHost: PurchaseHost = client.createPurchaseHost()

    fun onBackClicked() {
        navigator.navigateBack()
    }

    override fun onScreenShown() {
        // Nothing to do for this screen.
    }

    /**
     * Shows every change of the purchase state as a message.
     */
    private fun buildViewModel() {
        // Launched on the main dispatcher, while purchase states are written from IO; the
        // StateFlow carries the values between those threads.
        coroutineScopeOf(this).launch(dispatchers.main) {
            collectIn(purchaseState.filterNotNull(), this, MusicCollector(this@InAppPurchasesDebugViewModel))
        }
    }

    /**
     * Loads the subscription tier info of the user and renders it into the tier info text.
     */
    private fun analyticsScreenView() {
        coroutineScopeOf(this).launch(dispatchers.io) {
            // The call runs on the IO dispatcher; any result other than FetchResult.Success is
            // ignored and shows no message.
            val result = client.fetchSubscriptionTierInfo()
            if (result is FetchResult.Success) {
                val info = result.value
                val list = mutableListOf<String>()
                // Each tier gives one header line followed by two lines per term. For example, two
                // tiers with two terms each give 2 × (1 + 2 × 2) = 10 lines, joined with newlines.
                list.addAll(allTierInfos(info.tiers).flatMap { tierInfo -> renderTierInfo(tierInfo) })
                tierInfoText.value = list.joinToString("\n")
            }
        }
    }

    private fun launchRestore() {
        coroutineScopeOf(this).launch(dispatchers.io) {
            // The when is used as an expression, so it must cover every restore result; each
            // result maps to its own message string.
            val messageId = when (client.restorePurchases()) {
                is MembershipInAppPurchasesClient.RestoreResult.Success ->
                    R.string.membership_in_app_purchases_dev_restore_success
                is MembershipInAppPurchasesClient.RestoreResult.Failure ->
                    R.string.membership_in_app_purchases_dev_restore_error_failure
                MembershipInAppPurchasesClient.RestoreResult.NothingToRestore ->
                    R.string.membership_in_app_purchases_dev_restore_error_nothing
                MembershipInAppPurchasesClient.RestoreResult.ConnectionError ->
                    R.string.membership_in_app_purchases_dev_restore_error_connection
            }
            // Switches back to the main dispatcher before showing the message. The message is
            // shown once, and purchaseState is left untouched.
            withContext(dispatchers.main) {
                ShowNoInternetMessage(this@InAppPurchasesDebugViewModel, messageId)()
            }
        }
    }

    private fun launchAppstoreUiForTier(request: PurchaseRequest) {
        coroutineScopeOf(this).launch(dispatchers.io) {
            // Set before the flow starts so a changing message is shown before the result arrives.
            purchaseState.value = PurchaseState.Changing(request)
            // The returned result decides the final state; AppstoreClosedAction.instance is passed
            // as the callback, and the scope from coroutineScopeOf is passed with it.
            val result = client.launchPurchaseFlow(
                request,
                AppstoreClosedAction.instance,
                coroutineScopeOf(this@InAppPurchasesDebugViewModel),
            )
            // Replaces Changing with the final state for the same request. A failure without an
            // exception message gets an empty text, and a lost connection uses the no internet
            // string.
            purchaseState.value = when (result) {
                is MembershipInAppPurchasesClient.PurchaseResult.Failure ->
                    PurchaseState.Error(request, result.exception.message ?: "")
                is MembershipInAppPurchasesClient.PurchaseResult.Success ->
                    PurchaseState.Success(request)
                MembershipInAppPurchasesClient.PurchaseResult.NoConnection ->
                    PurchaseState.Error(
                        request,
                        resources.getString(R.string.membership_in_app_purchases_dev_no_internet),
                    )
                MembershipInAppPurchasesClient.PurchaseResult.Cancelled ->
                    PurchaseState.Cancelled(request)
            }
        }
    }

    /**
     * Each state has its own template, filled with the request kind. For example, a cancelled
     * upgrade formats the cancelled template with the upgrade status text.
     */
    internal fun renderPurchaseState(music: PurchaseState): String {
        val changeStatus = changeStatusText(music.request)

        return when (music) {
            is PurchaseState.Cancelled -> resources.getString(
                R.string.membership_in_app_purchases_dev_substate_cancelled,
                changeStatus,
            )
            is PurchaseState.Changing -> resources.getString(
                R.string.membership_in_app_purchases_dev_substate_changing,
                changeStatus,
            )
            is PurchaseState.Error -> resources.getString(
                R.string.membership_in_app_purchases_dev_substate_error,
                changeStatus,
            )
            is PurchaseState.Success -> resources.getString(
                R.string.membership_in_app_purchases_dev_substate_success,
                changeStatus,
            )
        }
    }

    private fun changeStatusText(term: PurchaseRequest): String {
        // Change requests split by changeType into upgrade or downgrade text, and every Direct
        // request gets the direct purchase text.
        val messageId = when (term) {
            is PurchaseRequest.Change -> when (term.changeType) {
                PurchaseRequest.ChangeType.Upgrade -> R.string.membership_in_app_purchases_dev_change_status_upgrade
                PurchaseRequest.ChangeType.Downgrade -> R.string.membership_in_app_purchases_dev_change_status_downgrade
            }
            is PurchaseRequest.Direct -> R.string.membership_in_app_purchases_dev_change_status_direct_purchase
        }
        return resources.getString(messageId)
    }

    /**
     * The header line with the tier name comes first, then the lines of each term in the order
     * allTermInfos returns them.
     */
    private fun renderTierInfo(tierInfo: Tiers.TierInfo): List<String> {
        val list = mutableListOf<String>()

        list.add(
            resources.getString(
                R.string.membership_in_app_purchases_dev_render_info_header,
                tierInfo.tier.name,
            ),
        )

        allTermInfos(
            tierInfo.terms,
        ).forEach { term ->
            list.addAll(renderTermInfo(term))
        }

        return list
    }

    /**
     * Always two lines: a sub header with the term type name, then the product id, plan id and
     * pricing as its toString text.
     */
    private fun renderTermInfo(term: Tiers.TierInfo.Terms.TermInfo): List<String> {
        return listOf(
            resources.getString(
                R.string.membership_in_app_purchases_dev_render_info_sub_header,
                term.termType.name,
            ),
            resources.getString(
                R.string.membership_in_app_purchases_dev_render_term_info,
                term.productId,
                term.planId,
                term.pricing.toString(),
            ),
        )
    }

    /**
     * Maps a tier with term into human readable text for the buttons of the purchase sections.
     */
    private fun renderTierWithTerm(term: TierWithTerm?): String {
        // A null tier with term gets the none text instead of formatting its tier and term.
        return if (term == null) {
            resources.getString(
                R.string.membership_in_app_purchases_dev_render_tier_with_term_none,
            )
        } else {
            resources.getString(
                R.string.membership_in_app_purchases_dev_render_tier_with_term,
                term.tier,
                term.term,
            )
        }
    }
}
