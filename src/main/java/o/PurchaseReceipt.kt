package o

/**
 * The receipt of one purchase, which MembershipInAppPurchasesClient.acknowledge() confirms to the
 * app store.
 */
interface PurchaseReceipt
