/*
 * Shows a vertical quick-select list of fitness disciplines driven by the view model's load state.
 * On creation the RecyclerView gets the controller's adapter, and each emitted state is passed to
 * setData, which rebuilds the models. Item clicks go back to the view model.
 */
package app

import o.LoadedValue as LoadState
import o.InstanceSource
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FitnessDisciplinesQuickSelectContainer @InjectConstructor constructor(
    viewModelSource: InstanceSource<QuickSelectViewModel>
) : BaseContainer() {
    private val recyclerView: RecyclerView by viewFinder().bindView(
        R.id.fitness_disciplines_quick_select_recycler_view,
        RecyclerView::class
    )

    /**
     * Loading, Failure and any other state build no models, which leaves the list empty; only
     * Success produces items.
     */
    private val controller = object : TypedEpoxyController<LoadState<List<FitnessDiscipline>, Throwable>>() {
        override fun buildModels(data: LoadState<List<FitnessDiscipline>, Throwable>) {
            when (data) {
                is LoadState.Loading -> Unit
                is LoadState.Failure -> Unit
                is LoadState.Success -> {
                    // At most three disciplines are shown, followed by the "more" item.
                    data.items.take(3).forEach { discipline ->
                        (this as ModelSink).addDisciplineItem(discipline) {
                            // The click lambdas read viewModel only when invoked, after
                            // construction, so declaring viewModel below the controller is safe.
                            viewModel.onDisciplineClicked(discipline)
                        }
                    }
                    (this as ModelSink).addMoreItem {
                        viewModel.onMoreClicked()
                    }
                }
                else -> Unit
            }
        }
    }

    private val viewModel: QuickSelectViewModel = viewModelSource.get()

    override fun onCreated(root: ContainerRoot, lifecycle: ContainerLifecycle) {
        super.onCreated(root, lifecycle)
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = controller.adapter
        }
        // Collection is launched in a scope tied to the container lifecycle, so state updates stop
        // with that lifecycle.
        viewModel.observeState()
            .onEach { state -> controller.setData(state) }
            .launchIn(ContainerScopes.scopeOf(lifecycle))
    }

    override fun onDestroyed() {
        super.onDestroyed()
        // Releases the RecyclerView on destroy, after the base container's teardown.
        RecyclerViews.release(recyclerView)
    }

    private fun ModelSink.addDisciplineItem(discipline: FitnessDiscipline, onClick: () -> Unit) {
        FitnessDisciplineQuickSelectItemEpoxyModel(discipline, onClick).addTo(this)
    }

    private fun ModelSink.addMoreItem(onClick: () -> Unit) {
        // The "more" item is always built as not expandable here.
        FitnessDisciplineQuickSelectMoreItemEpoxyModel(onClick, false).addTo(this)
    }
}
