/*
 * Drives a recycler view from a stream of load states. Binding collects layout.states() in the
 * lifecycle's scope and maps each state onto abstract hooks that subclasses implement. Loaded data
 * goes into the adapter, and after that update the list scrolls to the first selected item if it
 * is off screen.
 */
package app

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BoundViews

internal abstract class RecyclerScrollPresenter constructor(
    layout: InstanceProvider<StateStore>,
    private val state: DataAdapter<ItemList>,
    private val dependencies: DispatcherProvider
) : BasePresenter() {

    protected val recycler: RecyclerView by getRootHolder()
        .bindView(R.id.occasion_recycler, RecyclerView::class)

    protected val layout = layout.get()

    override fun onBind(
        view: BoundViews,
        lifecycle: LifecycleHost
    ) {
        // Collection stops with the lifecycle's scope. The second flowOn runs onEach under the
        // mapped main-dispatcher context, which the view hooks need.
        layout.states()
            .flowOn(dependencies.dispatcher())
            .onEach { effectiveness ->
                when (effectiveness) {
                    LoadState.Loading -> {
                        hideError()
                        showLoading()
                    }
                    is LoadState.Failed -> {
                        clearSelection()
                        showError()
                    }
                    is LoadState.Loaded -> {
                        clearSelection()
                        hideError()
                        // The callback is registered before setData, so it fires on the update
                        // this data causes, once positions reflect the new items.
                        AdapterUpdates
                            .doAfterNextUpdate(state) {
                                scrollToFirstMatch(effectiveness, this@RecyclerScrollPresenter)
                            }
                        state.setData(effectiveness.data())
                    }
                }
            }
            .flowOn(ContextMapper.toContext(dependencies.mainDispatcher()))
            .launchIn(LifecycleScopes.scopeOf(lifecycle))
    }

    abstract fun clearSelection()

    abstract fun hideError()

    abstract fun showLoading()

    abstract fun showError()

    private companion object {
        // Scrolls to the first selected item when it lies outside the visible range.
        private fun scrollToFirstMatch(
            effectiveness: LoadState.Loaded<ItemList>,
            presenter: RecyclerScrollPresenter
        ) {
            // indexOfFirst yields -1 when no item is selected.
            val firstMatchingIndex = effectiveness.data()
                .items().indexOfFirst { it.isSelected() }

            // The cast requires a LinearLayoutManager and throws for any other layout manager.
            with(presenter.recycler.layoutManager as LinearLayoutManager) {
                val firstVisiblePosition = findFirstVisibleItemPosition()
                val lastVisiblePosition = findLastVisibleItemPosition()
                // Example: with visible positions 3..8, a selection at 12 posts a scroll and a
                // selection at 5 does nothing. Posting defers the scroll to the view's message
                // queue.
                if (firstMatchingIndex !in firstVisiblePosition..lastVisiblePosition) {
                    presenter.recycler.post { scrollTo(presenter, firstMatchingIndex) }
                }
            }
        }

        private fun scrollTo(
            presenter: RecyclerScrollPresenter,
            firstMatchingIndex: Int
        ) = presenter.recycler.scrollToPosition(firstMatchingIndex)
    }
}
