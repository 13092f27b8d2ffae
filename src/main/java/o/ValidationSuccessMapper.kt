/*
 * Wraps a validated subscription in a Valid result; the object is itself a function, so it can be
 * passed directly as a mapper.
 */
package o

import com.calmevan.billing.core.receiptvalidation.model.ValidatedSubscription

internal object ValidationSuccessMapper :
    (ValidatedSubscription) -> ReceiptValidator.ValidationResult {
    override fun invoke(validated: ValidatedSubscription) = validated.toResult()

    fun ValidatedSubscription.toResult(): ReceiptValidator.ValidationResult {
        return ReceiptValidator.ValidationResult.Valid(this)
    }
}
