/*
 * Shows a profile's liked tracks in a vertical list that an Epoxy controller builds from the view
 * model's loading state. onViewCreated sets up the recycler and its end-of-list scroll listener,
 * then collects tracksState in the owner's lifecycle scope and passes each emission to
 * controller.setData, which rebuilds the models. buildModels picks an offline or loading status, a
 * placeholder, an empty state, the song count plus track rows, or an error message. Performance
 * marks are forwarded to one monitor created for this screen's trace.
 */
package com.calmevan.profile.screen.music

import android.content.Context
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.app.performance.PerformanceMonitorUtil
import com.raltabex.dto.music.LikedTrack
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shared.EmptyStateModel
import shared.FragmentDelegate
import shared.FragmentHost
import javax.inject.Inject as InjectConstructor
import shared.InstanceProvider
import shared.LifecycleScopes
import shared.LikedSongsLoader
import shared.LikedSongsViewModel
import shared.LikedTrackModel
import o.LoadedValue
import shared.MessagePresenter
import shared.ModelContainer
import shared.MusicR
import shared.NetworkErrors
import o.PerformanceMonitorFactory
import shared.PerformanceTracker
import shared.PlaceholderModels
import shared.R
import shared.RecyclerViews
import shared.ScreenDelegate
import shared.ScreenOwner
import shared.StatusMessageModel
import shared.TraceConfig
import shared.ViewItemModel

open class LikedSongsListFragmentDelegate @InjectConstructor constructor(
    viewModelProducer: InstanceProvider<LikedSongsViewModel>,
    loaderProducer: InstanceProvider<LikedSongsLoader>,
    performanceFactory: PerformanceMonitorFactory,
    private val sink: MessagePresenter
) : FragmentDelegate(), ScreenDelegate, PerformanceTracker {

    /**
     * Every PerformanceTracker override below forwards to this single monitor.
     */
    private val performanceMonitor: PerformanceMonitorUtil =
        performanceFactory.create(TraceConfig.of("Profile Music"))

    private val viewModel = viewModelProducer.get()
    private val loader = loaderProducer.get()
    /**
     * Read once at construction; it decides what an empty list shows, and it is passed to every
     * track row.
     */
    private val isEditable = loader.isEditable()

    /**
     * Stays -1 and is passed unchanged to each LikedTrackModel.
     */
    private val selectedIndex = -1

    private val recycler by connect().bind(R.id.music_recycler, RecyclerView::class)

    private val controller =
        object : TypedEpoxyController<LoadedValue<List<LikedTrack>, Throwable>>() {
            override fun buildModels(data: LoadedValue<List<LikedTrack>, Throwable>) {
                when {
                    // This check runs before the data is inspected, so while offline a loading
                    // status is shown even if tracks have already arrived.
                    viewModel.isOffline() -> showLoading(true)
                    data is LoadedValue.Loading -> showPlaceholder()
                    data is LoadedValue.Success -> {
                        // These marks run on every build with Success data, including builds for
                        // later pages.
                        markLoaded()
                        markRendered()
                        val tracks = data.value
                        val size = tracks.size
                        when {
                            // An empty list shows StatusMessageModel(false) when not editable, and
                            // an EmptyStateModel whose action calls loader.reload when editable.
                            size == 0 && !isEditable -> showLoading(false)
                            size == 0 -> showEmptyState()
                            else -> {
                                // For three tracks, the count row comes first, then rows with
                                // isFirst true, false, false and isLast false, false, true.
                                addSongsCount(size)
                                tracks.forEachIndexed { i, track ->
                                    showTrack(track, i == 0, i == size - 1)
                                }
                            }
                        }
                    }
                    data is LoadedValue.Failure -> {
                        // Network errors get the same loading status as offline and are not marked
                        // failed; other errors mark failure and show a message through sink.
                        if (NetworkErrors.isNetworkError(data.error)) {
                            showLoading(true)
                        } else {
                            markFailed()
                            showFetchError()
                        }
                    }
                }
            }
        }

    override fun onViewCreated(container: FragmentHost, selector: ScreenOwner) {
        super.onViewCreated(container, selector)

        recycler.run {
            val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            layoutManager = manager
            adapter = controller.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // itemCount counts every model, including the count row, so with three tracks
                    // this fires once position 3 is visible. It fires on every scroll event while
                    // that item stays visible, so onScrolledToEnd can be called repeatedly.
                    if (manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
                        viewModel.onScrolledToEnd()
                    }
                }
            })
        }

        // Collection stops when the selector's lifecycle scope ends; each state triggers a full
        // model rebuild.
        viewModel.tracksState()
            .onEach { updateState(it) }
            .launchIn(LifecycleScopes.scopeOf(selector))
    }

    override fun onDestroyView() {
        RecyclerViews.release(recycler)
    }

    /**
     * The next page is prepared before it is requested.
     */
    fun loadMore() {
        viewModel.prepareNextPage()
        viewModel.loadNextPage()
    }

    private fun showFetchError() {
        sink.showMessage(R.string.music_profile_overview_failed_to_fetch_error_message)
    }

    /**
     * These ModelContainer extensions add models to the container that buildModels is filling.
     */
    private fun ModelContainer.showEmptyState() =
        EmptyStateModel(loader::reload).addTo(this)

    private fun ModelContainer.showLoading(isLoading: Boolean) = StatusMessageModel(isLoading).addTo(this)

    private fun ModelContainer.addSongsCount(count: Int) = LikedSongsCountModel(count).addTo(this)

    /**
     * The click callback captures this row's track and hands it to the view model.
     */
    private fun ModelContainer.showTrack(item: LikedTrack, isFirst: Boolean, isLast: Boolean) =
        LikedTrackModel(
            item, isFirst, isLast, selectedIndex,
            MusicR.style.FeaturedMusicNew, isEditable, { viewModel.onTrackClicked(item) }
        ).addTo(this)

    private fun updateState(state: LoadedValue<List<LikedTrack>, Throwable>) =
        controller.setData(state)

    protected fun ModelContainer.showPlaceholder() = PlaceholderModels.create().addTo(this)

    private class LikedSongsCountModel(
        private val songsCount: Int
    ) : ViewItemModel<LikedSongsCount>("songsCount") {
        // The song count is the only value listed for diffing this row.
        override val diffValues: Array<Int> = arrayOf(songsCount)

        override fun buildView(context: Context): LikedSongsCount {
            return LikedSongsCount(context)
        }

        override fun bind(countModel: LikedSongsCount) {
            super.bind(countModel)
            // The view is built bare in buildView and gets its count only here, on bind.
            countModel.setupLikedTracksCountUI(songsCount)
        }
    }

    /**
     * Called from buildModels on Success; the other overrides are reachable only through
     * PerformanceTracker.
     */
    override fun markLoaded() {
        performanceMonitor.markLoaded()
    }

    override fun onProgress(depth: Long) {
        performanceMonitor.onProgress(depth)
    }

    override fun markRendered() {
        performanceMonitor.markRendered()
    }

    override fun markCanceled() {
        performanceMonitor.markCanceled()
    }

    override fun markFailed() {
        performanceMonitor.markFailed()
    }

    override fun attach(view: View, window: Window?, win: ScreenOwner?) {
        performanceMonitor.attach(view, window, win)
    }

    override fun markStopped() {
        performanceMonitor.markStopped()
    }
}
