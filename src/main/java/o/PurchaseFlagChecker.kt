/*
 * Reports the injected source's purchase flag value, cast to Boolean.
 */
package o

class PurchaseFlagChecker @Injectable constructor(
    private val source: PurchaseDetailsSource
) {
    fun hasPurchase(): Boolean {
        return source.purchaseFlag().value as Boolean
    }
}
