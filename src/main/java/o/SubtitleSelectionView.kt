/*
 * Shows subtitles in a vertical list. On bind, the recycler is wired to an Epoxy controller that
 * receives each list the view model emits. The controller calls attachItem for every item, and
 * each resulting row reports its subtitle to the view model when clicked.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class SubtitleSelectionView(
    viewModelProvider: LazyProvider<SubtitleSelectionViewModel>,
) : BaseViewHolder() {
    private val viewModel: SubtitleSelectionViewModel = viewModelProvider.get()
    protected val recycler: RecyclerView by viewBinder().bindView(SubtitleResources.id.subtitle_selection_recyclerview, RecyclerView::class)
    private val adapter = SubtitleEpoxyController(this)

    override fun bind(serializer: ContainerSerializer, selector: Selector) {
        recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
        recycler.adapter = adapter.adapter

        // Collected in the selector's scope until that scope is cancelled; each emitted list
        // replaces the controller's data and rebuilds the rows.
        viewModel.subtitles()
            .onEach {
                adapter.setData(it)
            }
            .launchIn(SelectorScopes.scopeOf(selector))
    }

    fun attachItem(controller: ItemModelCollector, item: SubtitleItem) {
        // Each row selects its subtitle when clicked
        SubtitleItemModel(item) { viewModel.onSubtitleSelected(item) }.collectInto(controller)
    }
}
