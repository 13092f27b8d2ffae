package o

/**
 * The purchases that the app store holds for the user (MembershipInAppPurchasesClient.queryPurchases()).
 */
interface PurchaseHistory
