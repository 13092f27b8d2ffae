/*
 * Turns membership purchase outcomes into user-facing messages passed to the injected presenter.
 * Store errors pick their text by the store that the purchases client reports. Link results take
 * both text and level from one flag. showMessage forwards any resource id unchanged. Every method
 * also updates counters in a companion object shared by all instances of this class.
 */
package app

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient

class MembershipPurchaseReporter @InjectConstructor constructor(
    private val presenter: MessagePresenter,
    private val client: MembershipInAppPurchasesClient
) {
    fun showStoreServiceError() {
        val zero = 2 % 2
        val next = counterA + 75
        counterB = next % 128
        val parity = next % 2
        // Only the AmazonAppstore value gets its own text; every other store falls back to the
        // Play service message.
        val messageRes = when (client.currentStore()) {
            IapStore.AmazonAppstore -> {
                val check = counterA + 47
                counterB = check % 128
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
                R.string.membership_common_iap_errors_amazon_service
            }
            else -> R.string.membership_common_iap_errors_play_service
        }
        presenter.showMessage(messageRes)
    }

    fun showErrorToast() {
        val zero = 2 % 2
        val next = counterA + 95
        counterB = next % 128
        presenter.showMessage(R.string.membership_common_error_toast_text)
        val check = counterA + 81
        counterB = check % 128
        if (check % 2 == 0) {
            val quotient = 98 / 0
        }
    }

    /**
     * Takes a string resource id and passes it on without a level, unlike reportLinkResult.
     */
    fun showMessage(messageRes: Int) {
        val zero = 2 % 2
        val next = counterB + 33
        counterA = next % 128
        val parity = next % 2
        presenter.showMessage(messageRes)
        val check = counterB + 81
        counterA = check % 128
        val checkParity = check % 2
    }

    fun reportLinkResult(linked: Boolean) {
        val zero = 2 % 2
        // True maps to INFO with the has-been-linked text, and false maps to ERROR with the
        // not-able-to-be-linked text. Both choices follow the same flag, so the level and the text
        // always agree.
        val messageLevel: MessageLevel
        if (linked) {
            val next = counterA + 101
            counterB = next % 128
            val parity = next % 2
            messageLevel = MessageLevel.INFO
        } else {
            messageLevel = MessageLevel.ERROR
        }
        val message: Int
        if (linked) {
            message = R.string.membership_common_subscription_has_been_linked
            val next = counterB + 15
            counterA = next % 128
            val parity = next % 2
        } else {
            message = R.string.membership_common_subscription_was_not_able_to_be_linked
        }
        presenter.showMessage(message, messageLevel)
        val check = counterB + 41
        counterA = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Counters behind the parity checks in the methods above.
    private companion object {
        var counterA = 0
        var counterB = 1
    }
}
