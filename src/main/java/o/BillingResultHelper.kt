package o

import com.android.billingclient.api.BillingResult
import com.calmevan.billing.googleplay.BillingResponseState

/** Reads a Play Billing result as the app's [BillingResponseState]. */
object BillingResultHelper {
    /** The state for the result's response code; UNKNOWN_FAILURE for a code the app does not define. */
    @JvmStatic
    fun getResponseCode(billingResult: BillingResult): BillingResponseState =
        BillingResponseState.fromCode(billingResult.responseCode)
}
