/*
 * Turns membership, billing-connection, purchase and data-loading outcomes into named analytics
 * events. Each public log method builds a small property map and passes it to trackEvent, which
 * forwards it to the injected tracker under the single category "MembershipEvent".
 * reportBillException takes a separate path: it wraps a message and cause in a BillException and
 * sends it to the tracker's error reporting. The class keeps no state beyond the tracker, so its
 * methods can be called in any order.
 */
package o

import com.calmevan.billing.core.dto.BillException

class MembershipEventLogger @Injectable constructor(
    private val tracker: EventTracker,
) {

    /**
     * This is the only event that uses the key NumberOfRetries instead of AttemptCount, so
     * anything that reads attempt counts must check for both keys.
     */
    fun fetchedMembershipCatalog(numberOfRetries: Int) =
        trackEvent("FetchedMembershipCatalog", mapOf("NumberOfRetries" to numberOfRetries))

    fun logInitialConnectionSuccess(attemptCount: Int) =
        trackEvent("GPBInitialConnectionSuccess", mapOf("AttemptCount" to attemptCount))

    /**
     * Failure events carry the caller's errorCode and debugMessage strings unchanged, next to the
     * attempt count.
     */
    fun logInitialConnectionFailure(attemptCount: Int, errorCode: String, debugMessage: String) =
        trackEvent(
            "GPBInitialConnectionFailure",
            mapOf(
                "AttemptCount" to attemptCount,
                "ErrorCode" to errorCode,
                "DebugMessage" to debugMessage
            )
        )

    /**
     * The keys match logInitialConnectionFailure, so only the event name tells a final failure
     * apart from a retryable one.
     */
    fun logInitialConnectionRetryLimitReached(
        attemptCount: Int,
        errorCode: String,
        debugMessage: String
    ) =
        trackEvent(
            "GPBInitialConnectionRetryLimitReached",
            mapOf(
                "AttemptCount" to attemptCount,
                "ErrorCode" to errorCode,
                "DebugMessage" to debugMessage
            )
        )

    fun logReconnectionSuccess(attemptCount: Int) =
        trackEvent("GPBReconnectionSuccess", mapOf("AttemptCount" to attemptCount))

    fun logReconnectionFailure(attemptCount: Int) =
        trackEvent("GPBReconnectionFailure", mapOf("AttemptCount" to attemptCount))

    fun logQueryPurchasesSuccess(attemptCount: Int) =
        trackEvent("GPBQueryPurchasesSuccess", mapOf("AttemptCount" to attemptCount))

    fun logQueryPurchasesFailure(attemptCount: Int, errorCode: String, debugMessage: String) =
        trackEvent(
            "GPBQueryPurchasesFailure",
            mapOf(
                "AttemptCount" to attemptCount,
                "ErrorCode" to errorCode,
                "DebugMessage" to debugMessage
            )
        )

    /**
     * The payload matches logQueryPurchasesFailure, and only the event name differs.
     */
    fun logQueryPurchasesRetryLimitReached(
        attemptCount: Int,
        errorCode: String,
        debugMessage: String
    ) =
        trackEvent(
            "GPBQueryPurchasesRetryLimitReached",
            mapOf(
                "AttemptCount" to attemptCount,
                "ErrorCode" to errorCode,
                "DebugMessage" to debugMessage
            )
        )

    fun logPurchaseSuccess(attemptCount: Int) =
        trackEvent("GPBPurchaseSuccess", mapOf("AttemptCount" to attemptCount))

    fun logPurchaseUserCancelled(attemptCount: Int) =
        trackEvent("GPBPurchaseUserCancelled", mapOf("AttemptCount" to attemptCount))

    fun logPurchaseWhenAlreadyOwned(attemptCount: Int) =
        trackEvent("GPBPurchaseWhenAlreadyOwned", mapOf("AttemptCount" to attemptCount))

    /**
     * This has the same three keys as logPurchaseFailure, and only the event name marks that
     * retries stopped.
     */
    fun logPurchaseRetryLimitReached(attemptCount: Int, errorCode: String, debugMessage: String) =
        trackEvent(
            "GPBPurchaseRetryLimitReached",
            mapOf(
                "AttemptCount" to attemptCount,
                "ErrorCode" to errorCode,
                "DebugMessage" to debugMessage
            )
        )

    fun logPurchaseFailure(attemptCount: Int, errorCode: String, debugMessage: String) =
        trackEvent(
            "GPBPurchaseFailure",
            mapOf(
                "AttemptCount" to attemptCount,
                "ErrorCode" to errorCode,
                "DebugMessage" to debugMessage
            )
        )

    /**
     * ErrorCode is the exception's simple class name, so an IllegalStateException gives
     * "IllegalStateException". A null message is replaced with an empty string because the
     * property map holds non-null Any values.
     */
    fun logFreeTrialEligibilityApiError(t: Throwable) =
        trackEvent(
            "FreeTrialEligibilityApiError",
            mapOf("ErrorCode" to t.javaClass.simpleName, "DebugMessage" to (t.message ?: ""))
        )

    /**
     * This sends no properties and relies on trackEvent's default empty map.
     */
    fun logEmptyAppOneQuota() =
        trackEvent("EmptyAppOneQuotaFromApi")

    /**
     * The throwable-derived keys are combined with the attempt count, so a single event records
     * both the cause and which try failed.
     */
    fun logOnboardingDataLoadFailed(t: Throwable, attemptCount: Int) =
        trackEvent(
            "OnboardingDataLoadFailed",
            mapOf(
                "ErrorCode" to t.javaClass.simpleName,
                "DebugMessage" to (t.message ?: ""),
                "AttemptCount" to attemptCount
            )
        )

    fun logUserActivityTypesError(t: Throwable) =
        trackEvent(
            "UserActivityTypesError",
            mapOf("ErrorCode" to t.javaClass.simpleName, "DebugMessage" to (t.message ?: ""))
        )

    /**
     * The product id is attached so the rejected offer can be traced back to a specific product.
     */
    fun logInvalidGooglePlayOffer(t: Throwable, productId: String) =
        trackEvent(
            "InvalidGooglePlayOfferDetected",
            mapOf(
                "ErrorCode" to t.javaClass.simpleName,
                "DebugMessage" to (t.message ?: ""),
                "GooglePlayProductId" to productId
            )
        )

    /**
     * The keys match the other throwable events and only appear in a different order, which does
     * not change the keys that are sent.
     */
    fun logPaywallPopupDataStoreError(t: Throwable) =
        trackEvent(
            "PaywallPopupDataStoreError",
            mapOf("DebugMessage" to (t.message ?: ""), "ErrorCode" to t.javaClass.simpleName)
        )

    /**
     * Every event passes through here, so changing the "MembershipEvent" category affects all of
     * the events above.
     */
    private fun trackEvent(eventName: String, props: Map<String, Any> = emptyMap()) {
        tracker.track("MembershipEvent", eventName, props)
    }

    /**
     * This goes to reportError rather than track, so it is not recorded under the MembershipEvent
     * category.
     */
    fun reportBillException(message: String, throwable: Throwable) {
        tracker.reportError(BillException(message, throwable))
    }

    companion object
}
