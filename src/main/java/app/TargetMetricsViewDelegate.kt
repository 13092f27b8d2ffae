/*
 * Shows target metrics as a button, a container holding a vertical list, and a clickable overlay.
 * Once the view exists, three flows are collected in the view scope. Shared items choose whether
 * the button or the container is visible. Channel states feed an Epoxy controller that builds one
 * or two metric rows. The overlay's cancelled flag animates between container and button. Clicks
 * on the button and the overlay write back into that overlay state, which closes the loop.
 */
package app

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
import o.ViewDelegate

public class TargetMetricsViewDelegate @InjectConstructor constructor(
    private val source: ShareSource,
    private val overlayState: OverlayState,
    private val dispatchers: DispatcherProvider,
    private val stateSource: StateFlowSource,
    private val animations: ShowHideAnimations
) : ViewDelegate() {

    private val targetMetricsButton: View by viewBinder().bind(R.id.show_target_metrics_button, View::class)
    private val targetMetricsClickableOverlay: View by viewBinder().bind(R.id.target_metrics_clickable_overlay, View::class)
    private val targetMetricsContainer: View by viewBinder().bind(R.id.target_metrics_container, View::class)
    private val targetMetricsRecyclerView: RecyclerView by viewBinder().bind(R.id.target_metrics_recycler_view, RecyclerView::class)

    private val controller = object : TypedEpoxyController<LoginState.Channel?>() {
        override fun buildModels(data: LoginState.Channel?) {
            if (data == null) return
            // A null list binds nothing, and so does any size other than one or two, such as an
            // empty list or three items. Every row built receives the channel's single selected
            // flag.
            when (data.items()?.size) {
                null -> {
                    // nothing to bind
                }
                1 -> {
                    (this as ModelContainer).shareStory(
                            data.selected(),
                            data.items()[0]
                    )
                }
                2 -> {
                    // Two items are shown with a separator model between them
                    val collector = this as ModelContainer
                    collector.shareStory(
                            data.selected(),
                            data.items()[0]
                    )
                    // Keeps the separator between the two rows, so the list reads first item,
                    // separator, second item.
                    collector.sendApi()
                    collector.shareStory(
                            data.selected(),
                            data.items()[1]
                    )
                }
            }
        }
    }

    private fun ModelContainer.sendApi() {
        SeparatorModel().collectInto(this)
    }

    private fun ModelContainer.shareStory(selected: Boolean, item: LoginItem) {
        TargetMetricModel(
                selected,
                item
        ).collectInto(this)
    }

    override fun onViewCreated(containerState: ContainerState) {
        super.onViewCreated(containerState)
        controller.setDebugLoggingEnabled(true)
        val recycler = targetMetricsRecyclerView
        recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
        recycler.adapter = controller.adapter
        // An Expanded item maps to true. The first flowOn runs the map on the background
        // dispatcher. The second one only moves onEach, which touches views, to the main
        // dispatcher.
        source.sharedFlow()
            .map { it is SharedItem.Expanded }
            .flowOn(dispatchers.background())
            .onEach { applyExpanded(it) }
            .flowOn(dispatchers.main())
            .collectIn(viewScope())

        // distinctUntilChanged drops a channel equal to the previous one, so setData does not
        // rebuild models for an unchanged state.
        stateSource.states()
            .filterIsInstance<LoginState.Channel>()
            .distinctUntilChanged()
            .onEach {
                controller.setData(it)
            }
            .collectIn(viewScope())

        overlayState.cancelled()
            .onEach { setOverlayCancelled(it) }
            .flowOn(dispatchers.main())
            .collectIn(viewScope())
    }

    /**
     * AnimatorSet.playSequentially starts the show animation only after the hide animation ends.
     * For example, true hides the container and then shows the button, while false does the
     * reverse.
     */
    private fun setOverlayCancelled(cancelled: Boolean) {
        if (cancelled) {
            val set = AnimatorSet()
            set.playSequentially(animations.hide(targetMetricsContainer), animations.show(targetMetricsButton))
            set.start()
        } else {
            val set = AnimatorSet()
            set.playSequentially(animations.hide(targetMetricsButton), animations.show(targetMetricsContainer))
            set.start()
        }
    }

    public fun clear() {
        RecyclerViewCleaner.clear(targetMetricsRecyclerView)
    }

    private fun applyExpanded(expanded: Boolean) {
        targetMetricsButton.visibility = if (expanded) View.GONE else View.VISIBLE
        targetMetricsContainer.visibility = if (expanded) View.VISIBLE else View.GONE
        // The listeners are set again on every expanded emission. A button click sets cancelled to
        // false, which brings the container back through setOverlayCancelled, and an overlay click
        // sets it to true.
        targetMetricsButton.setOnClickListener { overlayState.setCancelled(false) }
        targetMetricsClickableOverlay.setOnClickListener { overlayState.setCancelled(true) }
    }

    companion object
}
