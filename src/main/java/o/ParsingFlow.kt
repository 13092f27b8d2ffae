/*
 * Wraps an upstream flow of strings so that each value is parsed to a Long by ParsingCollector as
 * it is collected.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ParsingFlow(
    private val upstream: Flow<String?>
) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        upstream.collect(ParsingCollector(collector))
    }
}
