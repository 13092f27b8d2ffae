/*
 * Builds sections of labelled items whose actions start a direct purchase or a restore. It also
 * loads a text summary of the subscription tiers and reports purchase progress as messages.
 * Construction launches two coroutines: one fetches tier info on the io dispatcher into summary,
 * and the other collects purchaseState on the main dispatcher. Purchases run through PurchaseFlow,
 * which writes into purchaseState, and PurchaseStateCollector shows a message for each state.
 * Restore results skip that flow and go straight to the notifier. release() only releases the
 * connection holder.
 */
package o

import app.ResourceProvider as StringProvider
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.tiers.TierWithTerm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TierPurchaseManager @isRequiredByNullability constructor(
    private val connectionHolder: ConnectionHolder,
    internal val client: MembershipInAppPurchasesClient,
    private val dispatchers: CoroutineDispatchers,
    internal val notifier: Notifier,
    internal val stringProvider: StringProvider,
) : isTransferable(), `ThrottlingProducer$ThrottlerConsumer` {
    // Both jobs are launched before the state flows below are assigned.
    init {
        loadSummary()
        collectPurchaseState()
    }

    /**
     * Starts as null and is set only when the tier info fetch returns ApiResult.Success. Any other
     * result leaves it null.
     */
    val summary = MutableStateFlow<String?>(null)

    /**
     * Shared with PurchaseFlow, which writes Changing and then a final state. The null start value
     * is filtered out by the collector, so no message appears before the first purchase.
     */
    internal val purchaseState = MutableStateFlow<PurchaseState?>(null)

    /**
     * Holds four sections in fixed order: direct purchase, upgrade, downgrade and restore. Each of
     * the first three builds its own item list through tierItems(), and the last holds a single
     * restore item.
     */
    val tiers = listOf(
        TierSection(
            header = stringProvider.getString(
                R.string.membership_in_app_purchases_dev_section_header_direct_purchase
            ),
            items = tierItems()
        ),
        TierSection(
            header = stringProvider.getString(
                R.string.membership_in_app_purchases_dev_section_header_upgrade
            ),
            items = tierItems()
        ),
        TierSection(
            header = stringProvider.getString(
                R.string.membership_in_app_purchases_dev_section_header_downgrade
            ),
            items = tierItems()
        ),
        TierSection(
            header = stringProvider.getString(
                R.string.membership_in_app_purchases_dev_section_header_restore
            ),
            items = listOf(
                TierItem(
                    label = stringProvider.getString(
                        R.string.membership_in_app_purchases_dev_section_button_restore
                    )
                ) {
                    // Only launches the restore; its result arrives later as a notifier message.
                    restorePurchases()
                }
            )
        )
    )

    /**
     * Read once from the client while the manager is being constructed.
     */
    val connectionStatus = client.connectionStatus()

    fun release() {
        connectionHolder.release()
    }
    override fun cancelAll(): Unit {}

    /**
     * Chooses a substate template by the type of state and fills it with changeStatusId's return
     * value. For example, a Success for an upgrade uses the success template with the upgrade
     * status id as its argument.
     */
    internal fun stateMessage(state: PurchaseState): String {
        return when (state) {
            is PurchaseState.Changing ->
                stringProvider.getString(
                    R.string.membership_in_app_purchases_dev_substate_changing,
                    changeStatusId(state.change)
                )
            is PurchaseState.Cancelled ->
                stringProvider.getString(
                    R.string.membership_in_app_purchases_dev_substate_cancelled,
                    changeStatusId(state.change)
                )
            is PurchaseState.Success ->
                stringProvider.getString(
                    R.string.membership_in_app_purchases_dev_substate_success,
                    changeStatusId(state.change)
                )
            is PurchaseState.Failed ->
                stringProvider.getString(
                    R.string.membership_in_app_purchases_dev_substate_error,
                    changeStatusId(state.change)
                )
        }
    }

    /**
     * Starts with one header line naming the tier, then adds two lines for each term from
     * termLines. A tier with 3 terms therefore yields 1 + 3 × 2 = 7 lines.
     */
    private fun tierLines(info: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo) : List<String> {
        val tierInfoLines = mutableListOf(
            stringProvider.getString(
                R.string.membership_in_app_purchases_dev_render_info_header,
                info.tier.name)
        )
        TierInfoLists.of(info.terms).forEach { tierInfoLines += termLines(it) }
        return tierInfoLines
    }

    /**
     * Always returns exactly two lines. The first is a sub-header naming the term, and the second
     * holds the product id, the price and the text of details.toString().
     */
    private fun termLines(term: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo): List<String> =
        listOf(
            stringProvider.getString(
                R.string.membership_in_app_purchases_dev_render_info_sub_header,
                term.term.name
            ),
            stringProvider.getString(
                R.string.membership_in_app_purchases_dev_render_term_info,
                term.productId, term.price, term.details.toString())
        )

    /**
     * A null tier-with-term gets the dedicated none label. Otherwise the tier and term objects are
     * passed as format arguments to the template.
     */
    private fun tierLabel(term: TierWithTerm?): String {
        return if (term == null) {
            stringProvider.getString(
                R.string.membership_in_app_purchases_dev_render_tier_with_term_none)
        } else {
            stringProvider.getString(
                R.string.membership_in_app_purchases_dev_render_tier_with_term,
                term.tier, term.term)
        }
    }

    /**
     * Direct changes map to the direct-purchase status, and Kind changes pick upgrade or downgrade
     * by their kind.
     */
    private fun changeStatusId(change: TierChange): Int {
        val statusId = when (change) {
            is TierChange.Direct -> R.string.membership_in_app_purchases_dev_change_status_direct_purchase
            is TierChange.Kind -> when (change.kind) {
                TierChange.Type.Upgrade -> R.string.membership_in_app_purchases_dev_change_status_upgrade
                TierChange.Type.Downgrade -> R.string.membership_in_app_purchases_dev_change_status_downgrade
            }
        }
        // The looked-up text is not used; callers get the resource id itself.
        stringProvider.getString(statusId)
        return statusId
    }

    /**
     * Makes one item per entry of TierWithTerm.all(). Each item is labelled by tierLabel and
     * starts a Direct change with InitialDeal.NoneOffered.
     */
    private fun tierItems(): List<TierItem> =
        TierWithTerm.all()
            .map { term ->
                TierItem(label = tierLabel(term)) {
                    startPurchase(TierChange.Direct(term, InitialDeal.NoneOffered))
                }
            }

    /**
     * Launches the flow on the io dispatcher and returns at once. Each call starts its own
     * coroutine, and every one of them writes the same purchaseState.
     */
    private fun startPurchase(change: TierChange) {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch(dispatchers.io()) {
            PurchaseFlow(this@TierPurchaseManager, change).run()
        }
    }

    private fun restorePurchases() {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch(dispatchers.io()) {
            // Each of the four restore results maps to its own message resource.
            val messageId = when (client.restore()) {
                is MembershipInAppPurchasesClient.RestoreResult.Restored -> R.string.membership_in_app_purchases_dev_restore_success
                is MembershipInAppPurchasesClient.RestoreResult.Failure -> R.string.membership_in_app_purchases_dev_restore_error_failure
                MembershipInAppPurchasesClient.RestoreResult.NothingToRestore -> R.string.membership_in_app_purchases_dev_restore_error_nothing
                MembershipInAppPurchasesClient.RestoreResult.NoConnection -> R.string.membership_in_app_purchases_dev_restore_error_connection
            }
            // Switches to the main dispatcher before the notifier is called.
            withContext(dispatchers.main()) {
                CancelPurchaseCoroutine(this@TierPurchaseManager, messageId).invoke()
            }
        }
    }

    /**
     * On success, every tier's lines are flattened and joined with newlines. For example, two
     * tiers with one term each give 3 + 3 = 6 lines in summary. Any other result is ignored.
     */
    private fun loadSummary() {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch(dispatchers.io()) {
            when (val result = client.fetchSubscriptionTierInfo()) {
                is ApiResult.Success ->
                    summary.value = TierInfoLists
                        .of(result.value.tiers)
                        .flatMap { tierLines(it) }
                        .joinToString("\n")
                else -> {}
            }
        }
    }

    /**
     * Collects on the main dispatcher so that each notifier call for a purchase state happens
     * there.
     */
    private fun collectPurchaseState() {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch(dispatchers.main()) {
            purchaseState.filterNotNull().collectIn(this, PurchaseStateCollector(this@TierPurchaseManager))
        }
    }
}
