/*
 * Shows subtitle options in a vertical RecyclerView fed by an Epoxy controller. On bind, each list
 * the view model's flow emits goes to the controller, which calls back into bindItem for every
 * option. Each click on an option is reported to the view model.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class SubtitleSelectionBase constructor(provider: InstanceProvider<SubtitleSelectionViewModel>) : ViewDelegate() {
    private val viewModel = provider.get()

    protected val recycler: RecyclerView by viewBinder().bind(R.id.subtitle_selection_recyclerview, RecyclerView::class)

    private val controller = SubtitleSelectionController(this)

    override fun onBind(view: ClassDetailsCallback, scope: CoroutineOwner) {
        with(recycler) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = controller.adapter
        }

        // Collection runs in scope.scopeOf, so updates stop when that scope ends.
        viewModel.timeoutsFlow().onEach(controller::setData).launchIn(scope.scopeOf)
    }

    internal fun bindItem(item: ItemCollector, timeout: SubtitleOption) {
        SubtitleSelectionClickListener(timeout) { viewModel.onSubtitleSelected(timeout) }.addTo(item)
    }

    companion object {
        const val ITEM_LIMIT = 8;
    }
}
