/*
 * Sets up and drives the completed-programs grid: once views are bound it picks a layout manager,
 * attaches spacing and the Epoxy controller, and feeds each value of the UI state's data flow into
 * that controller. The controller calls back into the show methods here to add models, so the two
 * classes depend on each other. For layouts that listen for completed programs, view-model events
 * trigger a UI-state refresh. Resume starts the UI state and attaches the scroll listener, pause
 * detaches it, and lifecycle observers registered on bind are removed when views are destroyed.
 */
package o

import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.ui.core.FocusAwareGridLayoutManager
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public class RecyclerScreen @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val spacingDecoration: SpacingDecoration,
    private val spanCountProvider: SpanCountProvider,
    private val scrollListener: ProgramsScrollListener,
    private val layoutType: LayoutType,
    private val viewModel: CompletedProgramsViewModel,
    private val observer: CompletedProgramsObserver,
    private val dispatchers: CompletedProgramsDispatchers,
    uiStateProvider: Provider<CompletedProgramsUiState>,
): RootHolder(), DefaultLifecycleObserver {

    private val recycler: RecyclerView by viewBinder().bind(R.id.completed_programs_recycler, RecyclerView::class)
    private val uiState: CompletedProgramsUiState = uiStateProvider.get()

    /**
     * Recomputed from the integer resource on every read, so after a configuration change it can
     * yield a new column count.
     */
    private val spanCount: Int
        get() = spanCountProvider.getSpanCount(R.integer.completed_programs_span_count)

    private val controller: ProgramsController = ProgramsController(this)

    override fun onViewsBound(owner: ScheduledOwner, lifecycleOwner: LifecycleOwner) {
        // Starts with zero spacing; onConfigChanged later applies a width-based value.
        spacingDecoration.applySpacing(0)

        recycler.apply {
            layoutManager = createLayoutManager(this, layoutType).apply {
                // Using the controller's span lookup lets each model's withSpanSize value decide
                // how many columns it takes.
                spanSizeLookup = controller.spanSizeLookup
            }
            addItemDecoration(spacingDecoration)
            adapter = controller.adapter
        }

        uiState.dataFlow
                .onEach(controller::setData)
                .launchIn(lifecycleOwner.lifecycleScope)

        if (layoutType.listensForCompletedPrograms()) {
            viewModel.getEvents(Feature.COMPLETED)
                    .onEach { uiState.refresh() }
                    .flowOn(dispatchers.getDispatcher())
                    .launchIn(lifecycleOwner.lifecycleScope)
        }
        lifecycleOwner.lifecycle.addObserver(this)
        lifecycleOwner.lifecycle.addObserver(observer.lifecycleObserver)
    }

    private fun createLayoutManager(recycler: RecyclerView, layoutType: LayoutType) = when (layoutType) {
        LayoutType.A,
        LayoutType.B,
        LayoutType.C,
        LayoutType.E -> GridLayoutManager(recycler.context, spanCount)
        LayoutType.D -> {
            FocusAwareGridLayoutManager(recycler.context, spanCount).apply {
                // Only layout D uses the focus-aware manager, with SpanLookup deciding which focus
                // moves to intercept.
                setFocusInterceptor(SpanLookup(recycler, this))
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        uiState.start()

        // Added on resume and removed on pause, so the listener is registered only while the
        // screen is resumed.
        recycler.addOnScrollListener(scrollListener)

        recycler.requestFocus()
    }

    override fun onPause(owner: LifecycleOwner) {
        recycler.removeOnScrollListener(scrollListener)
    }

    override fun onViewsDestroyed(owner: LifecycleOwner) {
        super.onViewsDestroyed(owner)

        recycler.cleanUp()

        // Undoes both addObserver calls from onViewsBound so a later bind does not register this
        // screen twice.
        owner.lifecycle.removeObserver(this)
        owner.lifecycle.removeObserver(observer.lifecycleObserver)
    }

    public fun onConfigChanged(newConfig: Configuration) {
        spacingDecoration.applySpacing(
            spanCountProvider.spacingForWidth(rootView.context, newConfig.screenWidthDp.toFloat()).toInt()
        )
        (recycler.layoutManager as GridLayoutManager).spanCount = spanCount
        // Re-reading spanCount above makes the columns follow the new configuration; invalidating
        // decorations makes the new spacing take effect.
        recycler.invalidateItemDecorations()
    }

    internal fun showPrograms(holder: ViewHolderFlow, programs: List<CompletedProgram>) {
        for (program in programs) {
            // Each card's click closure captures its own program, so a click reports the program
            // that card was built for.
            CompletedProgramCardModel(program) { uiState.onProgramClicked(program) }
                .withSpanSize(resourceProvider.programCardSpanSize())
                .add(holder)
        }
    }

    internal fun showLoading(holder: ViewHolderFlow) {
        loadingModel().withSpanSize(resourceProvider.loadingSpanSize()).add(holder)
    }

    internal fun showError(holder: ViewHolderFlow) {
        // The observer's empty flag is passed as the shouldIgnoreClick check; the empty-state card
        // below passes none.
        MessageCardModel(
            "errorCard",
            body = R.string.programs_error_body_text,
            buttonText = R.string.programs_error_button_text,
            onButtonClickListener = View.OnClickListener { uiState.onErrorButtonClicked() },
            shouldIgnoreClick = { isEmptyState() },
        ).withSpanSize(resourceProvider.messageCardSpanSize()).add(holder)
    }

    internal fun showEmpty(holder: ViewHolderFlow) {
        MessageCardModel(
            "noCompletedProgramsCard",
            body = R.string.no_completed_programs_body_text,
            buttonText = R.string.no_completed_programs_button_text,
            onButtonClickListener = View.OnClickListener { uiState.onEmptyButtonClicked() },
        ).withSpanSize(resourceProvider.messageCardSpanSize()).add(holder)
    }

    private fun isEmptyState() = observer.isEmpty()

}
