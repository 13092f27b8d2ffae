/*
 * Drives a vertically scrolling member list from a view model that publishes list sources. Once
 * the views are bound, the screen subscribes to the view model's source updates and its
 * paid-subscription flag, and forwards both to the list controller. Each new source replaces the
 * previous one, which cancels the two loading-state collections tied to the old source before new
 * ones start. Every collection runs in the scope obtained for the header object. A reset detaches
 * the recycler's adapter, resets the view finder and reopens a user through the page holder.
 */
package shared

import o.FragmentDelegate
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.members.digital.MemberListEpoxyController
import com.raltabex.dto.User
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseListScreen<VM : UserPairAction<*>>(
    protected val inviteClickListener: TriggerActionStore,
    private val controller: MemberListEpoxyController,
    protected val headerText: TextSelectionState,
    private val header: LocaleMerger,
    viewModelProvider: ChainedCallBuilder<VM>,
    private val pageHolder: IncludeTracker
) : FragmentDelegate() {
    /**
     * Holds the source currently shown; its items are what the controller is given, and null is
     * submitted when there is no source.
     */
    private var pendingSource: ConstraintWidget<*>? = null
    /**
     * These jobs are kept so that the next bindSource can cancel them. Without that, an old source
     * would keep pushing loading states into the controller.
     */
    private var initialLoadJob: Job? = null
    private var nextPageJob: Job? = null

    open val toolbar: Toolbar by getDelegatedViewFinder().bindView(R.id.toolbar, Toolbar::class)

    open val recycler: RecyclerView by getDelegatedViewFinder().bindView(R.id.recycler, RecyclerView::class)

    /**
     * Resolved once at construction. The viewModel getter returns this same instance through the
     * companion.
     */
    private val boundViewModel: VM = viewModelProvider.get()

    /**
     * The getter goes through the static viewModelOf, which ignores its integer arguments and
     * returns the boundViewModel of the screen passed first.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: VM
        get() = viewModelOf(arrayOf(this), -2002917901, 2002917901, System.identityHashCode(this)) as VM

    @Suppress("UNCHECKED_CAST")
    private fun bindSource(source: ConstraintWidget<*>?) {
        // Cancelling before the swap stops the previous source's states from overwriting those of
        // the new source.
        initialLoadJob?.cancel()
        nextPageJob?.cancel()
        pendingSource = source
        if (source != null) {
            initialLoadJob = source.initialLoadState()
                .onEach {
                    setInitialLoading(it)
                }
                .launchIn(ScopeProvider.scopeOf(header))

            nextPageJob = (ConstraintWidget.nextPageStates(
                arrayOf(source),
                -1372357255,
                1372357255,
                System.identityHashCode(source)
            ) as SharedFlow<PageState>)
                .onEach {
                    setNextPageLoading(it)
                }
                .launchIn(ScopeProvider.scopeOf(header))
        } else {
            // Only the initial state is reset here; the next-page state keeps its last value.
            setInitialLoading(PageState.Idle)
        }
        // This runs on both branches, so a null source submits null to the controller.
        listController().submitList(pendingSource?.items())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewsBound(views: BoundViews) {
        super.onViewsBound(views)
        // Source updates reach bindSource through onSourceUpdate.
        boundViewModel.sourceUpdates()
            .onEach {
                onSourceUpdate(it)
            }
            .launchIn(ScopeProvider.scopeOf(header))

        val viewModel = boundViewModel
        FlowOps.adapt(
            UserPairAction.paidSubscription(
                arrayOf(viewModel),
                1265021451,
                -1265021449,
                System.identityHashCode(viewModel)
            ) as StateFlow<Boolean?>
        )
            .onEach {
                // A null subscription flag is treated as no paid subscription.
                listController().setHasPaidSubscription(it ?: false)
            }
            .launchIn(ScopeProvider.scopeOf(header))

        toolbar.setNavigationOnClickListener {
            inviteClickListener.navigateBack()
        }

        recycler.apply {
            layoutManager = LinearLayoutManager(
                recycler.context,
                RecyclerView.VERTICAL,
                false
            )
            adapter = listController().adapter
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(
                        headerText.getDrawable(R.drawable.divider_item_decoration, context)
                    )
                }
            )
            itemAnimator = null
        }
    }

    fun onNavigateBack() {
        inviteClickListener.navigateBack()
    }

    open fun onResetList() {
        // The adapter is detached and the view pool cleared, so no views recycled under the old
        // list are reused.
        recycler.apply {
            adapter = null
            recycledViewPool.clear()
        }
        val finder = getDelegatedViewFinder()
        DelegatedViewFinder.reset(arrayOf(finder), -1248588587, 1248588587, System.identityHashCode(finder))
        // The block opens the first user's id through the page holder and ignores the second user.
        CommonUtils.letBoth(pageHolder.currentUsers()) { user: User, _: User ->
            val tracker = providePageHolder()
            IncludeTracker.openUser(
                arrayOf(tracker, user.id),
                -2138373279,
                2138373282,
                System.identityHashCode(tracker)
            )
        }
    }

    protected open fun onSourceUpdate(update: SourceUpdate) {
        // None leads to bindSource(null), which clears the list. Available binds its source in
        // place of the previous one.
        val source = when (update) {
            is SourceUpdate.None -> null
            is SourceUpdate.Available -> update.source()
        }
        bindSource(source)
    }

    open fun setInitialLoading(state: PageState) {
        listController().setInitialLoading(state)
    }

    /**
     * Example: Loaded with a result that CommonUtils.isLoading reports as loading gives true; Idle
     * or any other state gives false.
     */
    protected fun setNextPageLoading(state: PageState) {
        listController().setNextPageLoading(
            state is PageState.Loaded && CommonUtils.isLoading(state.result())
        )
    }

    protected fun providePageHolder(): IncludeTracker {
        return pageHolder
    }

    protected fun provideHeader(): LocaleMerger {
        return header
    }

    /**
     * Every controller call in this class goes through here. An override therefore changes setup,
     * loading states and list submission together.
     */
    protected open fun listController(): MemberListEpoxyController {
        return controller
    }

    companion object {
        // Static entry point: resolves the view model of the screen passed as the first argument.
        @JvmStatic
        fun viewModelOf(args: Array<Any?>, dispatchKey: Int, dispatchMask: Int, identityHash: Int): Any? {
            return readViewModel(args)
        }

        private fun readViewModel(args: Array<Any?>): Any? {
            // args[0] must be a BaseListScreen: any other value throws ClassCastException, and an
            // empty array throws an index error.
            val screen = args[0] as BaseListScreen<*>
            return screen.boundViewModel
        }
    }
}
