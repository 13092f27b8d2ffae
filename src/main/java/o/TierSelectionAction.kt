package o

import com.calmevan.membership.tiers.TierWithTerm
import o.TierPurchase.PurchaseRequest

/**
 * Starts the purchase of [term] with the initial deal built from the request.
 *
 * @param term [TierWithTerm] to purchase.
 * @param presenter [SubscriptionPresenter] that runs the purchase and receives its callbacks.
 */
internal class TierSelectionAction(
    private val term: TierWithTerm,
    private val presenter: SubscriptionPresenter,
) : (PurchaseRequest) -> Unit {

    override fun invoke(request: PurchaseRequest) {
        selectTier(request)
    }

    private fun selectTier(request: PurchaseRequest) {
        // The deal is built once, so startPurchase and the result callback both get the same
        // selectedTier.
        val selectedTier = request.toInitialDeal(term)

        // The result lambda pairs each purchase result with the selectedTier it was started with.
        presenter.purchaseHandler.startPurchase(
            presenter.presenterScope(),
            selectedTier,
            term,
            presenter::ClassifierNamePolicySHORT,
            { presenter.handlePurchaseResult(it, selectedTier) },
            presenter::BuiltInFictitiousFunctionClassFactory,
        )
    }
}
