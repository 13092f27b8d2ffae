/*
 * Reports a failed membership fetch by publishing an Outcome.Failure wrapping the throwable to the
 * fetcher.
 */
package o

internal class PurchaseDetailsErrorHandler(private val fetcher: MembershipDataFetcher) : (Throwable) -> Unit {
   override fun invoke(throwable: Throwable) {
      onError(throwable)
   }

   fun onError(e: Throwable) {
      fetcher.publishResult(Outcome.Failure(e))
   }
}
