package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each search state of the source to its page.
class PageFlow(
    private val source: Flow<SearchState>
) : Flow<SearchPage<SearchQuery>> {
    /**
     * Each collect starts a fresh collection of source; a slow collector suspends the source
     * between states.
     */
    override suspend fun collect(collector: FlowCollector<SearchPage<SearchQuery>>) {
        source.collect(object : FlowCollector<SearchState> {
            override suspend fun emit(value: SearchState) {
                collector.emit(value.toPage())
            }
        })
    }
}
