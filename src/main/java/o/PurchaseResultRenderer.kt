/*
 * Writes a success line for a finished purchase or restore into the delegate's result TextView,
 * reading only the first argument.
 */
package o

import o.BillingDevFragmentViewModel.PurchaseOrRestoreResult

class PurchaseResultRenderer(
    private val delegate: BillingDevFragmentDelegate
) : (PurchaseOrRestoreResult, PurchaseOrRestoreResult) -> Unit {

    override fun invoke(
        purchaseOrRestoreSuccess: PurchaseOrRestoreResult,
        unused: PurchaseOrRestoreResult
    ) {
        with(delegate.purchaseOrRestoreResult) {
            // As an expression this when has to be exhaustive, so any new result case needs its
            // own branch here.
            text = when (purchaseOrRestoreSuccess) {
                PurchaseOrRestoreResult.PurchaseSuccess -> "PURCHASE succeeded."
                PurchaseOrRestoreResult.RestoreSuccess -> "RESTORE succeeded."
            }
        }
    }
}
