/*
 * Keeps a list view in step with a loading data source. On attach it collects the source's
 * LoadResult flow, drives loading and error views through the abstract hooks that subclasses
 * supply, and passes successful data to the adapter. After an update it scrolls to the selected
 * item. Collection runs in the owner's scope.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseRecyclerPresenter(
    filters: ValueProvider<ListDataSource>,
    private val items: DataAdapter<ListData>,
    private val dispatchers: DispatcherProvider,
): BasePresenter() {
    protected val recycler by views().bindView(R.id.occasion_recycler, RecyclerView::class)

    /**
     * The source is read once at construction, so every attach observes that same source.
     */
    protected val dataSource = filters.get()

    override fun onAttach(container: ComponentView, owner: ScopeOwner) {
        // flowOn only affects operators above it: the first moves the source's work to the
        // background dispatcher, and the second runs the onEach view updates on main.
        dataSource
            .observe()
            .flowOn(dispatchers.background())
            .onEach { state ->
                when(state) {
                    LoadResult.Loading -> {
                        hideError()
                        showLoading()
                    }
                    is LoadResult.Success -> {
                        hideLoading()
                        hideError()
                        // The scroll callback is registered before setData, so it is in place when
                        // that update is applied.
                        AdapterUpdates.afterUpdate(items) { scrollToSelected(state.data()) }
                        items.setData(state.data())
                    }
                    is LoadResult.Failure -> {
                        hideLoading()
                        showError()
                    }
                }
            }
            .flowOn(dispatchers.main().toCoroutineContext())
            .launchIn(owner.scope())
    }

    // Brings the selected item into view unless it is already between the first and last visible positions.
    private fun scrollToSelected(data: ListData) {
        val index = data
            .items()
            .indexOfFirst { it.isSelected() }

        // Requires a LinearLayoutManager; any other manager makes the cast throw.
        val manager = recycler.layoutManager!! as LinearLayoutManager

        val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = manager.findLastVisibleItemPosition()

        // With items 3 to 8 visible, selected index 10 scrolls and index 5 does nothing.
        if (index > lastVisibleItemPosition || firstVisibleItemPosition > index) {
            // Posting defers the scroll until the view's message queue reaches it.
            recycler.post { scrollTo(index) }
        }
    }

    private fun scrollTo(index: Int) {
        recycler.scrollToPosition(index)
    }

    abstract fun hideError()
    abstract fun hideLoading()
    abstract fun showLoading()
    abstract fun showError()
}
