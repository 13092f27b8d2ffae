package app

/**
 * What the app store answered when asked to process the account's pending subscriptions
 * (MembershipInAppPurchasesClient.processPendingSubscriptions).
 */
sealed class PendingSubscriptionResult {
    /** A pending subscription was activated and linked to the account. */
    object Success : PendingSubscriptionResult()

    /** The app store cannot process pending subscriptions. */
    object NotSupported : PendingSubscriptionResult()

    object NoInternet : PendingSubscriptionResult()

    /** The app store holds no subscription to process. */
    object NoSubscriptionFound : PendingSubscriptionResult()

    data class Failure(val reason: String) : PendingSubscriptionResult()
}
