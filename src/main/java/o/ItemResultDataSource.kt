package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import o.Catalog.Item
import o.PageSource.Command
import o.PageSource.Handler
import o.PageSource.Request
import o.PageSource.Sink

class ItemResultDataSource<T: Item>(
    private val repository: Repository<T>,
    private val scope: CoroutineScope,
    private val dispatcher: StateHolder,
    private val store: ResultStore
): StateSource(dispatcher) {
    init {
        stateFlow().value = Outcome.Loading
    }

    override fun loadInitial(params: Request<String>, callback: Sink<String, Element>) {
        // Each initial load resets the state to Loading; on completion it holds the element count.
        stateFlow().value = Outcome.Loading
        load(key = null, isSync = true) { result, k ->
            stateFlow().value = result.map(ListSizeMapper)
            callback.onResult(result.list(), null, k)
        }
    }

    override fun loadBefore(params: Command<String>, callback: Handler<String, Element>) {
        load(params.key, false, ResultRelay(callback))
    }

    override fun loadAfter(params: Command<String>, callback: Handler<String, Element>) {
        load(params.key, callee = ErrorRelay(callback))
    }

    private fun load(
        key: String?,
        isSync: Boolean = false,
        callee: (Outcome<List<Element>, Throwable>, String?) -> Unit
    ) {
        scope.launch(dispatcher.context()) {
            // With no key from fetch, the load succeeds with an empty list and no next key.
            var response: Pair<String?, List<Element>> = null to emptyList()
            try {
                // Only the first emission of the fetch flow is used.
                val item = repository.fetch(key).first()
                if (item.key != null) {
                    response = repository.lookup(item.key, isSync)
                    store.record(response.second)
                }
            } catch (t: Throwable) {
                // a failed load hands on no key
                callee(Outcome.Failure(t), null)
                // Return so the callee is not called a second time with a success.
                return@launch
            }
            callee(Outcome.Success(response.second), response.first)
        }
    }
}
