/*
 * Builds a ProvidedService from three Dependency providers, reading every provider again on each
 * call instead of caching a result.
 */
package analytics

import javax.inject.Provider

class ProviderFactory(
    private val firstProvider: Provider<Dependency>,
    private val provider: Provider<Dependency>,
    private val thirdProvider: Provider<Dependency>
) : ObjectFactory<ProvidedService> {

    override fun get(): ProvidedService {
        return createInstance()
    }

    fun createInstance(): ProvidedService {
        // Providers are read in constructor order (first, provider, third), and each value goes to
        // the matching ProvidedService parameter.
        return newInstance(firstProvider.get(), provider.get(), thirdProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            firstProvider: Provider<Dependency>,
            provider: Provider<Dependency>,
            thirdProvider: Provider<Dependency>
        ): ProviderFactory {
            return ProviderFactory(firstProvider, provider, thirdProvider)
        }

        @JvmStatic
        fun newInstance(first: Dependency, provided: Dependency, third: Dependency): ProvidedService {
            return ProvidedService(first, provided, third)
        }
    }
}
