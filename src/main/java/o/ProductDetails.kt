package o

/**
 * A billing product of the app store, as MembershipInAppPurchasesClient.queryProducts() lists them.
 */
interface ProductDetails
