/*
 * Wraps the Amazon in-app purchasing service so that its callback responses arrive as Kotlin
 * shared flows. Building an instance registers two listeners with the service, so the wrapper must
 * exist before any request is made. Each request method starts a service call right away and
 * returns the RequestId it gets back. The answer comes later through a listener callback, which
 * pushes it into the matching flow. Callers can compare the returned RequestId with the requestId
 * on the responses they collect.
 */
package app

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

internal class AmazonPurchasingServiceWrapper(context: Context) {

    /**
     * Each response flow keeps the latest value (replay 1) so a collector that subscribes after
     * the callback still sees it. DROP_OLDEST means tryEmit never fails or suspends, so the
     * callbacks never block. The replay slot plus one extra slot give a slow collector room for
     * two values. A third response before it catches up drops the oldest of them.
     */
    private val userDataFlow = MutableSharedFlow<UserDataResponse>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val productDataFlow = MutableSharedFlow<ProductDataResponse>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val purchaseFlow = MutableSharedFlow<PurchaseResponse>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val purchaseUpdatesFlow = MutableSharedFlow<PurchaseUpdatesResponse>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val modifySubscriptionFlow = MutableSharedFlow<ModifySubscriptionResponse>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * shareable Flow of [UserDataResponse] objects from the PurchasingService
     */
    val userDataShared: SharedFlow<UserDataResponse> = userDataFlow

    /**
     * shareable Flow of [ProductDataResponse] objects from the PurchasingService
     */
    val productDataShared: SharedFlow<ProductDataResponse> = productDataFlow

    /**
     * shareable Flow of [PurchaseResponse] objects from the PurchasingService
     */
    val purchaseShared: SharedFlow<PurchaseResponse> = purchaseFlow

    /**
     * shareable Flow of [PurchaseUpdatesResponse] objects from the PurchasingService
     */
    val purchaseUpdatesShared: SharedFlow<PurchaseUpdatesResponse> = purchaseUpdatesFlow

    /**
     * shareable Flow of [ModifySubscriptionResponse] objects from the PurchasingService
     */
    val modifySubscriptionShared: SharedFlow<ModifySubscriptionResponse> = modifySubscriptionFlow

    /**
     * Every callback throws IllegalStateException if the service passes null. Otherwise it logs
     * the request id and status, then pushes the response into its flow without suspending.
     */
    private val purchasingListener = object : PurchasingListener {
        override fun onUserDataResponse(response: UserDataResponse?) {
            checkNotNull(response) { "null UserDataResponse" }

            logMessage("PurchasingListener:onUserDataResponse:requestId=${response.requestId}/${response.requestStatus}")

            logMessage("PurchasingListener:onUserDataResponse:coroutine/emit")
            // The Boolean from tryEmit is ignored. With DROP_OLDEST it cannot be false, so the
            // response is never lost to a full buffer.
            userDataFlow.tryEmit(response)
            logMessage("PurchasingListener:onUserDataResponse:coroutine/sent")
        }

        override fun onProductDataResponse(response: ProductDataResponse?) {
            checkNotNull(response) { "null ProductDataResponse" }

            logMessage("PurchasingListener:onProductDataResponse:requestId=${response.requestId}/${response.requestStatus}")

            logMessage("PurchasingListener:onProductDataResponse:coroutine/emit")
            productDataFlow.tryEmit(response)
            logMessage("PurchasingListener:onProductDataResponse:coroutine/sent")
        }

        override fun onPurchaseResponse(response: PurchaseResponse?) {
            checkNotNull(response) { "null PurchaseResponse" }

            logMessage("PurchasingListener:onPurchaseResponse:requestId=${response.requestId}/${response.requestStatus}")

            logMessage("PurchasingListener:onPurchaseResponse:coroutine/emit")
            purchaseFlow.tryEmit(response)
            logMessage("PurchasingListener:onPurchaseResponse:coroutine/sent")
        }

        override fun onPurchaseUpdatesResponse(response: PurchaseUpdatesResponse?) {
            checkNotNull(response) { "null PurchaseUpdatesResponse" }

            logMessage("PurchasingListener:onPurchaseUpdatesResponse:requestId=${response.requestId}/${response.requestStatus}")

            logMessage("PurchasingListener:onPurchaseUpdatesResponse:coroutine/emit")
            this@AmazonPurchasingServiceWrapper.purchaseUpdatesFlow.tryEmit(response)
        }
    }

