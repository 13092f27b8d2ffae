/*
 * Pairs a Play Billing result with its possibly null product details list; toString reports it
 * under the name ProductDetailsResult.
 */
package o

import com.android.billingclient.api.BillingResult as Maps12
import com.android.billingclient.api.ProductDetails as Maps13

data class SimpleModule(
    val billingResult: Maps12,
    val productDetailsList: List<Maps13>?
) {
    override fun toString(): String {
        return "ProductDetailsResult(billingResult=$billingResult, productDetailsList=$productDetailsList)"
    }
}
