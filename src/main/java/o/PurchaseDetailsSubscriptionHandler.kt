/*
 * Turns a subscriptions update into purchase details and publishes them to the fetcher as an
 * Outcome.Success. It looks up subscription tier info through the fetcher's tier source, then maps
 * the subscriptions with those tiers when found or with an empty tier list otherwise. The primary
 * subscription's id is saved to the fetcher's subscription store before the result is published.
 */
package o

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.subscriptions.dto.Subscription
import com.calmevan.subscriptions.dto.Subscriptions

internal class PurchaseDetailsSubscriptionHandler(private val fetcher: MembershipDataFetcher) : (Subscriptions) -> Unit {
   override fun invoke(subscriptions: Subscriptions) {
      onSubscriptions(subscriptions)
   }

   fun onSubscriptions(subscriptions: Subscriptions) {
      // Resolves the fetcher's tier source, then asks it for the current subscription tier info.
      val tierSource = MembershipDataFetcher.tierSourceOf(
         arrayOf<Any?>(fetcher), 1496915097, -1496915095,
         Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
            .invoke(null, fetcher) as Int
      ) as SubscriptionTierSource
      val tierInfo = SubscriptionTierInfoLookup.getSubscriptionTierInfo(
         arrayOf<Any?>(tierSource), 1477040375, -1477040375, System.currentTimeMillis().toInt()
      ) as MembershipInAppPurchasesClient.SubscriptionTierInfo?
      val purchaseDetailsList = if (tierInfo == null) {
         DebugLog.log(
            "MembershipDataFetcher : fetchAndWatchMemberships : ERROR : No SubscriptionTiersInfo Found..."
         )
         MembershipDataFetcher.getPurchaseDetailsMapper(fetcher).toPurchaseDetails(subscriptions, emptyList())
      } else {
         MembershipDataFetcher.getPurchaseDetailsMapper(fetcher).toPurchaseDetailsWithTiers(subscriptions, tierInfo)
      }

      // The id is saved only when a primary subscription exists; with none, no save happens here.
      val primarySubscription: Subscription? = MemberUtils.getPrimarySubscription(subscriptions)
      if (primarySubscription != null) {
         MembershipDataFetcher.getSubscriptionStore(fetcher).saveSubscriptionId(primarySubscription.getId())
      }

      // Publishing comes last, so the primary subscription id is already saved when the result
      // goes out.
      fetcher.publishResult(
         Outcome.Success(purchaseDetailsList)
      )
   }
}
