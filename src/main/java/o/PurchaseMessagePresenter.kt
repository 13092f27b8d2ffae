/*
 * Shows a message dialog after a billing attempt, one for success and one for failure. Titles,
 * messages and positive buttons are resolved through stringResolver, while the negative support
 * button on failures goes through stringLookup. For restore failures, a boolean source chooses
 * which pair of title and message resources is used.
 */
package o

import androidx.annotation.StringRes
import com.calmevan.billing.core.model.PurchaseOrRestore

internal class PurchaseMessagePresenter @InjectConstructor constructor(
    @JvmField val stringResolver: StringResolver,
    private val stringLookup: StringLookup,
    private val messageDialog: MessageDialog,
    private val featureFlags: BooleanSource
) {

    /**
     * Both branches use the same continue button and differ only in title and message.
     */
    fun onPurchaseResult(purchaseOrRestore: PurchaseOrRestore) {
        when (purchaseOrRestore) {
            PurchaseOrRestore.PURCHASE -> {
                messageDialog.show(
                    title = resolveString(R.string.iap_purchase_successful),
                    message = resolveString(R.string.iap_purchase_successful_subtext),
                    positiveButtonText = resolveString(R.string.paywall_success_continue)
                )
            }
            PurchaseOrRestore.RESTORE -> {
                messageDialog.show(
                    title = resolveString(R.string.iap_puchase_restored),
                    message = resolveString(R.string.iap_puchase_restored_subtext),
                    positiveButtonText = resolveString(R.string.paywall_success_continue)
                )
            }
        }
    }

    /**
     * Each failure dialog offers a try-again button and a support button.
     */
    fun onPurchaseFailure(purchaseFailure: PurchaseFailure) {
        when (purchaseFailure) {
            PurchaseFailure.PurchaseError -> {
                messageDialog.show(
                    title = resolveString(R.string.iap_errors_payment),
                    message = resolveString(R.string.iap_errors_something_wrong),
                    positiveButtonText = resolveString(R.string.paywall_success_try_again),
                    negativeButtonText = stringLookup.lookup(R.string.iap_errors_support)
                )
            }
            // These two failures share one dialog, so a restore that found no subscription looks
            // the same as any other restore error.
            PurchaseFailure.RestoreError,
            PurchaseFailure.RestoreImpossibleBecauseNoExistingSubscriptionFound -> {
                // The flag decides between the Amazon and the Play texts
                val title = resolveString(
                    flagBasedStringSelection(
                        featureFlags,
                        androidAmazonReleaseStringRes = R.string.iap_errors_amazon_no_membership,
                        default = R.string.iap_errors_play_no_membership
                    )
                )
                val message = resolveString(
                    flagBasedStringSelection(
                        featureFlags,
                        androidAmazonReleaseStringRes = R.string.iap_errors_amazon_no_membership_text,
                        default = R.string.iap_errors_play_no_membership_text
                    )
                )
                messageDialog.show(
                    title = title,
                    message = message,
                    positiveButtonText = resolveString(R.string.paywall_success_try_again),
                    negativeButtonText = stringLookup.lookup(R.string.iap_errors_support)
                )
            }
        }
    }

    /**
     * Generic over the value type, so it can pick any pair of values. For example, if the flag is
     * enabled it returns the Amazon resource id, and otherwise it returns the default.
     */
    private fun <T> flagBasedStringSelection(
        flag: BooleanSource,
        androidAmazonReleaseStringRes: T,
        default: T
    ): T {
        return if (flag.isEnabled()) androidAmazonReleaseStringRes else default
    }

    /**
     * Every title, message and positive button text in this class goes through this helper.
     */
    private fun resolveString(@StringRes stringRes: Int): String {
        return stringResolver.resolve(stringRes)
    }
}
