/*
 * Each collect wraps the downstream collector in a new ProviderCollector and collects the
 * options-token source, giving one provider per token.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProviderFlow(
    private val source: Flow<AuthToken<ProviderTypes.ProviderOptions>>,
    private val repository: ActionRepository
) : Flow<ActionProvider> {
    override suspend fun collect(l: FlowCollector<ActionProvider>) {
        source.collect(ProviderCollector(l, repository))
    }
}
