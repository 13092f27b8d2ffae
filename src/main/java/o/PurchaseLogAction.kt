/*
 * Validates a purchase's product id and currency, warning and stopping on failure. It then passes
 * the built event on only when building returned one.
 */
package o

import app.core.j
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class PurchaseLogAction(private val productId: String?, private val currency: String?, private val listener: BrazeDispatcher) : Lambda<Unit>(0), Function0<Unit> {
    fun log() {
        if (!Validators.isValidPurchase(this.productId, this.currency)) {
            BrazeLogger.log(this.listener, BrazeLogger.Priority.W, message = InvalidPurchaseInputMessage)
            return
        }
        // The !! assertions throw if either value is still null here, so this relies on the check
        // above rejecting nulls.
        val event = j.h.e(this.productId!!, this.currency!!)
        if (event != null) {
            listener.components().l().a(event)
        }
    }

    public override operator fun invoke() {
        log()
    }
}
