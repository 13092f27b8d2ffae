/*
 * Runs one billing purchase through the client manager and turns its response into a
 * PurchaseOutcome. handle suspends on clientManager.purchase, logs the response type, and maps
 * Failure to Error, Cancelled to NoPurchase and Pending to Pending. On Success it logs every
 * returned purchase, picks the one whose products include the requested productId, and passes it
 * to PurchaseMatcher, whose result becomes either an Item or an Error.
 */
package o

import com.calmevan.billing.googleplay.clientmanager.BillingClientManager

class PurchaseHandler @Injectable constructor(private val clientManager: BillingClientManager) {
    suspend fun handle(request: PurchaseRequest): PurchaseOutcome {
        val itemName = request.payload.productId
        val result = clientManager.purchase(request)
        // Only the response's simple class name is logged, for example Success or Cancelled, not
        // its contents.
        PurchaseLog.log("purchase:result= ${result::class.java.simpleName}")


        return when (result) {
            is BillingClientManager.Response.Failure ->
                PurchaseOutcome.Error(result.exception)
            is BillingClientManager.Response.Success -> {

                val purchases = result.purchases
                PurchaseLog.log("===PURCHASE OK=====")
                purchases.forEach { purchase ->
                    PurchaseLog.log("purchase:products= ${purchase.products.joinToString()}")
                    PurchaseLog.log("purchase:isAcknowledged= ${purchase.isAcknowledged}")
                    // The token itself never reaches the log: a present token prints as three
                    // asterisks, a null or empty one as an empty value.
                    PurchaseLog.log("purchase:purchaseToken= ${if (purchase.purchaseToken.isNullOrEmpty()) "" else "***"}")
                    PurchaseLog.log("purchase:orderId= ${purchase.orderId}")

                }
                PurchaseLog.log("===PURCHASE OK=====")

                // Falls back to the first purchase when none lists the requested product
                val purchase =
                    purchases.firstOrNull { it.products.contains(itemName) }
                        ?: purchases.first().also { purchase ->
                        PurchaseLog.log("purchase: products= ${purchase.products.joinToString()}")
                        // The fallback purchase is logged a second time so the log shows which one
                        // was chosen.
                        PurchaseLog.log("purchase:isAcknowledged= ${purchase.isAcknowledged}")
                        PurchaseLog.log("purchase:purchaseToken= ${if (purchase.purchaseToken.isNullOrEmpty()) "" else "***"}")
                        PurchaseLog.log("purchase:orderId= ${purchase.orderId}")
                    }

                // Once a purchase is selected, the matcher's result alone decides between Error
                // and Item.
                when (val matched = PurchaseMatcher.match(purchase, itemName)) {
                    is PurchaseMatchResult.Error ->
                        PurchaseOutcome.Error(matched.exception)

                    is PurchaseMatchResult.Matched ->
                        PurchaseOutcome.Item(matched.item)
                }
            }

            is BillingClientManager.Response.Cancelled ->
                PurchaseOutcome.NoPurchase

            is BillingClientManager.Response.Pending ->
                PurchaseOutcome.Pending
        }
    }

    /**
     * Because the class is sealed, the when in handle covers its four cases without an else
     * branch.
     */
    sealed class PurchaseOutcome {
        data class Item(val name: ItemName) : PurchaseOutcome()
        data class Error(val exception: Throwable) : PurchaseOutcome()
        object Pending : PurchaseOutcome()
        object NoPurchase : PurchaseOutcome()
    }
}
