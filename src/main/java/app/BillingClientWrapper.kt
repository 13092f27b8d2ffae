/*
 * Wraps a Play billing client that is tied to one FragmentActivity, and turns its results into the
 * app's own types. The constructor takes the purchase-update flow and the client's listener from
 * the same delegate, so callers read purchase updates through flow() and not from the client. A
 * connection is opened by registerHandler, checked with isReady, and closed by clearIfEnabled.
 * Purchase requests and subscription replacements go through launchBillingFlow, acknowledgements
 * through acknowledgePurchase, and fetchPurchases sorts the response codes from a subscription
 * query into success, service errors and request errors.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.billing.googleplay.BillingResponseState
import kotlinx.coroutines.flow.SharedFlow

class BillingClientWrapper @InjectConstructor constructor(private val activity: FragmentActivity, requirePurchasesUpdateDelegate: PurchasesUpdateDelegate) {
    /**
     * Taken once at construction, so every call to flow() returns this same SharedFlow instance.
     */
    private val purchasesUpdateDelegateFlow: SharedFlow<PurchasesUpdate> = requirePurchasesUpdateDelegate.updates()
    /**
     * The client is built from the application context rather than the activity, and its listener
     * comes from the same delegate whose updates back purchasesUpdateDelegateFlow.
     */
    private var billingClient: PlayBillingClient = PlayBillingClient.newBuilder(activity.applicationContext).setListener(requirePurchasesUpdateDelegate.listener()).enablePendingPurchases().build()

    fun flow(): SharedFlow<PurchasesUpdate> {
        return purchasesUpdateDelegateFlow
    }

    fun isReady(): Boolean = billingClient.isReady()

    /**
     * Ends the connection only while the client reports ready, and does nothing otherwise.
     */
    fun clearIfEnabled() {
        if (isReady()) { billingClient.endConnection() }
    }

    /**
     * Starts the client's connection, and the given handler receives its connection callbacks.
     */
    fun registerHandler(handler: BillingConnectionListener) {
        billingClient.startConnection(handler)
    }

    /**
     * Builds flow parameters for exactly one product, with that product's details and its offer
     * token, then launches the flow against the stored activity.
     */
    fun launchBillingFlow(request: PurchaseRequest): PlayBillingResult {
        val constructGrpcMethod = FlowParams.newBuilder().setProductDetailsParamsList(
            listOf(
                FlowParams.ProductParams.newBuilder().setProductDetails(request.productDetails()).setOfferToken(request.offerToken()).build()
            )
        )
        // The proration mode is worked out and logged for every request, but it reaches the
        // parameters only in the Replacement branch below.
        val prorationMode = SubscriptionChangeMapper.prorationMode(request.subscriptionChange())
        BillingLogger.log("prorationMode: ${prorationMode.name}")
        BillingLogger.log("modification: ${SubscriptionChangeMapper.modification(request.subscriptionChange())}")

        // Replacing an existing subscription passes the proration mode and the old purchase token
        if(request.subscriptionChange() is SubscriptionChange.Replacement) {
            // For example, a Replacement request carries both prorationMode.value() and its old
            // purchase token in the update params, while any other change leaves the update params
            // unset.
            val subscriptionUpdateParamsBuilder = FlowParams.UpdateParams.newBuilder()
            subscriptionUpdateParamsBuilder.setProrationMode(prorationMode.value())
            subscriptionUpdateParamsBuilder.setOldPurchaseToken((request.subscriptionChange() as SubscriptionChange.Replacement).oldPurchaseToken())
            constructGrpcMethod.setSubscriptionUpdateParams(subscriptionUpdateParamsBuilder.build())
        }
        val built = constructGrpcMethod.build()
        return billingClient.launchBillingFlow(activity, built)
    }

    suspend fun acknowledgePurchase(params: AcknowledgeParams): AcknowledgeResult {
        return billingClient.acknowledge(params)
    }

    data class PurchasesUpdate(val billingResult: PlayBillingResult, val purchases: List<PlayPurchase>) {
        /**
         * This replaces the data-class default, so logged text shows these labels instead of the
         * property names.
         */
        override fun toString(): String = "setIconSize(setIconSize=$billingResult, findIgnoreUnknownProperties=$purchases)"
    }

    /**
     * The three cases separate a successful query from failures on the service side and from
     * failures tied to the request itself.
     */
    sealed interface PurchasesResponse {
        data class RequestError(val state: BillingResponseState, val message: String): PurchasesResponse {
            override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=$state, setIconSize=$message)"
        }
        data class Success(val purchases: List<PlayPurchase>): PurchasesResponse {
            override fun toString(): String = "setIconSize(findIgnoreUnknownProperties=$purchases)"
        }
        data class ServiceError(val state: BillingResponseState, val message: String): PurchasesResponse {
            override fun toString(): String = "ProtoBufTypeBuilder(ProtoBufTypeBuilder=$state, BuiltInFictitiousFunctionClassFactory=$message)"
        }
    }

    suspend fun fetchPurchases(): PurchasesResponse {
        // Only the "subs" product type is queried, so in-app product purchases never appear in the
        // result.
        val paramBuilder = PurchasesQuery.newBuilder().setProductType("subs").build()
        val purchases = billingClient.queryPurchases(paramBuilder)
        val purchaseResponseCode = BillingResponseMapper.toState(purchases.billingResult())

        BillingLogger.log("BillingClientWrapper:getPurchases/purchase response: $purchaseResponseCode / ${purchases.billingResult().debugMessage()}")
        // The when has no else branch, so each BillingResponseState entry must be listed, and
        // every non-OK case keeps the state and the debug message.
        return when (purchaseResponseCode) {
            BillingResponseState.OK -> PurchasesResponse.Success(purchases.purchases())
            BillingResponseState.SERVICE_UNAVAILABLE -> PurchasesResponse.ServiceError(purchaseResponseCode, purchases.billingResult().debugMessage())
            BillingResponseState.ERROR -> PurchasesResponse.ServiceError(purchaseResponseCode, purchases.billingResult().debugMessage())
            BillingResponseState.NETWORK_ERROR -> PurchasesResponse.ServiceError(purchaseResponseCode, purchases.billingResult().debugMessage())
            BillingResponseState.UNKNOWN_FAILURE -> PurchasesResponse.ServiceError(purchaseResponseCode, purchases.billingResult().debugMessage())
            BillingResponseState.BILLING_UNAVAILABLE -> PurchasesResponse.ServiceError(purchaseResponseCode, purchases.billingResult().debugMessage())
            BillingResponseState.SERVICE_DISCONNECTED -> PurchasesResponse.ServiceError(purchaseResponseCode, purchases.billingResult().debugMessage())
            BillingResponseState.FEATURE_NOT_SUPPORTED -> PurchasesResponse.RequestError(purchaseResponseCode, purchases.billingResult().debugMessage())
            BillingResponseState.USER_CANCELED -> PurchasesResponse.RequestError(purchaseResponseCode, purchases.billingResult().debugMessage())
            BillingResponseState.ITEM_UNAVAILABLE -> PurchasesResponse.RequestError(purchaseResponseCode, purchases.billingResult().debugMessage())
            BillingResponseState.DEVELOPER_ERROR -> PurchasesResponse.RequestError(purchaseResponseCode, purchases.billingResult().debugMessage())
            BillingResponseState.ITEM_ALREADY_OWNED -> PurchasesResponse.RequestError(purchaseResponseCode, purchases.billingResult().debugMessage())
            BillingResponseState.ITEM_NOT_OWNED -> PurchasesResponse.RequestError(purchaseResponseCode, purchases.billingResult().debugMessage())
        }
    }

}
