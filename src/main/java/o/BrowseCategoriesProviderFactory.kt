/*
 * Dagger factory for BrowseCategoriesProvider, built from Providers of a FragmentActivity, a
 * BrowseCategoriesSource and a BrowseCategoriesCache. get() returns the result of corePoolSize(),
 * which reads each Provider and passes the values to newInstance. create only wraps the Providers
 * in a new factory.
 */
package o

import androidx.fragment.app.FragmentActivity
import javax.inject.Provider

class BrowseCategoriesProviderFactory(
    private val activity: Provider<FragmentActivity>,
    private val external: Provider<BrowseCategoriesSource>,
    private val cache: Provider<BrowseCategoriesCache>
) : dagger.internal.Factory<Any> {
    override fun get(): Any {
        return corePoolSize()
    }

    fun corePoolSize(): BrowseCategoriesProvider {
        // Each call reads every Provider again, so whether providers share an activity, source or
        // cache depends on how those Providers are scoped.
        return newInstance(activity.get(), external.get(), cache.get())
    }

    companion object {
        @JvmStatic
        fun create(
            activity: Provider<FragmentActivity>,
            external: Provider<BrowseCategoriesSource>,
            cache: Provider<BrowseCategoriesCache>
        ): BrowseCategoriesProviderFactory {
            return BrowseCategoriesProviderFactory(activity, external, cache)
        }

        @JvmStatic
        fun newInstance(
            activity: FragmentActivity,
            external: BrowseCategoriesSource,
            cache: BrowseCategoriesCache
        ): BrowseCategoriesProvider {
            return BrowseCategoriesProvider(activity, external, cache)
        }
    }
}
