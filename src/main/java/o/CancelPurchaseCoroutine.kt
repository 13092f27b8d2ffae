/*
 * Looks up the text for one resource id and shows it through the manager's notifier.
 */
package o

internal class CancelPurchaseCoroutine(
    private val manager: TierPurchaseManager,
    private val messageId: Int
) {
    fun invoke() {
        manager.notifier.show(manager.stringProvider.getString(messageId))
    }
}