    /**
     * Subscription changes made with modifySubscription answer through this separate listener, not
     * through purchasingListener.
     */
    private val modifySubscriptionListener = object : ModifySubscriptionListener {
        override fun onModifySubscriptionResponse(response: ModifySubscriptionResponse?) {
            checkNotNull(response) { "null ModifySubscriptionResponse" }

            logMessage(
                "ModifySubscriptionListener:onModifySubscriptionResponse:requestId=${response.requestId}/${response.requestStatus}"
            )

            logMessage("ModifySubscriptionListener:onPurchaseResponse:coroutine/emit")
            modifySubscriptionFlow.tryEmit(response)
            logMessage("ModifySubscriptionListener:onPurchaseResponse:coroutine/sent")
        }
    }

    /**
     * This block sits below both listener properties because Kotlin runs initializers in
     * declaration order. Placed above them, it would register listeners that are still null.
     */
    init {
        logMessage("registering PurchasingListener")
        PurchasingService.registerListener(context, purchasingListener)
        logMessage("registering ModifySubscriptionListener")
        PurchasingService.registerListener(context, modifySubscriptionListener)
    }

    /**
     * Starts a plain purchase. Its result appears on purchaseShared.
     */
    fun requestPurchase(termSku: String): RequestId =
        logMessage("requestPurchase:termSku=$termSku")
            .let { PurchasingService.purchase(termSku) }

    /**
     * An UpOrDowngrade goes through modifySubscription, and its answer arrives on
     * modifySubscriptionShared. A DirectPurchase goes through purchase, and its answer arrives on
     * purchaseShared. The trailing !! turns the platform-typed RequestId into a non-null value and
     * throws if the service returned null.
     */
    fun requestPurchase(termSku: String, change: SubscriptionChange): RequestId = logMessage("requestPurchase(termSkuString=$termSku)").let {
        when (change) {
            is SubscriptionChange.UpOrDowngrade -> run {
                // For example, Direction.Upgrade becomes ProrationMode.IMMEDIATE before it is
                // passed to modifySubscription.
                val mode = change.direction.prorationModeOf()
                logMessage("up-or-downgrade:(termSku=$termSku, prorationMode=$mode)")
                PurchasingService.modifySubscription(termSku, mode).also {
                    logMessage("direct purchase: after. requestId = $it")
                }
            }
            is SubscriptionChange.DirectPurchase -> {
                logMessage("direct purchase: before")
                PurchasingService.purchase(termSku).also {
                    logMessage("direct purchase: after. requestId = $it")
                }
            }
        }!!
    }

    /**
     * Maps each change direction to the proration mode sent with modifySubscription: Upgrade maps
     * to IMMEDIATE and Downgrade maps to DEFERRED.
     */
    private fun SubscriptionChange.Direction.prorationModeOf(): ProrationMode = when (this) {
        SubscriptionChange.Direction.Upgrade -> ProrationMode.IMMEDIATE
        SubscriptionChange.Direction.Downgrade -> ProrationMode.DEFERRED
    }

    /**
     * The answer arrives on userDataShared.
     */
    fun requestUserData(): RequestId = logMessage("requestUserData()")
        .let { PurchasingService.getUserData() }

    /**
     * The SKUs are joined with ", " only for the log line. The set itself is passed to the service
     * unchanged, and the answer arrives on productDataShared.
     */
    fun requestProductData(skus: Set<String>): RequestId =
        logMessage("requestProductData(${skus.joinToString(", ")})")
            .let { PurchasingService.getProductData(skus) }

    /**
     * The flag is passed straight to getPurchaseUpdates, and the answer arrives on
     * purchaseUpdatesShared.
     */
    fun requestAnUpdate(shouldRequestAFullUpdate: Boolean): RequestId =
        logMessage("requestAnUpdate(shouldRequestAFullUpdate=$shouldRequestAFullUpdate")
            .let { PurchasingService.getPurchaseUpdates(shouldRequestAFullUpdate) }

    /**
     * Adds the class name as a prefix to every log line. Because the parameter is Any?, a null
     * message is logged as "null". The request methods call this first and use let to drop its
     * result and return the RequestId instead.
     */
    private fun logMessage(message: Any?) = DebugLog.log(
        "AmazonPurchasingServiceWrapper:$message"
    )
}
