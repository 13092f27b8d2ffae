package o

/**
 * The app store that the in-app purchases client is connected to
 * (MembershipInAppPurchasesClient.connection()). Its callers name these three and compare with
 * exhaustive whens, so every store must be handled there.
 */
enum class BillingConnection {
    AmazonAppstore,
    GooglePlay,
    FakeAppstore,
}
