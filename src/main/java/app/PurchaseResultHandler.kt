/*
 * Turns billing outcomes into dialogs. A successful purchase or restore, or a purchase or restore
 * failure, each shows a dialog through the presenter. Title, body and button text come from string
 * resources. Error dialogs also pass a fourth support text, which is looked up through the
 * separate resolver.
 */
package app

import app.ResourceProvider as StringProvider
import com.calmevan.billing.core.model.PurchaseOrRestore

class PurchaseResultHandler @Injectable constructor(val view: StringProvider, private val resources: StringResolver, private val presenter: DialogPresenter, private val strings: StorePlatform) {
    fun showPurchaseResult(restore: PurchaseOrRestore) {
        // Any other PurchaseOrRestore value shows no dialog.
        when (restore) {
            PurchaseOrRestore.RESTORE -> presenter.showDialog(getString(R.string.iap_puchase_restored), getString(R.string.iap_puchase_restored_subtext), getString(R.string.paywall_success_continue))
            PurchaseOrRestore.PURCHASE -> presenter.showDialog(getString(R.string.iap_purchase_successful), getString(R.string.iap_purchase_successful_subtext), getString(R.string.paywall_success_continue))
            else -> {}
        }
    }

    fun showError(error: BillingError) {
        when (error) {
            BillingError.PurchaseError -> presenter.showDialog(getString(R.string.iap_errors_payment), getString(R.string.iap_errors_something_wrong), getString(R.string.paywall_success_try_again), getSupportString(R.string.iap_errors_support))
            // Both restore failures share one dialog, whose title and body switch between Amazon
            // and Play wording by store platform.
            BillingError.RestoreError, BillingError.RestoreImpossibleBecauseNoExistingSubscriptionFound -> presenter.showDialog(getString(strings.pick(R.string.iap_errors_amazon_no_membership, R.string.iap_errors_play_no_membership)), getString(strings.pick(R.string.iap_errors_amazon_no_membership_text, R.string.iap_errors_play_no_membership_text)), getString(R.string.paywall_success_try_again), getSupportString(R.string.iap_errors_support))
            else -> {}
        }
    }

    /**
     * Returns the first argument when the platform reports Amazon and the second otherwise,
     * choosing a resource id before lookup.
     */
    private fun <T> StorePlatform.pick(amazon: T, play: T): T = if (isAmazon()) amazon else play

    private fun getString(id: Int) = view.getString(id)
    /**
     * Support text goes through the resolver, not the provider that getString uses.
     */
    private fun getSupportString(id: Int) = resources.resolve(id)
}
