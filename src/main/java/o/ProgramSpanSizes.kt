/*
 * Holds three span sizes, each built lazily on first request and reused after that; the
 * loading-indicator size comes from an integer resource. The loader subscribes to a reload flow
 * when constructed, and on each signal it cancels the earlier fetch and shows the first page for
 * its query.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ProgramSpanSizes @Injectable constructor(
    private val resources: ResourceProvider,
) {
    /**
     * Built only on the first spanSize() call, and it receives this instance.
     */
    private val spanSizeSupplier = lazy {
        SpanSizeSupplier(this)
    }

    private val nullSerializerValue = lazy {
        spanSizeOf {
            resources.getInteger(
                R.integer.completed_program_loading_indicator_span_size,
            )
        }
    }

    private val errorSerializerValue = lazy {
        spanSizeOf(
            ErrorSpanSizeProvider(this),
        )
    }

    fun spanSize(): SpanSizes.Size {
        return spanSizeSupplier.value
    }

    fun loadingIndicatorSpanSize(): SpanSizes.Size {
        return nullSerializerValue.value
    }

    fun errorSpanSize(): SpanSizes.Size {
        return errorSerializerValue.value
    }
}

class ProgramListLoader(
    val query: ProgramQuery,
    private val listView: ProgramListView,
    private val scope: CoroutineScope,
    reloads: Flow<Unit>,
) {
    private var loadJob: Job? = null

    init {
        // Every reload signal fetches the list again.
        reloads
            .onEach { load() }
            .launchIn(scope)
    }

    private fun load() {
        // Cancelling first keeps a slower, older fetch from overwriting the list after a newer
        // reload.
        loadJob?.cancel()
        loadJob = scope.launch {
            // first() takes only the initial emission and then stops collecting.
            val page = programPages(query).first()
            listView.showItems(page.items)
        }
    }
}
