/*
 * Shows a vertical list of selectable options in a RecyclerView whose adapter comes from an Epoxy
 * controller. After the view is created, each list emitted by the view model is handed to the
 * controller, which rebuilds its models by calling back into showMessage once per option. Every
 * emission of the event flow records a session. Both collections are launched in the scope tied to
 * the view owner.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ItemListFragment @ConstructorInject constructor(
    viewModelProvider: InstanceProvider<ItemViewModel>,
    private val resourceProvider: ResourceProvider,
    private val messageFormatter: MessageFormatter,
    private val sessionTracker: SessionTracker
) : BaseFragment() {

    val viewModel: ItemViewModel = viewModelProvider.get()

    private val recycler: RecyclerView by viewBinder().bind(R.id.pick_time_recycler, RecyclerView::class)
    /**
     * The controller keeps this fragment so that its buildModels can call showMessage for each
     * option.
     */
    private val controller = ItemModelsController(this)

    override fun onViewCreated(views: BoundViews, owner: ViewOwner) {
        super.onViewCreated(views, owner)

        recycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = controller.adapter

            // Adds even spacing between rows, sized from the xSmall_8dp dimension converted to
            // pixels.
            SpacingItemDecoration(
                resourceProvider.getDimensionPixelSize(
                    DesignR.dimen.xSmall_8dp
                )
            ).apply {
                addItemDecoration(this)
            }
        }
        viewModel
            .itemsFlow()
            .onEach { controller.setData(it) }
            .launchIn(OwnerScopes.scopeOf(owner))

        viewModel
            .eventFlow()
            .onEach {
                // The event's value is ignored, so every event leads to one track call.
                trackSession()
            }.launchIn(OwnerScopes.scopeOf(owner))
    }

    private fun trackSession() {
        sessionTracker.track()
    }

    // Adds one selectable option row to the given model host.
    internal fun showMessage(host: ModelHost, id: Int, isSelected: Boolean) {
        // The label is built from this option's id and the view model's current id. Tapping the
        // row passes the id to select.
        OptionModel(
            messageFormatter.format(id, viewModel.currentId()),
            {
                viewModel.select(id)
            },
            styleRes = R.style.TimeSelectionOptionStyle,
            isSelected = isSelected
        ).show(host)
    }
}
