/*
 * Builds a grid of metric tiles in a RecyclerView from a view model's state stream. The view model
 * is read once at construction and is shared by the inner Controller and the tile click handlers.
 * onViewCreated sets up the grid, seeds the controller with Loading, and then collects the state
 * flow, so each emission replaces the data with Success. The inner Controller turns each LoadState
 * into Epoxy models: a loading model, a full-width error card with a retry action, or an ordered
 * run of visible tiles. The private ModelController extensions each append one kind of model and
 * are called only from buildModels.
 */
package o

import o.LoadedValue as LoadState
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.EpoxyController as ModelController
import com.calmevan.callisto.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MetricsTabDelegate @InjectConstructor constructor(
    lifecycleOwner: InstanceProvider<MetricsTabViewModel>,
    private val resources: ResourceProvider
) : ViewDelegate() {

    /**
     * Obtained once from the provider, so every rebuild and click handler talks to the same view
     * model instance.
     */
    private val filters: MetricsTabViewModel = lifecycleOwner.get()
    private val recycler: RecyclerView by views().bind(R.id.inclass_tab_metrics_tiles_recycler, RecyclerView::class)
    private val padding = resources.getDimensionPixelSize(R.dimen.inclass_metrics_tab_padding_added_on_each_edge_of_each_tile)
    /**
     * This same count sets the GridLayoutManager span count and fullWidthSpan, so a full-width
     * model always fills exactly one row.
     */
    private val columnCount = resources.getInteger(R.integer.inclass_metrics_tiles_column_count)

    // Lets a model span all grid columns.
    private val fullWidthSpan = spanSize { columnCount }

    /**
     * The controller lives as long as the delegate, and each onViewCreated re-attaches its adapter
     * to the new RecyclerView.
     */
    private val controller: Controller = Controller()

    override fun onViewCreated(owner: BoundViews, viewHost: LifecycleHost) {
        super.onViewCreated(owner, viewHost)

        recycler.run {
            // 1 is vertical orientation and false means not reversed. The controller's span lookup
            // applies each model's own span size, such as fullWidthSpan on the error card.
            layoutManager = GridLayoutManager(context, columnCount, 1, false).apply {
                spanSizeLookup = controller.spanSizeLookup
            }
            adapter = controller.adapter
            addItemDecoration(
                TileSpacingDecoration(
                    padding, padding, padding, padding
                )
            )
        }
        // Set before collecting so the grid shows the loading model until the flow's first
        // emission arrives.
        controller.setData(LoadState.Loading)

        // The collection is tied to the view scope, so it stops with the view, and every emission
        // rebuilds all models from scratch.
        filters.stateFlow().onEach {
            controller.setData(LoadState.Success(it))
        }.launchIn(viewHost.viewScope())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cleanUp(recycler)
    }

    private fun ModelController.addLoading() {
        loadingModel().addTo(this)
    }

    private fun ModelController.addErrorCard(
        messageRes: Int = CommonR.string.something_went_wrong,
        onRetryClick: View.OnClickListener,
        buttonRes: Int = CommonR.string.try_again
    ) {
        // With a column count of 2, the error card takes both spans and sits alone on its row.
        withSpanSize(
            InfoCardModel("errorCard", textRes = messageRes, buttonTextRes = buttonRes, onButtonClick = onRetryClick),
            fullWidthSpan
        ).addTo(this)
    }

    private fun ModelController.addSectionHeader(title: String) {
        SectionHeaderModel(title).addTo(this)
    }

    private fun ModelController.addSpacer(height: Int = 0) {
        SpacerModel(height).addTo(this)
    }

    /**
     * The primary target is added before the secondary, and each is checked for visibility
     * independently.
     */
    private fun ModelController.addTargetTiles(state: MetricsTabState) {
        if (state.primaryTarget().isVisible()) {
            TargetTileModel(state.primaryTarget()).addTo(this)
        }
        if (state.secondaryTarget().isVisible()) {
            TargetTileModel(state.secondaryTarget()).addTo(this)
        }
    }

    private fun ModelController.addOverviewTile(state: MetricsTabState) {
        OverviewTileModel(state.overview()).addTo(this)
    }

    private fun ModelController.addOverviewWithSpacer(state: MetricsTabState) {
        addOverviewTile(state)
        addSpacer()
    }

    /**
     * The click lambda reads the display mode from the same state object when the tile is clicked.
     * Only HEART_RATE_ONLY sends an event; a click in any other mode does nothing.
     */
    private fun ModelController.addHeartRateTile(state: MetricsTabState) {
        val heartRate = state.heartRate()
        HeartRateTileModel({
            when (state.heartRate().displayMode()) {
                HeartRateDisplayMode.HEART_RATE_ONLY -> filters.onEvent(MetricsTabEvent.HeartRateTileClicked)
                else -> Unit
            }
        }, heartRate).addTo(this)
    }

    private fun ModelController.addProgressTile(state: MetricsTabState) {
        ProgressTileModel(state.progress()).addTo(this)
    }

    /**
     * Passes method references, so the allow and dismiss buttons call the view model directly.
     */
    private fun ModelController.addLocationPrompt(prompt: MetricTiles.LocationPrompt) {
        LocationPromptModel(
            filters::onLocationPromptAllowClicked,
            filters::onLocationPromptDismissClicked,
            prompt
        ).addTo(this)
    }

    private fun ModelController.addDetailsTile(state: MetricsTabState) {
        DetailsTileModel(state.details()).addTo(this)
    }

    private fun ModelController.addHighlightsTile(state: MetricsTabState) {
        HighlightsTileModel(state.highlights()).addTo(this)
    }

    private fun ModelController.addGoalsTile(state: MetricsTabState) {
        GoalsTileModel(state.goals()).addTo(this)
    }

    private fun ModelController.addHistoryTile(state: MetricsTabState) {
        HistoryTileModel(state.history()).addTo(this)
    }

    private fun ModelController.addInsightsTile(state: MetricsTabState) {
        val insights = state.insights()
        InsightsTileModel({ filters.onEvent(MetricsTabEvent.InsightsTileClicked()) }, insights).addTo(this)
    }

    private fun ModelController.addShortcutsTile(state: MetricsTabState) {
        val shortcuts = state.shortcuts()
        ShortcutsTileModel({ filters.onEvent(MetricsTabEvent.ShortcutsTileClicked) }, shortcuts).addTo(this)
    }

    inner class Controller : TypedEpoxyController<LoadState<MetricsTabState, Throwable>>() {

        /**
         * The order of the add calls below sets the on-screen order of the tiles, because Epoxy
         * lays models out in the order they are added.
         */
        override fun buildModels(data: LoadState<MetricsTabState, Throwable>) {
            when (data) {
                is LoadState.Loading -> addLoading()
                is LoadState.Error -> addErrorCard(onRetryClick = { filters.retry() })
                is LoadState.Success -> {
                    val model = data.value
                    // Trace: when the flag is on and the primary target is visible, the order is
                    // header, targets, an 8dp spacer, then the overview with no trailing spacer.
                    // When the flag is on but the primary target is hidden, the overview and a
                    // zero-height spacer are added without checking the overview's visibility.
                    // When the flag is off, they are added only if the overview is visible.
                    if (filters.isTargetMetricsEnabled()) {
                        val primaryTarget = model.primaryTarget()
                        if (primaryTarget.isVisible()) {
                            // Target metrics header and tiles come before the overview tile.
                            addSectionHeader(resources.getString(R.string.inclass_metrics_target_metrics))
                            addTargetTiles(model)
                            addSpacer(resources.getDimensionPixelSize(DesignR.dimen.xSmall_8dp))
                            addOverviewTile(model)
                        } else {
                            addOverviewWithSpacer(model)
                        }
                    } else if (model.overview().isVisible()) {
                        addOverviewWithSpacer(model)
                    }
                    // Every remaining tile is gated only by its own visibility, so any subset can
                    // appear, always in this order.
                    if (model.heartRate().isVisible()) {
                        addHeartRateTile(model)
                    }
                    if (model.progress().isVisible()) {
                        addProgressTile(model)
                    }
                    // The prompt object itself is passed, rather than the whole state.
                    if (model.locationPrompt().isVisible()) {
                        addLocationPrompt(model.locationPrompt())
                    }
                    if (model.details().isVisible()) {
                        addDetailsTile(model)
                    }
                    if (model.highlights().isVisible()) {
                        addHighlightsTile(model)
                    }
                    if (model.goals().isVisible()) {
                        addGoalsTile(model)
                    }
                    if (model.history().isVisible()) {
                        addHistoryTile(model)
                    }
                    if (model.insights().isVisible()) {
                        addInsightsTile(model)
                    }
                    if (model.shortcuts().isVisible()) {
                        addShortcutsTile(model)
                    }
                }
            }
        }
    }
}
