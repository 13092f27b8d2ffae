package o

import com.android.billingclient.api.BillingResult
/**
 * Holds a billing result together with the list of purchases.
 */
data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase>
)
