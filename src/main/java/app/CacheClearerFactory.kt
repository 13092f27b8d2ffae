/*
 * Supplies CacheClearer instances: each one comes from the injected provider and is passed through
 * the module's provideCacheClearer and then through ProvisionChecks.checkProvided.
 */
package app

import com.calmevan.browse.classes.digital.dagger.BrowseClassesNavigatorFragmentModule
import javax.inject.Provider

class CacheClearerFactory(
    private val provider: Provider<CacheClearer>
) : InjectionFactory<CacheClearer> {
    override fun get(): CacheClearer {
        return create()
    }
    /**
     * Each call asks the provider again, so whether callers share one instance depends on that
     * provider.
     */
    fun create(): CacheClearer {
        return wrap(provider.get())
    }

    companion object {
        @JvmStatic
        fun of(provider: Provider<CacheClearer>): CacheClearerFactory {
            return CacheClearerFactory(provider)
        }

        @JvmStatic
        fun wrap(delegate: CacheClearer): CacheClearer {
            return ProvisionChecks.checkProvided(BrowseClassesNavigatorFragmentModule.Companion.provideCacheClearer(delegate))
        }
    }
}
