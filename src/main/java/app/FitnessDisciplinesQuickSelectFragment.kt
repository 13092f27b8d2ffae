/*
 * Shows a vertical list of fitness disciplines driven by a view model's state stream. Once the
 * view exists, the recycler view gets a linear layout and the Epoxy controller's adapter, and each
 * emitted state is handed to the controller to build rows. Tapping an item calls select; tapping
 * the action row calls refresh.
 */
package app

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public class FitnessDisciplinesQuickSelectFragment @Injected constructor(provider: InstanceProvider<FitnessDisciplinesQuickSelectViewModel>) : BaseFragment() {

    private val recyclerView by this.getRootHolder().bind(R.id.fitness_disciplines_quick_select_recycler_view, RecyclerView::class)

    private val controller = object : TypedEpoxyController<UiState<List<Item>, Throwable>>() {
        override fun buildModels(data: UiState<List<Item>, Throwable>) {
            // Loading and Empty add no models, so the list is blank in those states.
            when (data) {
                is UiState.Loading -> {
                    // NO OP
                }
                is UiState.Loaded -> {
                    // At most three items, followed by the action entry.
                    data.items()
                        .take(3)
                        .forEach { item ->
                            addItemModel(item) { viewModel.select(item) }
                        }
                    // This row is added even when the list is empty, so Loaded with zero items
                    // still shows it.
                    addActionModel { viewModel.refresh() }
                }
                is UiState.Empty -> {
                    // NO OP
                }
            }
        }
    }

    private val viewModel = provider.get()

    //region View related callbacks
    override fun onViewCreated(views: BoundViews, owner: ViewScopeOwner) {
        super.onViewCreated(views, owner)

        // RecyclerView.
        with (recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = controller.adapter
        }

        with (viewModel.observeState()) {
            // Each emission goes through setData, which rebuilds the models, and collection runs
            // in the scope derived from owner.
            onEach { controller.setData(it) }.launchIn(ViewScopes.scopeOf(owner))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RecyclerViewUtils.release(recyclerView)
    }
    //endregion

    private fun ModelTarget.addItemModel(item: Item, onSelected: () -> Unit) {
        DisciplineItemModel(item, onSelected).addTo(this)
    }

    private fun ModelTarget.addActionModel(onSelected: () -> Unit) {
        ActionModel(onSelected, false).addTo(this)
    }

}
