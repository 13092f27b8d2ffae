/*
 * Turns the callback-based Amazon in-app purchasing service into coroutine SharedFlows.
 * Constructing the wrapper registers both listeners with PurchasingService. Each request method
 * starts an asynchronous SDK call and returns its RequestId right away. The matching response
 * later arrives on a listener callback, which pushes it into the flow for that response type.
 * Callers collect the public flows and can pair a response with its request by requestId.
 */
package o

import android.content.Context
import com.amazon.device.iap.ModifySubscriptionListener
import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.PurchasingService
import com.amazon.device.iap.model.ModifySubscriptionResponse
import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.ProrationMode
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.RequestId
import com.amazon.device.iap.model.UserDataResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class AmazonPurchasingWrapper(context: Context) {
    /**
     * replay = 1 lets a collector that subscribes after a response was delivered still receive the
     * latest one. The extra buffer plus DROP_OLDEST means tryEmit never suspends the SDK callback
     * and never rejects a value. For example, if a slow collector has not read two earlier
     * responses, a third emission discards the oldest of them. All five flows use this same
     * configuration.
     */
    private val userDataFlow = MutableSharedFlow<UserDataResponse>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val productDataFlow = MutableSharedFlow<ProductDataResponse>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val purchaseFlow = MutableSharedFlow<PurchaseResponse>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val purchaseUpdatesFlow = MutableSharedFlow<PurchaseUpdatesResponse>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val modifySubscriptionFlow = MutableSharedFlow<ModifySubscriptionResponse>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // Read-only views of the same flow instances
    private val userDataShared: SharedFlow<UserDataResponse> = userDataFlow
    private val productDataShared: SharedFlow<ProductDataResponse> = productDataFlow
    private val purchaseShared: SharedFlow<PurchaseResponse> = purchaseFlow
    private val purchaseUpdatesShared: SharedFlow<PurchaseUpdatesResponse> = purchaseUpdatesFlow
    private val modifySubscriptionShared: SharedFlow<ModifySubscriptionResponse> = modifySubscriptionFlow

    /**
     * Each callback forwards its response unchanged into the flow of the same type, so every
     * response type has exactly one channel out of this class.
     */
    private val purchasingListener: PurchasingListener = object : PurchasingListener {
        override fun onUserDataResponse(response: UserDataResponse?) {
            // error() throws IllegalStateException on the SDK's callback thread, so a null
            // response is never emitted.
            response ?: error("null UserDataResponse")
            log("PurchasingListener:onUserDataResponse:requestId=${response.requestId}/${response.requestStatus}")
            log("PurchasingListener:onUserDataResponse:coroutine/emit")
            // The Boolean result of tryEmit is ignored; with DROP_OLDEST it cannot report a
            // rejected value.
            userDataFlow.tryEmit(response)
            log("PurchasingListener:onUserDataResponse:coroutine/sent")
        }

        override fun onProductDataResponse(response: ProductDataResponse?) {
            response ?: error("null ProductDataResponse")
            log("PurchasingListener:onProductDataResponse:requestId=${response.requestId}/${response.requestStatus}")
            log("PurchasingListener:onProductDataResponse:coroutine/emit")
            productDataFlow.tryEmit(response)
            log("PurchasingListener:onProductDataResponse:coroutine/sent")
        }

        override fun onPurchaseResponse(response: PurchaseResponse?) {
            response ?: error("null PurchaseResponse")
            log("PurchasingListener:onPurchaseResponse:requestId=${response.requestId}/${response.requestStatus}")
            log("PurchasingListener:onPurchaseResponse:coroutine/emit")
            purchaseFlow.tryEmit(response)
            log("PurchasingListener:onPurchaseResponse:coroutine/sent")
        }

        override fun onPurchaseUpdatesResponse(response: PurchaseUpdatesResponse?) {
            response ?: error("null PurchaseUpdatesResponse")
            log("PurchasingListener:onPurchaseUpdatesResponse:requestId=${response.requestId}/${response.requestStatus}")
            log("PurchasingListener:onPurchaseUpdatesResponse:coroutine/emit")
            purchaseUpdatesFlow.tryEmit(response)
        }
    }

    /**
     * Subscription changes report through their own listener type, so it needs its own
     * registration alongside purchasingListener.
     */
    private val modifySubscriptionListener: ModifySubscriptionListener =
        object : ModifySubscriptionListener {
            override fun onModifySubscriptionResponse(response: ModifySubscriptionResponse?) {
                response ?: error("null ModifySubscriptionResponse")
                log("ModifySubscriptionListener:onModifySubscriptionResponse:requestId=${response.requestId}/${response.requestStatus}")
                log("ModifySubscriptionListener:onPurchaseResponse:coroutine/emit")
                modifySubscriptionFlow.tryEmit(response)
                log("ModifySubscriptionListener:onPurchaseResponse:coroutine/sent")
            }
        }

    /**
     * The public properties expose only the read-only SharedFlow type, so code outside this class
     * cannot emit fake responses.
     */
    val userDataResponses: SharedFlow<UserDataResponse>
        get() = userDataShared

    val productDataResponses: SharedFlow<ProductDataResponse>
        get() = productDataShared

    val purchaseResponses: SharedFlow<PurchaseResponse>
        get() = purchaseShared

    val purchaseUpdatesResponses: SharedFlow<PurchaseUpdatesResponse>
        get() = purchaseUpdatesShared

    val modifySubscriptionResponses: SharedFlow<ModifySubscriptionResponse>
        get() = modifySubscriptionShared

    /**
     * Registration happens during construction, so listeners are in place before this instance can
     * issue any request.
     */
    init {
        log("registering PurchasingListener")
        PurchasingService.registerListener(context, purchasingListener)

        log("registering ModifySubscriptionListener")
        PurchasingService.registerListener(context, modifySubscriptionListener)
    }

    /**
     * The result is delivered later on purchaseResponses, carrying the RequestId returned here.
     */
    fun requestPurchase(termSku: String): RequestId {
        log("requestPurchase:termSku=$termSku")
        return PurchasingService.purchase(termSku)
    }

    /**
     * Picks the SDK call from the purchase kind. An up- or downgrade goes through
     * modifySubscription, so its result appears on modifySubscriptionResponses rather than
     * purchaseResponses. This `when` is used as the return value and has no else branch, so adding
     * a PurchaseKind subtype requires a new branch here.
     */
    fun requestPurchase(
        termSku: String,
        lastSku: PurchaseKind
    ): RequestId {
        log("requestPurchase(termSkuString=$termSku)")

        return when (lastSku) {
            is PurchaseKind.UpDowngrade -> {
                // For example, an Upgrade type becomes ProrationMode.IMMEDIATE before it is passed
                // to modifySubscription.
                val prorationMode = lastSku.type().toProrationMode()
                log("up-or-downgrade:(termSku=$termSku, prorationMode=$prorationMode)")
                PurchasingService.modifySubscription(termSku, prorationMode)
                    .also {
                        log("direct purchase: after. requestId = $it")
                    }
            }

            is PurchaseKind.Direct -> {
                log("direct purchase: before")
                PurchasingService.purchase(termSku)
                    .also {
                        log("direct purchase: after. requestId = $it")
                    }
            }
        }
    }

    /**
     * Upgrade maps to IMMEDIATE and Downgrade maps to DEFERRED. The exhaustive `when` forces a new
     * mapping if another type is added.
     */
    private fun PurchaseKind.UpDowngradeType.toProrationMode(): ProrationMode {
        return when (this) {
            PurchaseKind.UpDowngradeType.Upgrade -> ProrationMode.IMMEDIATE
            PurchaseKind.UpDowngradeType.Downgrade -> ProrationMode.DEFERRED
        }
    }

    fun requestUserData(): RequestId {
        log("requestUserData()")
        return PurchasingService.getUserData()
    }

    /**
     * The response on productDataResponses covers the SKUs in this set, which are also joined into
     * the log line.
     */
    fun requestProductData(skus: Set<String>): RequestId {
        log("requestProductData(${skus.joinToString(", ")})")
        return PurchasingService.getProductData(skus)
    }

    /**
     * Passing true asks the SDK for the full purchase history; passing false asks only for changes
     * since the last request. Results arrive on purchaseUpdatesResponses.
     */
    fun requestPurchaseUpdates(
        shouldRequestAFullUpdate: Boolean
    ): RequestId {
        log("requestAnUpdate(shouldRequestAFullUpdate=$shouldRequestAFullUpdate")
        return PurchasingService.getPurchaseUpdates(shouldRequestAFullUpdate)
    }

    /**
     * Every message gets the same prefix, so the wrapper's output can be filtered out of the
     * shared debug log.
     */
    private fun log(message: Any?) {
        DebugLog.log("AmazonPurchasingServiceWrapper:$message")
    }
}
