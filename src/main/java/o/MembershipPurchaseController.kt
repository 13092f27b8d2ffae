/*
 * Turns membership purchase outcomes into user messages by choosing a string resource and passing
 * it to the message presenter. Only showStoreError asks the in-app purchase client anything,
 * namely which store is current; the other methods use the presenter alone. The class holds
 * nothing but its two injected collaborators, so calls can come in any order.
 */
package o

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient

/** Shows membership purchase messages, such as store errors. */
class MembershipPurchaseController @Injected constructor(
    private val messages: MessagePresenter,
    private val client: MembershipInAppPurchasesClient
) {
    fun showStoreError() {
        // Only the Amazon store has its own message; everything else, including no store, gets the Play one.
        val errorResId = when (client.currentStore()) {
            PurchaseStore.AmazonAppstore -> `SoLoader$WrongAbiError`.notify.membership_common_iap_errors_amazon_service
            else -> `SoLoader$WrongAbiError`.notify.membership_common_iap_errors_play_service
        }

        messages.show(errorResId)
    }

    fun showErrorToast() {
        messages.show(`SoLoader$WrongAbiError`.notify.membership_common_error_toast_text)
    }

    fun showMessage(stringResId: Int) {
        messages.show(stringResId)
    }

    /**
     * Success shows the linked text with INFO and failure shows the not-linked text with ERROR, so
     * the text and the message type always agree.
     */
    fun showLinkResult(isSuccessful: Boolean) {
        val stringResId = if (isSuccessful) {
            `SoLoader$WrongAbiError`.notify.membership_common_subscription_has_been_linked
        } else {
            `SoLoader$WrongAbiError`.notify.membership_common_subscription_was_not_able_to_be_linked
        }
        val type = if (isSuccessful) {
            Mutable.INFO
        } else {
            Mutable.ERROR
        }
        messages.show(stringResId, type)
    }
}
