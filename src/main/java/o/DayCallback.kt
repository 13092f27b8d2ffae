/*
 * Purchase-result callback that ignores the result's contents and tells the delegate a purchase
 * completed.
 */
package o

internal class DayCallback(private val legacyCtaDelegate: UpgradeTabDelegate) :
    Function1<PurchaseResult, Unit> {
    override fun invoke(result: PurchaseResult) {
        onPurchaseResult(result)
    }

    fun onPurchaseResult(result: PurchaseResult) {
        UpgradeTabDelegate.accessOnPurchaseCompleted(
            legacyCtaDelegate
        )
    }
}
