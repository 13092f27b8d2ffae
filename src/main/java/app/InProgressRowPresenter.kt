/*
 * Drives the in-progress row on a grid screen. On bind it registers for scroll-to-top requests,
 * installs edge and upward-focus handlers on the grid's layout manager, adds lifecycle observers
 * and refreshes the activity whenever the data source emits a browse refresh event. Resume and
 * pause add and remove the scroll tracker, and unbind undoes the onBind registrations. Row models
 * come from the programs held by the views handler.
 */
package app

import android.view.View
import com.calmevan.trainingprograms.digital.landing.browse.carousel.InProgressRow
import com.calmevan.ui.core.FocusAwareGridLayoutManager
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InProgressRowPresenter @Injectable constructor(
    private val scrollListener: RowScrollTracker,
    private val listenerRegistry: DefaultScrollHandler,
    private val edgeChecker: GridEdgeChecker,
    private val dataSource: RowDataSource,
    private val viewsHandler: RowViewsHandler,
    private val sessionProvider: SessionProvider,
    private val dispatcherProvider: DispatcherProvider,
    view: InProgressRowView,
    messageHeader: MessageHeader,
    transformer: RowTransformer,
    activityProvider: InstanceProvider<RefreshableActivity>
) :
    RowPresenter(
        view,
        messageHeader,
        viewsHandler,
        transformer,
        sessionProvider,
        activityProvider
    ),
    ScrollToTopListener {

    /**
     * Resolved once when the presenter is built; the refresh collector in onBind reuses this
     * instance.
     */
    private val activity = activityProvider.get()

    override fun onBind(
        bindings: RowBinding,
        lifecycleOwner: LifecycleHost
    ) {
        super.onBind(bindings, lifecycleOwner)

        // register scroller
        listenerRegistry.register(this)

        // Moving focus up from the first grid rows goes to the in-progress row when it is shown.
        fun resolveItemSize(manager: FocusAwareGridLayoutManager, view: View, direction: Int): FocusAwareGridLayoutManager.FocusResult {
            // Only upward moves are redirected; any other direction keeps the default focus
            // search.
            if (direction != View.FOCUS_UP)
                return FocusAwareGridLayoutManager.FocusResult.Default
            val itemPosition = manager.getPosition(view)
            return when {
                itemPosition == 0 -> FocusAwareGridLayoutManager.FocusResult.Exit
                // With spanCount 3, items at positions 1 to 3 move up to the view at position 0
                // when it is an InProgressRow; position 4 falls through to Default.
                itemPosition in 1..manager.spanCount -> {
                    val firstRow = manager.findViewByPosition(0) as? InProgressRow
                    if (firstRow != null) FocusAwareGridLayoutManager.FocusResult.FocusView(firstRow)
                    else FocusAwareGridLayoutManager.FocusResult.Default
                }
                else -> FocusAwareGridLayoutManager.FocusResult.Default
            }
        }

        // configure edge checker and focus search
        val manager = recyclerView().layoutManager as FocusAwareGridLayoutManager
        // The lambda reads the adapter on every call, so each edge check sees the items present at
        // that moment.
        manager.isAtEdge = { v, d -> edgeChecker.isAtGridEdge(manager, AdapterItems.of(epoxyController.adapter), v, d) }
        manager.itemSize = { m, v, d -> resolveItemSize(m, v, d) }

        // register row as lifecycle observer
        lifecycleOwner.lifecycle.addObserver(this)
        lifecycleOwner.lifecycle.addObserver(sessionProvider.observer())

        // flowOn runs the upstream and the onEach refresh on the provided dispatcher; collection
        // ends when the lifecycle scope is cancelled.
        dataSource.refreshEvents(Section.BROWSE)
            .onEach {
                activity.refresh()
            }
            .flowOn(dispatcherProvider.dispatcher())
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    /**
     * The tracker is added on each resume, and onPause removes it, so repeated resume and pause
     * cycles leave at most one copy attached.
     */
    override fun onResume(owner: LifecycleHost) {
        super.onResume(owner)

        // register scroll listener
        recyclerView().addOnScrollListener(scrollListener)

        // grab focus
        recyclerView().requestFocus()
    }

    override fun onPause(owner: LifecycleHost) {
        super.onPause(owner)

        // remove scroll tracker
        recyclerView().removeOnScrollListener(scrollListener)
    }

    /**
     * Reverses the onBind registrations for the scroll-to-top registry and both lifecycle
     * observers.
     */
    override fun onUnbind(owner: LifecycleHost) {
        super.onUnbind(owner)

        // unregister scroller
        listenerRegistry.unregister(this)

        // remove row from observers
        owner.lifecycle.removeObserver(this)
        owner.lifecycle.removeObserver(sessionProvider.observer())
    }

    private fun scrollToStart() {
        recyclerView().smoothScrollToPosition(0)
    }

    override fun onScrollToTop(card: CardType) {
        when (card) {
            // Only in-progress program cards scroll this row back to position 0; other card types
            // are ignored.
            CardType.INPROGRESS_PROGRAM_CARD -> scrollToStart()
            else -> Unit
        }
    }

    override fun RowModelCollector.addModels() {
        InProgressRowModel.create(true)
            .withItems(viewsHandler.programs())
            .addTo(this)
    }
}
