/*
 * Unwraps each incoming envelope and emits its item, converted by the view model's mapper, to the
 * wrapped collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class DeserializedFlowCollector(
    private val collector: FlowCollector<ProgramDetails>,
    private val viewModel: ProgramDetailsViewModel,
) : FlowCollector<ProgramEnvelope<ProgramQuery.Data>> {

    override suspend fun emit(value: ProgramEnvelope<ProgramQuery.Data>) {
        // A null item throws here, so nothing reaches the downstream collector.
        collector.emit(viewModel.mapper.toModel(value.item!!))
    }
}
