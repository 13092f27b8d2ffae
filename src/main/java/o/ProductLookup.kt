/*
 * Resolves the app's product definition once, during construction, from the package name through
 * AppStoreEntry. Construction throws IllegalStateException when no definition matches, and
 * getDefinition returns the cached result.
 */
package o

import android.content.Context

class ProductLookup @Injectable constructor(context: Context) {
    private val productDefinition: ProductDefinition = findDefinition(context.packageName)

    fun getDefinition(): ProductDefinition = productDefinition

    private fun findDefinition(packageName: String): ProductDefinition {
        val appStoreEntry = AppStoreEntry.find(packageName)
        return ProductDefinitions.definitions()[appStoreEntry] ?: throw IllegalStateException("product definitions not found for appStore entry '$appStoreEntry'.")
    }
}
