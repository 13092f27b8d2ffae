package o

import androidx.lifecycle.lifecycleScope
import app.BillingLogger
import com.calmevan.billing.ui.dev.BillingDevFragment
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.ClientState
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.PurchaseStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The billing dev screen's actions (o.BillingDevFragmentDelegate) over the app's in-app purchases
 * client: a purchase (the first tier's monthly term, the products the store offers, or the SKUs typed
 * in) and a restore (the store's purchases acknowledged) go through the client, and their result and
 * busy state are the two flows the screen draws; the info buttons write the store's answers to the
 * billing log; the modal buttons show the message modal; the paywalls and fake store buttons open those
 * dev screens; close pops the screen. Nothing here changes
 * what the member has paid for: the client answers for that.
 */
class BillingDevFragmentViewModel @Inject constructor(
    private val client: MembershipInAppPurchasesClient,
    private val fragment: BillingDevFragment,
    private val loggingFlag: BillingLoggingFlag,
    private val modals: MessageModalLauncher,
) {
    enum class IdleOrBusy { Idle, Busy }

    enum class PurchaseOrRestoreResult { PurchaseSuccess, RestoreSuccess }

    /** Every result is drawn, the same failure twice too. */
    private val result = MutableSharedFlow<LoadedValue<PurchaseOrRestoreResult, Throwable>>(replay = 1, extraBufferCapacity = 8)
    private val busy = MutableStateFlow(IdleOrBusy.Idle)

    /** The last purchase's or restore's result, from its start. */
    val purchaseOrRestoreResult: Flow<LoadedValue<PurchaseOrRestoreResult, Throwable>> = result

    val loadingState: Flow<IdleOrBusy> = busy

    /** The Amazon SKUs apply when the client's store is Amazon's, the Google Play SKU otherwise. */
    val isAmazonDirectPurchaseEnabled: Boolean
        get() = client.connection() == BillingConnection.AmazonAppstore

    fun startPurchase() = purchase(TierPurchase(TierLevel.AppOne, BillingPeriod.Monthly))

    fun buyBySku() = run(PurchaseOrRestoreResult.PurchaseSuccess) {
        client.launchPurchase(ProductsPurchase(client.queryProducts()), MutableSharedFlow()).orThrow()
    }

    fun directPurchase(amazonParentSku: String, amazonTermSku: String, googlePlaySku: String) =
        purchase(DirectPurchase(amazonParentSku, amazonTermSku, googlePlaySku))

    fun restoreSubscription() = run(PurchaseOrRestoreResult.RestoreSuccess) {
        connect()
        client.acknowledge(HistoryReceipt(client.queryPurchases())).orThrow()
    }

    fun listUserHeldSubscriptions() = log { "User held subscriptions: ${client.queryPurchases()}" }

    fun freeTrialLengthInfo() = log { "Free trial length info: ${client.fetchTierInfo()}" }

    /** Turns the billing log on when its flag file is there, else logs how to place it. */
    fun showLoggerFlagFileInfo() {
        fragment.lifecycleScope.launch { loggingFlag.enableLoggingIfFlagged() }
    }

    fun launchErrorModal() = modals.showMessageModal(
        "Error",
        fragment.getString(app.R.string.membership_common_subscription_was_not_able_to_be_linked),
        fragment.getString(R.string.ok),
    )

    fun launchSuccessModal() = modals.showMessageModal(
        fragment.getString(app.R.string.iap_purchase_successful),
        fragment.getString(app.R.string.iap_purchase_successful_subtext),
        fragment.getString(R.string.ok),
    )

    fun close() = navigator().closeBillingDev()

    /** The paywalls dev screen and the fake app store, as the screen's paywalls and fake store buttons open them. */
    fun openPaywalls() = navigator().openPaywallsDev()

    fun launchFakeStore() = navigator().showFakeAppStore()

    private fun navigator() = fragment.requireActivity().let {
        shared.BillingDevNavigator(app.FragmentNavigator(it), it.supportFragmentManager)
    }

    private fun purchase(request: PurchaseRequest) = run(PurchaseOrRestoreResult.PurchaseSuccess) {
        connect()
        client.launchPurchase(request, MutableSharedFlow()).orThrow()
    }

    private suspend fun connect() {
        val status = client.connect()
        if (status is PurchaseStatus.Error) throw status.throwable
    }

    private fun ClientState.orThrow() {
        if (this is ClientState.Failure) throw throwable
    }

    /** Runs [work] as the screen's one purchase or restore: busy and loading until it ends. */
    private fun run(success: PurchaseOrRestoreResult, work: suspend () -> Unit) {
        result.tryEmit(LoadedValue.Loading)
        busy.value = IdleOrBusy.Busy
        fragment.lifecycleScope.launch {
            result.tryEmit(
                try {
                    work()
                    LoadedValue.Success(success)
                } catch (e: Exception) {
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    LoadedValue.Error(e)
                }
            )
            busy.value = IdleOrBusy.Idle
        }
    }

    private fun log(answer: suspend () -> String) {
        fragment.lifecycleScope.launch { BillingLogger.log(answer()) }
    }

    /** A purchase of a tier's term. */
    private data class TierPurchase(val tier: TierLevel, val period: BillingPeriod) : PurchaseRequest

    /** A purchase of the products that the store answered with. */
    private data class ProductsPurchase(val products: QueryResult<out ProductDetails>) : PurchaseRequest

    /** The SKUs of a direct purchase, as typed in; the client picks those of its store. */
    private data class DirectPurchase(
        val amazonParentSku: String,
        val amazonTermSku: String,
        val googlePlaySku: String,
    ) : PurchaseRequest

    /** The store's purchases, to be acknowledged again on a restore. */
    private data class HistoryReceipt(val history: PurchaseHistory) : PurchaseReceipt
}
