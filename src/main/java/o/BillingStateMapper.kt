/*
 * Converts a PlayBillingResult into a BillingResponseState by looking up its numeric code.
 */
package o

import com.calmevan.billing.googleplay.BillingResponseState

fun PlayBillingResult.toBillingResponseState(): BillingResponseState {
    return BillingResponseState.Companion.fromCode(this.code())
}
