/*
 * Exposes an untyped upstream as settings payloads, each value converted by PayloadCollector
 * during collection.
 */
package o

class PayloadFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<*>
) : kotlinx.coroutines.flow.Flow<SettingsPayload> {

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<SettingsPayload>) {
        upstream.collect(PayloadCollector(collector))
    }
}
