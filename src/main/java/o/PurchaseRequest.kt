package o

/**
 * What the user asks the app store to buy (MembershipInAppPurchasesClient.launchPurchase()).
 */
interface PurchaseRequest
