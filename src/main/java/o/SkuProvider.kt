/*
 * Resolves the app's SkuName once, at construction, from the context's package name.
 * StoreEntry.forPackage maps the package to an entry, and the companion map translates that entry.
 */
package o

import android.content.Context

class SkuProvider @InjectedConstructor constructor(context: Context) {

    private val resolvedSku = findSku(context.packageName)

    val sku: SkuName
        get() = resolvedSku

    private fun findSku(packageName: String): SkuName {
        val storeEntry = StoreEntry.forPackage(packageName)
        // error() throws IllegalStateException, so construction fails for any entry other than the
        // two mapped ones.
        return skuMap[storeEntry] ?: error("Sku definitions not found for appStore entry '$storeEntry'.")
    }

    companion object {
        private val skuMap = mapOf(
            StoreEntry.CALLISTO__PROD to SkuName.CALLISTO,
            StoreEntry.YELLOW_SUBMARINE__TEST_APP to SkuName.YELLOW_SUBMARINE
        )
    }
}
