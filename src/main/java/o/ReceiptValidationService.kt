package o

import com.calmevan.billing.core.receiptvalidation.model.ValidatedSubscription

/**
 * Listeners are managed separately from validate, which suspends and must run in a coroutine.
 */
interface ReceiptValidationService {
    fun register(listener: Listener)

    fun unregister(listener: Listener)

    suspend fun validate(receiptData: ReceiptData): ValidationResult<ValidatedSubscription>
}
