/*
 * Puts a placeholder ellipsis in the delegate's result TextView while loading.
 */
package o

class LoadingTextAction(
    private val delegate: BillingDevFragmentDelegate
) : () -> Unit {

    override fun invoke() {
        delegate.purchaseOrRestoreResult.text = "..."
    }
}
