/*
 * Emits one ActionProvider per upstream ProviderOptions token, built by
 * ActionProviderSource.createProvider from the repository's providerSource and that token.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ProviderCollector(
    private val collector: FlowCollector<ActionProvider>,
    private val repository: ActionRepository
) :
    FlowCollector<AuthToken<ProviderTypes.ProviderOptions>> {
    /**
     * The cast fails with ClassCastException if createProvider returns another type, which ends
     * the collection.
     */
    override suspend fun emit(value: AuthToken<ProviderTypes.ProviderOptions>) {
        // Static entry point taking the source and the token packed as arguments.
        collector.emit(
            ActionProviderSource.createProvider(
                arrayOf(repository.providerSource, value),
                -669081566,
                669081567,
                System.identityHashCode(repository.providerSource)
            ) as ActionProvider
        )
    }
}
