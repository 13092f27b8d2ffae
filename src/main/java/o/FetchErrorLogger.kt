/*
 * Logs one fixed error message for a failed subscription tier fetch; both throwables passed in go
 * unused.
 */
package o

object FetchErrorLogger : (Throwable, Throwable) -> Unit {
    override fun invoke(error: Throwable, other: Throwable) =
        AppLogger.error("MembershipDataFetcher : fetchSubscriptionTiersInfo : ERROR : Unable to Load SubscriptionTiersInfo")
}
