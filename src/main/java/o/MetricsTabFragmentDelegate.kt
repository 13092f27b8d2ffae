/*
 * Hosts the metrics tab. Once views are bound, it sets up a grid of tiles, shows a loading state,
 * then passes each view-model state to a MetricsTilesController, which calls back into the
 * internal add methods here to build the tile models. Padding, column counts, the full-width span
 * and two feature toggles are read once at construction, and the controller reads them on every
 * rebuild. Tile clicks go back to the view model as MetricsTabEvent values, and the recycler is
 * released on detach.
 */
package o

import o.LoadedValue as LoadState
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MetricsTabFragmentDelegate @Injectable constructor(
    viewModelProvider: InstanceProvider<MetricsTabViewModel>,
    stringResources: ResourceProvider,
    featureToggles: FeatureToggles
) : TabDelegate() {
    private val resources: ResourceProvider = stringResources
    private val toggles: FeatureToggles = featureToggles

    /**
     * Taken once from the provider at construction. The controller also uses this instance, to
     * call reload and isTargetMetricsMode.
     */
    internal val viewModel: MetricsTabViewModel = viewModelProvider.get()
    /**
     * Read once. When false, the controller never adds the rower connect tile, even if that tile
     * reports itself as shown.
     */
    internal val isRowerConnectEnabled: Boolean = toggles.isEnabled(
        MetricsFeatures.dispatch(
            arrayOf<Any?>(MetricsFeatures), 1207105398, -1207105390, System.identityHashCode(MetricsFeatures)
        ) as MetricsFeature
    )
    private val recycler: RecyclerView by views().bindView(R.id.inclass_tab_metrics_tiles_recycler, RecyclerView::class)
    /**
     * Applied to all four sides through the SpacingDecoration added in onViewsBound.
     */
    private val tilePadding: Int =
        resources.getDimension(R.dimen.inclass_metrics_tab_padding_added_on_each_edge_of_each_tile)
    /**
     * Total span count of the grid. fullWidthSpan is also built from it, so that tiles using that
     * span cover the whole grid width.
     */
    private val columnCount: Int =
        resources.getInteger(R.integer.inclass_metrics_tiles_column_count)
    /**
     * Span used by addHalfWidthValue. For example, with a column count of 4 and a half-size count
     * of 2, each such tile covers half a row.
     */
    private val halfSizeColumnCount: Int =
        resources.getInteger(R.integer.inclass_metrics_tiles_half_size_column_count)

    // Span that lets a tile fill the whole row
    private val fullWidthSpan: TileItem.SpanSize = SpanSizes.dispatch(
        arrayOf<Any?>({ columnCount }), 210488424, -210488424, System.currentTimeMillis().toInt()
    ) as TileItem.SpanSize
    /**
     * When true, the controller leaves out the summary section, the target-metrics header and
     * summary, and the chart tile. Gauges are still added in target-metrics mode.
     */
    internal val isCondensedLayout: Boolean = toggles.isEnabled(
        MetricsFeatures.dispatch(
            arrayOf<Any?>(MetricsFeatures), 2078696939, -2078696924, System.identityHashCode(MetricsFeatures)
        ) as MetricsFeature
    )
    /**
     * Built after every field above. It keeps this delegate and calls its add methods and fields
     * from buildModels, which first runs when onViewsBound calls setData.
     */
    private val controller: MetricsTilesController = MetricsTilesController(this)

    override fun onViewsBound(boundViews: BoundViews, host: LifecycleHost) {
        super.onViewsBound(boundViews, host)
        val view = recycler
        // The span count equals columnCount. The controller's span lookup lets each model's own
        // span size take effect, such as full width or half size.
        val manager = GridLayoutManager(view.context, columnCount, RecyclerView.VERTICAL, false)
        manager.spanSizeLookup = controller.spanSizeLookup
        view.layoutManager = manager
        view.adapter = controller.adapter
        view.addItemDecoration(SpacingDecoration(tilePadding, tilePadding, tilePadding, tilePadding))
        // Loading is set before the state flow is collected, so the loading model shows until the
        // first state arrives. Each emission then replaces the data and rebuilds all models.
        controller.setData(LoadState.Loading)
        // Collected in the host's lifecycle scope, so collection ends with that scope. Each state
        // is wrapped as Loaded.
        viewModel.state()
            .onEach { controller.setData(LoadState.Loaded(it)) }
            .launchIn(LifecycleScopes.scopeOf(host))
    }

    override fun onDetach() {
        super.onDetach()
        // Runs after super.onDetach, on the recycler bound in onViewsBound.
        RecyclerViews.release(recycler)
    }

    // Summary tile followed by a spacer of default height
    internal fun addSummarySection(models: ModelSink, window: MetricsTabData) {
        // The spacer takes the default height of 0 and comes after the summary. addTargetMetrics
        // puts its spacer before the summary.
        addSummary(models, window)
        addSpacer(models)
    }

    private fun addHeader(models: ModelSink, trailContent: String) {
        SectionHeaderModel(trailContent).addTo(models)
    }

    private fun addSummary(models: ModelSink, outputSurface: MetricsTabData) {
        SummaryTileModel(outputSurface.summaryTile()).addTo(models)
    }

    /**
     * Default height 0 is used by addSummarySection. addTargetMetrics passes the xSmall dimension
     * instead.
     */
    private fun addSpacer(models: ModelSink, lineHeight: Int = 0) {
        SpacerModel(lineHeight).addTo(models)
    }

    internal fun addHalfWidthValue(models: ModelSink, tile: MetricTile.Value) {
        // The span is built anew on every call from a lambda over halfSizeColumnCount, while
        // fullWidthSpan is built once.
        SpanSizes.withSpanSize(
            ValueTileModel(tile),
            SpanSizes.dispatch(
                arrayOf<Any?>({ halfSizeColumnCount }), 210488424, -210488424, System.currentTimeMillis().toInt()
            ) as TileItem.SpanSize
        ).addTo(models)
    }

    internal fun addConnect(models: ModelSink, content: MetricTile.Connect, onTreeClick: MetricsTabEvent) {
        // The click passes the given event on unchanged. This lets one tile model serve the
        // sensor, cadence, treadmill and rower tiles, with the controller choosing a distinct
        // event for each.
        ConnectTileModel(content) { onConnectClick(onTreeClick) }.addTo(models)
    }

    internal fun addHeartRate(models: ModelSink, window: MetricsTabData) {
        // The click lambda captures window, so onHeartRateClick reads the tile's mode from that
        // same data at click time.
        HeartRateTileModel(
            { onHeartRateClick(window) },
            window.heartRateTile()
        ).addTo(models)
    }

    internal fun addChart(models: ModelSink, window: MetricsTabData) {
        // The chart tile is taken from window through dispatch and cast to MetricTile.Chart. The
        // controller makes the same lookup to check whether the tile is visible.
        ChartTileModel(
            MetricsTabData.dispatch(
                arrayOf<Any?>(window), 1774004060, -1774004058, System.identityHashCode(window)
            ) as MetricTile.Chart
        ).addTo(models)
    }

    internal fun addPrompt(models: ModelSink, content: MetricTile.Prompt) {
        // Two bound references to view-model members are handed to the prompt model along with the
        // tile content. They run only when the model invokes them.
        val retry = viewModel::ChannelKtcollect1
        val useDefaultMessage = viewModel::BuiltInFictitiousFunctionClassFactory
        PromptTileModel(retry, useDefaultMessage, content).addTo(models)
    }

    internal fun addProgress(models: ModelSink, window: MetricsTabData) {
        ProgressTileModel(window.progressTile()).addTo(models)
    }

    internal fun addStatus(models: ModelSink, window: MetricsTabData) {
        StatusTileModel(window.statusTile()).addTo(models)
    }

    private fun addGauges(models: ModelSink, window: MetricsTabData) {
        // The primary gauge is looked up through dispatch twice, once to test visibility and once
        // to build the model. Each gauge is checked on its own, so zero, one or two gauge tiles
        // are added.
        if ((MetricsTabData.dispatch(
                arrayOf<Any?>(window), 1102130745, -1102130744, System.identityHashCode(window)
            ) as MetricTile.Gauge).isVisible()
        ) {
            GaugeTileModel(
                MetricsTabData.dispatch(
                    arrayOf<Any?>(window), 1102130745, -1102130744, System.identityHashCode(window)
                ) as MetricTile.Gauge
            ).addTo(models)
        }

        if (window.secondaryGaugeTile().isVisible()) {
            GaugeTileModel(window.secondaryGaugeTile()).addTo(models)
        }
    }

    /**
     * Exposes the private addGauges for condensed target-metrics mode, with no header, spacer or
     * summary around it.
     */
    internal fun addGaugesOnly(models: ModelSink, window: MetricsTabData): Unit =
        addGauges(models, window)

    internal fun addPrimaryValue(models: ModelSink, window: MetricsTabData) {
        ValueTileModel(window.primaryValueTile()).addTo(models)
    }

    internal fun addSecondaryValue(models: ModelSink, window: MetricsTabData) {
        ValueTileModel(window.secondaryValueTile()).addTo(models)
    }

    internal fun addErrorCard(
        models: ModelSink,
        message: Int = CommonR.string.something_went_wrong,
        onRetry: View.OnClickListener,
        action: Int = CommonR.string.try_again
    ) {
        // The fixed id "errorCard" and fullWidthSpan make the card a single model across the whole
        // row. The message and action default to the shared wrong-and-retry strings.
        SpanSizes.withSpanSize(
            ErrorCardModel(id = "errorCard", messageRes = message, actionRes = action, onActionClick = onRetry),
            fullWidthSpan
        ).addTo(models)
    }

    internal fun addLoading(models: ModelSink) {
        LoadingModels.create().addTo(models)
    }

    // Header, gauges, spacer and summary tile of the target metrics section
    internal fun addTargetMetrics(models: ModelSink, window: MetricsTabData) {
        addHeader(models, resources.getString(R.string.inclass_metrics_target_metrics))
        addGauges(models, window)
        // Order here is header, gauges, an xSmall spacer, then the summary.
        addSpacer(models, resources.getDimension(DesignR.dimen.xSmall_8dp))
        addSummary(models, window)
    }

    internal fun addInfo(models: ModelSink, window: MetricsTabData) {
        InfoTileModel(window.infoTile()).addTo(models)
    }

    private fun onConnectClick(it: MetricsTabEvent) {
        viewModel.onEvent(it)
    }

    private fun onHeartRateClick(window: MetricsTabData) {
        // Only HEART_RATE_ONLY mode sends HeartRateTileClicked. Clicks in any other mode do
        // nothing.
        when (window.heartRateTile().mode()) {
            HeartRateMode.HEART_RATE_ONLY -> viewModel.onEvent(MetricsTabEvent.HeartRateTileClicked)
            else -> {
            }
        }
    }

}
