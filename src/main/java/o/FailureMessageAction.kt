/*
 * Reports a failed purchase or restore in the message display and the result TextView, reading
 * only the second Throwable.
 */
package o

class FailureMessageAction(
    private val delegate: BillingDevFragmentDelegate
) : (Throwable, Throwable) -> Unit {

    override fun invoke(unused: Throwable, error: Throwable) {
        val failureMessage = "PURCHASE or RESTORE failed:\n'${error.message}'."
        delegate.messageDisplay.show(failureMessage)
        delegate.purchaseOrRestoreResult.text = failureMessage
    }
}
