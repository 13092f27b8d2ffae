/*
 * Flow of one tag result per emission of the user tags flow, built by wrapping the downstream
 * collector.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.Resource

class TagStatusFlow(private val userTags: Flow<List<Resource<Tag, Throwable>>>, private val viewModel: TagDetailsViewModel) : Flow<Resource<Tag, Throwable>> {
    override suspend fun collect(collector: FlowCollector<Resource<Tag, Throwable>>) {
        // Each collect call starts its own collection of userTags and suspends until that flow
        // completes.
        userTags.collect(TagStatusCollector(collector, viewModel))
    }
}
