package common

import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.RequestId
import kotlinx.coroutines.flow.Flow

/**
 * The Appstore purchasing service as the purchase-updates collector sees it: it starts a purchase
 * updates request and hands back the stream of responses, which carry the id of their request.
 */
interface PurchasingServiceHandle {
    /** Starts a purchase updates request; true asks for all updates, false goes on from the last page. */
    fun getPurchaseUpdates(reset: Boolean): RequestId

    /** Every purchase updates response, for all requests. */
    fun getPurchaseUpdatesResponseResults(): Flow<PurchaseUpdatesResponse>
}
