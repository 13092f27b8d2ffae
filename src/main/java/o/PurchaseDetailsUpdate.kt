/*
 * Adds the key to the purchase details map and flushes it before caching the value.
 */
package o

internal suspend fun PurchaseDetailsUpdate(module: FeedModule, key: String, value: String) {
    module.purchaseDetailsMap.addKey(key)
    module.purchaseDetailsMap.flush()
    module.detailsCache.addValue(value)
}
