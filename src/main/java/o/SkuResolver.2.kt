/*
 * Maps the app's package name to its SkuDefinition once, at construction, through the AppStore
 * entry that package resolves to.
 */
package o

import android.content.Context

internal class SkuResolver @Injectable constructor(context: Context) {

    private val skuMap = mapOf(
        AppStore.CALLISTO__PROD to SkuDefinition.CALLISTO,
        AppStore.YELLOW_SUBMARINE__TEST_APP to SkuDefinition.YELLOW_SUBMARINE,
    )

    private val skuValue: SkuDefinition = resolveSku(context.packageName)

    val sku: SkuDefinition get() = skuValue

    private fun resolveSku(packageName: String): SkuDefinition {
        val appStore = AppStore.fromPackageName(packageName)
        // An AppStore with no entry in skuMap throws IllegalStateException, so construction itself
        // fails.
        return skuMap[appStore] ?: error("Sku definitions not found for appStore entry '$appStore'.")
    }
}
