package o

import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragmentParameter
import o.TierPurchase.PurchaseRequest

/**
 * Opens the sell subscription screen with the tier info of the request.
 *
 * @param presenter [SubscriptionPresenter] whose navigator shows the screen.
 */
internal class ShowSellSubscriptionAction(
    private val presenter: SubscriptionPresenter,
) : (PurchaseRequest) -> Unit {

    override fun invoke(request: PurchaseRequest) {
        show(request)
    }

    private fun show(request: PurchaseRequest) {
        // Only the request's two tiering info fields reach the screen. Other request fields are
        // not passed on.
        presenter.navigator.showSellSubscription(
            SellSubscriptionFragmentParameter(
                request.subscriptionTierInfo,
                request.userTieringInfo,
            ),
        )
    }
}
