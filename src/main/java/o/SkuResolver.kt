/*
 * Looks up the app's SkuDefinitions from its package name once, at construction, and getSku
 * returns that stored value.
 */
package o

import android.content.Context

class SkuResolver @Injected constructor(context: Context) {
    private val sku: SkuDefinitions
    private val skuByEntry: Map<AppStoreEntry, SkuDefinitions> = mapOf(AppStoreEntry.CALLISTO__PROD to SkuDefinitions.CALLISTO, AppStoreEntry.YELLOW_SUBMARINE__TEST_APP to SkuDefinitions.YELLOW_SUBMARINE)

    /**
     * skuByEntry is declared above this block, so it is already set when findSku reads it.
     */
    init {
        this.sku = findSku(context.packageName)
    }

    private fun findSku(packageName: String): SkuDefinitions {
        val entry = AppStoreEntry.fromPackageName(packageName)
        // An entry outside the two mapped ones throws, so construction fails.
        return skuByEntry[entry]
                ?: throw IllegalStateException("Sku definitions not found for appStore entry '$entry'.")
    }

    fun getSku(): SkuDefinitions = sku
}
