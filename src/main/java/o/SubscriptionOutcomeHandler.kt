package o

import com.calmevan.subscriptions.dto.Subscriptions

internal class SubscriptionOutcomeHandler(
   private val fetcher: MembershipDataFetcher
) : suspend (Outcome<Subscriptions, out Throwable>) -> Unit {
   // Routes a subscriptions result to the success or the error handler.
   override suspend fun invoke(result: Outcome<Subscriptions, out Throwable>) {
      // The outcome returned by onSuccess is passed to onFailure, so both handlers are attached.
      OutcomeCallbacks.onFailure(
         OutcomeCallbacks.onSuccess(result, PurchaseDetailsSubscriptionHandler(fetcher)),
         PurchaseDetailsErrorHandler(fetcher)
      )
   }
}
