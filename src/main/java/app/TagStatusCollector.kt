/*
 * Turns each emitted list of user tags into a single tag result for the downstream collector.
 */
package app

import kotlinx.coroutines.flow.FlowCollector
import o.Resource

class TagStatusCollector(
        private val collector: FlowCollector<Resource<Tag, Throwable>>,
        private val viewModel: TagDetailsViewModel
) : FlowCollector<List<Resource<Tag, Throwable>>> {
    /**
     * The list itself is not read; each emission triggers a fresh lookup by the view model's
     * current tag name.
     */
    override suspend fun emit(value: List<Resource<Tag, Throwable>>) {
        collector.emit(viewModel.userTagsRepository.findUserTag(viewModel.tagName()))
    }
}
