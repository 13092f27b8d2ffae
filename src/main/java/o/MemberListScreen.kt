/*
 * Abstract base screen that shows a paged member list in a RecyclerView fed by an Epoxy
 * controller. Once the view exists, onViewCreated subscribes to view-model events and to the
 * paid-subscription flag, then sets up the toolbar and the list. Each Loaded or Cleared event
 * rebinds the paged state. Rebinding cancels the previous item and next-page collectors before
 * starting new ones, so only the newest data drives the controller's loading indicators.
 */
package o

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.members.digital.MemberListEpoxyController
import com.raltabex.dto.User
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class MemberListScreen<VM : MemberListViewModel<*>>(
    protected val backNavigator: BackNavigator,
    private val epoxyController: MemberListEpoxyController,
    protected val drawableProvider: DrawableProvider,
    protected val scopeHolder: ScopeHolder,
    viewModelProvider: ViewModelSource<VM>,
    protected val launcher: ActivityLauncher,
) : ScreenDelegate() {

    protected open val controller: MemberListEpoxyController
        get() = epoxyController
    open val toolbar: Toolbar by viewBinder().bind(R.id.toolbar, Toolbar::class)
    open val recycler: RecyclerView by viewBinder().bind(R.id.recycler, RecyclerView::class)
    val viewModel: VM = viewModelProvider.get()
    /**
     * Current paged data, or null after a Cleared event; replaced only through bindState.
     */
    private var state: PagedData<*>? = null
    /**
     * Kept so bindState can cancel this collector when the data changes.
     */
    private var itemsJob: Job? = null
    private var nextPageJob: Job? = null

    override fun onViewCreated(view: ScreenView) {
        super.onViewCreated(view)

        // Collectors run in the scope taken from scopeHolder, so they live as long as that scope
        // does.
        viewModel.events()
            .onEach { event -> onEvent(event) }
            .launchIn(CoroutineScopes.from(scopeHolder))
        Flows.wrap(viewModel.hasPaidSubscription())
            .onEach { controller.setHasPaidSubscription(it ?: false) }
            .launchIn(CoroutineScopes.from(scopeHolder))
        toolbar.setNavigationOnClickListener { backNavigator.navigateBack() }
        recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
        // The adapter comes from the controller, so later submitList calls redraw this list.
        recycler.adapter = controller.adapter
        val divider = DividerItemDecoration(recycler.context, RecyclerView.VERTICAL)
        val drawable = drawableProvider.getDrawable(R.drawable.divider_item_decoration, recycler.context)
        divider.setDrawable(drawable)
        recycler.addItemDecoration(divider)
        recycler.itemAnimator = null
    }

    open fun release() {
        recycler.adapter = null
        recycler.recycledViewPool.clear()
        viewBinder().reset()
        Nullables.withBoth(launcher.users(), { first: User, second: User ->
            launcher.launch(first.id)
        })
    }

    fun goBack() {
        backNavigator.navigateBack()
    }

    // Without paged data the initial loading state is reset
    private fun bindState(newState: PagedData<*>?) {
        // Cancelling first stops a replaced data source from still updating the loading flags
        // after new data is bound.
        itemsJob?.cancel()
        nextPageJob?.cancel()
        state = newState
        state?.let { st ->
            itemsJob = st.items()
                .onEach { updateInitialLoading(it) }
                .launchIn(CoroutineScopes.from(scopeHolder))
            nextPageJob = st.nextPageLoadStates()
                .onEach { updateNextPageLoading(it) }
                .launchIn(CoroutineScopes.from(scopeHolder))
        } ?: updateInitialLoading(LoadState.None)
        // Sends the new pages, or null when the data was cleared.
        controller.submitList(state?.pages())
    }

    protected open fun onEvent(event: MemberListEvent) {
        when (event) {
            is MemberListEvent.Cleared -> bindState(null)
            is MemberListEvent.Loaded -> bindState(event.pagedData())
        }
    }

    open fun updateInitialLoading(initialLoadState: LoadState) {
        controller.setInitialLoading(initialLoadState)
    }

    protected fun updateNextPageLoading(nextPageLoadState: LoadState) {
        // Only an Active state counts as loading, so LoadState.None gives false even if a flag
        // were present.
        val loading = nextPageLoadState is LoadState.Active &&
                Nullables.isTrue(nextPageLoadState.flag())
        controller.setNextPageLoading(loading)
    }
}
