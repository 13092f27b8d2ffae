/*
 * Shows a grid of programs. A presenter's UI state goes into an Epoxy controller, whose models
 * fill a RecyclerView. onViewsBound sets up the recycler and sends presenter state into
 * updateData. Each programs emission from the data source asks the presenter to reload, and both
 * flows run in the owner's scope. Loaded state builds response and section models, failure builds
 * an error card, and loading goes to the subclass's bindModels. onConfigurationChanged changes
 * span count, spacing and padding on the same recycler, so setupRecycler must have run first.
 */
package app

import android.content.res.Configuration
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.common.focus.FocusRetainingRecyclerView
import com.calmevan.ui.core.FocusAwareGridLayoutManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BrowseProgramsFragmentDelegate(
    private val spacingDecoration: SpacingDecoration,
    private val dimens: DimenProvider,
    private val resources: ResourceSource,
    private val dataSource: ProgramsSource,
    private val spanProvider: SpanProvider,
    presenterProvider: InstanceProvider<ProgramsPresenter>
) : BaseDelegate(), DelegateLifecycle {
    protected val programsRecycler: RecyclerView by viewBinder().bind(R.id.programs_recycler, RecyclerView::class)
    /**
     * Fetched once when the delegate is built; every click, retry and lifecycle callback below
     * uses this one presenter.
     */
    private val presenter: ProgramsPresenter = presenterProvider.get()
    protected val controller: TypedEpoxyController<UiState<ProgramsInfo, Throwable>> =
        object : TypedEpoxyController<UiState<ProgramsInfo, Throwable>>() {
            override fun buildModels(data: UiState<ProgramsInfo, Throwable>) {
                when (data) {
                    is UiState.Loading -> bindModels(this)
                    is UiState.Failure -> bindErrorCard()
                    is UiState.Loaded -> {
                        // Responses are bound before sections, so the response list model comes
                        // ahead of the section models.
                        bindModels(data.value().responses())
                        bindSections(data.value().sections())
                    }
                }
            }
        }

    abstract fun bindModels(version: ModelBuilder)

    private fun ModelBuilder.bindModels(responses: List<ResponseData>) {
        // An empty response list adds no model at all.
        if (responses.isNotEmpty()) {
            ResponseListModel(responses) { response -> presenter.retry(response) }
                .renderIn(resources.responseRenderer())
                .bind(this)
        }
    }

    private fun ModelBuilder.bindSections(sections: List<ProgramSection>) {
        for (section in sections) {
            // One model per section, in list order; each click sends that section's id and name to
            // the presenter.
            SectionModel(section) { presenter.onSectionClicked(section.id(), section.name()) }
                .renderIn(resources.sectionRenderer())
                .bind(this)
        }
    }

    private fun ModelBuilder.bindErrorCard() {
        // The fixed id "errorCard" gives a single, stable model; its button calls onRetryClicked,
        // and hasData comes from hasDataLoaded.
        ErrorCardConfig(
            id = "errorCard",
            body = R.string.programs_error_body_text,
            button = R.string.programs_error_button_text,
            onButtonPressed = View.OnClickListener { onRetryClicked() },
            hasData = { hasDataLoaded() }
        )
            // The error card renderer is resolved through the static dispatcher of ResourceSource.
            .renderIn(
                ResourceSource.dispatch(
                    arrayOf<Any>(resources),
                    -1542204225,
                    1542204225,
                    System.identityHashCode(resources)
                ) as CardRenderers.ErrorCard
            )
            .bind(this)
    }

    private fun setupRecycler() {
        // The controller's spanSizeLookup lets each model set how many of spanCount() columns it
        // takes.
        programsRecycler.layoutManager =
            FocusAwareGridLayoutManager(programsRecycler.context, spanCount())
                .also { layoutManager ->
                    layoutManager.spanSizeLookup = controller.spanSizeLookup
                }
        programsRecycler.addItemDecoration(spacingDecoration)
        programsRecycler.adapter = controller.adapter
    }

    private fun spanCount(): Int {
        return dimens.getInteger(R.integer.browse_programs_span_count)
    }

    override fun onViewsBound(views: BoundViews, owner: LifecycleHost) {
        // Spacing starts at zero here and only gets a real value in onConfigurationChanged.
        spacingDecoration.setSpan(0)
        setupRecycler()
        presenter.observeState()
            .onEach(::updateData)
            .launchIn(OwnerScopes.scope(owner))
        // The emitted value is ignored; each emission starts a new load, and the result comes back
        // through observeState into updateData.
        dataSource.observePrograms()
            .onEach { presenter.loadPrograms() }
            .launchIn(OwnerScopes.scope(owner))
        // Registering makes onResume forward to the presenter; onUnbound removes this observer
        // again.
        owner.lifecycle.addObserver(this)
    }

    private fun updateData(state: UiState<ProgramsInfo, Throwable>) {
        // Read before setData, so it shows whether the previous state had programs; the refresh
        // and focus restore below run only in that case.
        val hasPrograms = controller.currentData?.let(ProgramsStateUtil::hasPrograms) ?: false
        controller.setData(state)
        ProgramsStateUtil.observeChanges(state) { _, _ ->
            if (hasPrograms) {
                // Posted so the loop runs after the adapter has taken in the new models.
                programsRecycler.post {
                    val itemCount = controller.adapter.itemCount
                    // The range is inclusive and clamped. Span count 4 with 10 items refreshes
                    // positions 0 to 4; with 3 items, 0 to 2; with no items, 0..-1 is empty and
                    // nothing is refreshed.
                    for (position in 0..spanCount().coerceAtMost(itemCount - 1)) {
                        controller.notifyModelChanged(position)
                    }
                }
                (programsRecycler as? FocusRetainingRecyclerView)?.restoreFocus(false)
            }
        }
    }

    override fun onUnbound(owner: LifecycleHost) {
        super.onUnbound(owner)
        // Runs after the base unbind, so the recycler is cleared once the views are released.
        RecyclerViewCleaner.onHidden(programsRecycler)
        owner.lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleHost) {
        presenter.onResume()
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        // The delegate's view and the spacing are resolved through static dispatchers.
        val context = (BaseDelegate.dispatch(
            arrayOf<Any>(this),
            -593273666,
            593273666,
            System.identityHashCode(this)
        ) as View).context
        // The spacing comes from the new screen width in dp; the Float result is cut down to an
        // Int.
        spacingDecoration.setSpan(
            (DimensionConversions.dispatch(
                arrayOf<Any>(dimens, context, newConfig.screenWidthDp.toFloat()),
                1201772935,
                -1201772935,
                System.identityHashCode(dimens)
            ) as Float).toInt()
        )
        (programsRecycler.layoutManager as GridLayoutManager).also { layoutManager ->
            layoutManager.spanCount = spanCount()
        }
        // Padding is read again because dimension values can differ per configuration.
        programsRecycler.setPadding(
            dimens.getDimensionPixelSize(R.dimen.browse_programs_recycler_start_padding),
            dimens.getDimensionPixelSize(R.dimen.browse_programs_recycler_top_padding),
            dimens.getDimensionPixelSize(R.dimen.browse_programs_recycler_end_padding),
            dimens.getDimensionPixelSize(R.dimen.browse_programs_recycler_bottom_padding)
        )
        // Makes the decorations measure again with the new spacing and span count.
        programsRecycler.invalidateItemDecorations()
    }

    override fun onPause(owner: LifecycleHost) {

    }

    private fun hasDataLoaded(): Boolean {
        // The error card's hasData is only the span provider's enabled flag, not the controller's
        // current data.
        return spanProvider.isEnabled()
    }

    private fun onRetryClicked() {
        presenter.onRetryPressed()
    }
}
