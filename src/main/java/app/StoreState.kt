/*
 * Pairs a catalog with purchase state and looks up product details by tier.
 */
package app

import o.handleOnFollowStatusChange

data class StoreState(
    val first: ProductCatalog,
    val second: PurchaseState
) {
    fun lookup(tier: SubscriptionTier): Outcome<handleOnFollowStatusChange> {
        val productDetails = first.detailsByTier()[tier]
        // A tier missing from detailsByTier() becomes a Failure naming the tier, not null.
        return if (productDetails == null) {
            Outcome.Failure(
                Exception("ProductDetails not found for tier '$tier'.")
            )
        } else {
            Outcome.Success(productDetails)
        }
    }

}
