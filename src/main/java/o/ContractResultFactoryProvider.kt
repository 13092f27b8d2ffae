/*
 * Injection factory for ContractResultFactory. It keeps providers for the contract source and the
 * URL selector. Each get call asks both providers for an instance and builds a new
 * ContractResultFactory from them. newInstance only wraps the providers, while createResult builds
 * straight from already resolved instances.
 */
package o

import javax.inject.Provider

class ContractResultFactoryProvider(
    private val contractSourceProvider: Provider<ContractSource>,
    private val urlSelectorProvider: Provider<ContractUrlSelector>
) : ObjectFactory<Any> {

    override fun get(): ContractResultFactory {
        return createResult(contractSourceProvider.get(), urlSelectorProvider.get())
    }

    companion object {
        @JvmStatic
        fun newInstance(
            contractSourceProvider: Provider<ContractSource>,
            urlSelectorProvider: Provider<ContractUrlSelector>
        ): ContractResultFactoryProvider {
            return ContractResultFactoryProvider(contractSourceProvider, urlSelectorProvider)
        }

        @JvmStatic
        fun createResult(source: ContractSource, urlSelector: ContractUrlSelector): ContractResultFactory {
            return ContractResultFactory(source, urlSelector)
        }
    }
}
