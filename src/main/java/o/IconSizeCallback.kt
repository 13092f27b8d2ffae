/*
 * Stateless failure callback for the purchase launcher, whose invocation does nothing at all.
 */
package o

internal object IconSizeCallback : Function1<PurchaseLauncher.Failure, Unit> {
    override fun invoke(failure: PurchaseLauncher.Failure) {
        onFailure(failure)
    }

    // Failures need no handling here.
    fun onFailure(failure: PurchaseLauncher.Failure) {
    }
}
