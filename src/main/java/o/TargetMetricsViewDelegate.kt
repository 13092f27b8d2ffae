/*
 * Shows a button that opens a panel listing up to two target metrics, plus an overlay that closes
 * the panel again. onViewsBound ties three flows to the bound root: the display state switches
 * button and panel visibility, loaded metrics states feed the Epoxy controller, and expanded-state
 * changes play an animation. Clicks go through expandController; opening the panel also sends one
 * analytics event per metric that the controller last built. selectedMetrics is shared between
 * building models and tracking, so it always holds the metrics from the latest setData call.
 */
package o

import android.animation.AnimatorSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class TargetMetricsViewDelegate @Injected constructor(
    private val displayStateProvider: TargetMetricsDisplayStateProvider,
    private val expandController: TargetMetricsExpandController,
    private val dispatchers: DispatcherProvider,
    private val metricsSource: TargetMetricsRepository,
    private val transitions: TargetMetricsAnimations,
    private val metricsTracker: AnalyticsTracker
) : BaseViewDelegate() {

    private val targetMetricsButton by
        getDelegatedViewFinder().bindView(R.id.show_target_metrics_button, View::class)
    private val targetMetricsClickableOverlay by
        getDelegatedViewFinder().bindView(R.id.target_metrics_clickable_overlay, View::class)
    private val targetMetricsContainer by
        getDelegatedViewFinder().bindView(R.id.target_metrics_container, View::class)
    private val targetMetricsRecyclerView by
        getDelegatedViewFinder().bindView(R.id.target_metrics_recycler_view, RecyclerView::class)

    /**
     * Rebuilt on each buildModels run; it holds the metrics currently shown, in display order, and
     * expandMetricsAndTrack reads it.
     */
    private val selectedMetrics = mutableListOf<TargetMetric>()
    private val metricsAdapter = object : TypedEpoxyController<TargetMetricsState.Loaded>() {
        override fun buildModels(data: TargetMetricsState.Loaded?) {
            // Cleared first, so null data, an empty list or a list of more than two metrics leaves
            // nothing to track. For example, with 3 metrics the size matches neither branch, so no
            // models are built and no events are sent.
            selectedMetrics.clear()
            when (data?.metrics()?.size) {
                // Two metrics are separated by a divider model.
                2 -> {
                    addMetric(this, data.isActive(), data.metrics()[0])
                    addDivider(this)
                    addMetric(this, data.isActive(), data.metrics()[1])
                    selectedMetrics.add(data.metrics()[0])
                    selectedMetrics.add(data.metrics()[1])
                }
                1 -> {
                    addMetric(this, data.isActive(), data.metrics()[0])
                    selectedMetrics.add(data.metrics()[0])
                }
            }
        }
    }


    override fun onViewsBound(boundViews: BoundViews) {
        super.onViewsBound(boundViews)
        metricsAdapter.setDebugLoggingEnabled(true)
        // Vertical and not reversed, so the first metric sits above the divider and the second
        // sits below it.
        targetMetricsRecyclerView.layoutManager = LinearLayoutManager(targetMetricsRecyclerView.context, RecyclerView.VERTICAL, false)
        targetMetricsRecyclerView.adapter = metricsAdapter.adapter

        // True only for Expanded; every other display state hides the panel and shows the button.
        displayStateProvider
            .displayState()
            .map { it is TargetMetricsDisplayState.Expanded }
            .flowOn(dispatchers.background())
            .onEach { setMetricsExpanded(it) }
            .flowOn(dispatchers.main())
            .collectIntoView(root)

        // States other than Loaded are dropped, so the last loaded list stays on screen;
        // distinctUntilChanged skips equal states so a repeated emission does not rebuild the
        // models.
        metricsSource.metricsState()
            .filterIsInstance<TargetMetricsState.Loaded>()
            .distinctUntilChanged()
            .onEach { data -> metricsAdapter.setData(data) }
            .collectIntoView(root)

        // A false value animates the button in and then the panel out; a true value does the
        // reverse.
        expandController
            .expandedState()
            .onEach { onCollapseAnimation(it) }
            .flowOn(dispatchers.main())
            .collectIntoView(root)
    }

    fun releaseRecyclerView() {
        targetMetricsRecyclerView.releaseAdapter()
    }

    private fun collapseMetrics(view: View) = expandController.setExpanded(false)

    /**
     * Expansion is requested before tracking; one TargetMetricViewedEvent is sent per entry in
     * selectedMetrics, so no events are sent when no models were built.
     */
    private fun expandMetricsAndTrack(view: View) {
        expandController.setExpanded(true)

        selectedMetrics.forEach {
            metricsTracker.trackEvent(TargetMetricViewedEvent(it.metricType(), it.toAnalyticsValue()))
        }
    }

    /**
     * The button and the panel always get opposite visibilities. The listeners are set again on
     * every display state, replacing the earlier ones.
     */
    private fun setMetricsExpanded(expanded: Boolean) {
        targetMetricsButton.visibility = if (expanded) View.GONE else View.VISIBLE
        targetMetricsContainer.visibility = if (expanded) View.VISIBLE else View.GONE

        targetMetricsButton.setOnClickListener { expandMetricsAndTrack(it) }
        targetMetricsClickableOverlay.setOnClickListener { collapseMetrics(it) }
    }

    /**
     * The collector here is the Epoxy controller itself, so each model joins the list being built.
     */
    private fun addMetric(collector: MetricModelCollector, isActive: Boolean, metric: TargetMetric) =
        TargetMetricModel(isActive, metric).addTo(collector)

    private fun addDivider(collector: MetricModelCollector) =
        TargetMetricDividerModel().addTo(collector)

    /**
     * A new AnimatorSet is built for each call; playing sequentially means the entering view's
     * animator finishes before the exiting view's animator starts.
     */
    private fun onCollapseAnimation(isExpanding: Boolean) = with(AnimatorSet()) {
        if (!isExpanding)
            playSequentially(transitions.enterAnimator(targetMetricsButton), transitions.exitAnimator(targetMetricsContainer))
        else
            playSequentially(transitions.enterAnimator(targetMetricsContainer), transitions.exitAnimator(targetMetricsButton))
        start()
    }

    companion object {
        const val HIDDEN_VISIBILITY = 8
    }
}
