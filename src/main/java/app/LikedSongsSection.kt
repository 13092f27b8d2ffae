/*
 * Shows a profile's liked tracks in a vertical, paged RecyclerView rendered by an Epoxy
 * controller. Each value the liked-songs view model's flow emits is handed to the controller,
 * whose buildModels picks a status, loading, count-plus-tracks, empty or error rendering.
 * Scrolling to the last item asks the view model for the next page, and reload resets paging
 * before loading again. Load and timing callbacks are forwarded to a window enhancer delegate
 * created for the "Profile Music" screen key. The flow is only collected once onViewsBound has
 * run, inside the coroutine scope of the frame it receives.
 */
package app

import o.LoadedValue
import common.LazyValue
import android.content.Context
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.profile.screen.music.LikedSongsCount
import com.raltabex.dto.music.LikedTrack
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal open class LikedSongsSection @Injected constructor(
    musicState: LazyValue<LikedSongsViewModel>,
    songsCountState: LazyValue<ProfileViewModel>,
    titleFactory: WindowEnhancerFactory,
    private val viewBinder: ViewBinder,
    private val errorDisplay: ErrorDisplay
) : BaseSectionController(), ExtraCallbacks, WindowEnhancer {
    private val windowEnhancer: WindowEnhancerDelegate = titleFactory.create(ScreenKey.of("Profile Music"))

    private val musicState: LikedSongsViewModel = musicState.get()
    private val songsCountState: ProfileViewModel = songsCountState.get()
    /**
     * Read once at construction. It decides the zero-track case and is also passed to every track
     * item.
     */
    private val liked: Boolean = this.songsCountState.isOwnProfile()
    /**
     * Never reassigned, so every track item receives -1.
     */
    private val selectedPosition: Int = -1
    private val recycler: RecyclerView by viewFinder().bind(R.id.music_recycler, RecyclerView::class)

    private val adapterController = object : TypedEpoxyController<LoadedValue<List<LikedTrack>, Throwable>>() {
        override fun buildModels(data: LoadedValue<List<LikedTrack>, Throwable>) {
            // Checked before the loaded value, so an offline state shows the offline status item
            // even when a success or an error has arrived.
            if (this@LikedSongsSection.musicState.isOffline()) {
                addStatusItem(true)
            } else if (data is LoadedValue.Loading) {
                addLoadingItem()
            } else if (data is LoadedValue.Success) {
                // Both callbacks fire on every successful build, including one with an empty list.
                onLoadFinished()
                onContentShown()
                val list = data.value
                val size = list.size
                // Example: zero tracks on another user's profile gives a non-offline status item,
                // while zero tracks on one's own profile falls through to the empty item. Three
                // tracks give a count item for 3, then tracks where index 0 is marked first and
                // index 2 is marked last.
                if (size == 0 && !liked) {
                    addStatusItem(false)
                } else if (size != 0) {
                    addCountItem(size)
                    list.forEachIndexed { index, track ->
                        addTrackItem(track, index == 0, index == size - 1)
                    }
                } else {
                    addEmptyItem()
                }
            } else if (data is LoadedValue.Error) {
                // Connection errors are shown as the offline status item. Any other error reports
                // a load failure and shows the fetch-error message.
                if (isConnectionError(data.error)) {
                    addStatusItem(true)
                } else {
                    onLoadFailed()
                    showLoadError()
                }
            }
        }
    }

    override fun onViewsBound(view: SectionView, frame: SectionLifecycle) {
        super.onViewsBound(view, frame)
        recycler.apply {
            // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
            val manager = LinearLayoutManager(recycler.context, 1, false)
            layoutManager = manager
            adapter = adapterController.adapter
            // Requests the next page once the last item becomes visible.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This is true on every scroll callback while the last item stays visible, so
                    // loadNextPage can be called several times in a row.
                    if (manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
                        musicState.loadNextPage()
                    }
                }
            })
            viewBinder.bindView(viewStateOf(musicState), this)
        }
        // Each emission replaces the controller's data, which rebuilds the models.
        musicState.flow.onEach(::updateState).launchIn(coroutineScopeOf(frame))
    }

    private fun updateState(effectiveness: LoadedValue<List<LikedTrack>, Throwable>) {
        adapterController.setData(effectiveness)
    }

    private fun showLoadError() {
        errorDisplay.showError(R.string.music_profile_overview_failed_to_fetch_error_message)
    }

    private fun ModelReceiver.addEmptyItem() {
        EmptyLikedSongsItem(songsCountState::registerStringToReplace).addTo(this)
    }

    private fun ModelReceiver.addStatusItem(offline: Boolean) {
        StatusMessageItem(offline).addTo(this)
    }

    private fun ModelReceiver.addTrackItem(track: LikedTrack, isFirst: Boolean, isLast: Boolean) {
        // The click handler captures this track and passes it to the view model.
        LikedTrackItem(track, isFirst, isLast, selectedPosition, MusicResources.style.FeaturedMusicNew, liked) {
            musicState.onTrackClicked(track)
        }.addTo(this)
    }

    private fun ModelReceiver.addCountItem(count: Int) {
        LikedSongsCountItem(count).addTo(this)
    }

    fun ModelReceiver.addLoadingItem() {
        loadingItem().addTo(this)
    }

    fun reload() {
        // Paging is reset first, so the following load is not treated as a next page.
        musicState.resetPaging()
        musicState.loadTracks()
    }

    override fun onDetach() {
        // The adapter is released from the recycler when the section detaches.
        releaseAdapter(recycler)
    }

    override fun attach(view: View, window: Window?, lifecycle: SectionLifecycle?) {
        // This and the WindowEnhancer overrides below forward straight to the delegate.
        windowEnhancer.attach(view, window, lifecycle)
    }

    override fun onViewed() {
        windowEnhancer.onViewed()
    }

    override fun onLoadFailed() {
        windowEnhancer.onLoadFailed()
    }

    override fun onLoadFinished() {
        windowEnhancer.onLoadFinished()
    }

    override fun setStartTime(time: Long) {
        windowEnhancer.setStartTime(time)
    }

    override fun onContentShown() {
        windowEnhancer.onContentShown()
    }

    override fun reset() {
        windowEnhancer.reset()
    }

    override fun onContentUpdated() {
        windowEnhancer.onContentUpdated()
    }

    private class LikedSongsCountItem(
        private val count: Int
    ) : BaseEpoxyItem<LikedSongsCount>("songsCount") {
        /**
         * The count is the only diff key, so the item is rebound only when the count changes.
         */
        override val diffKeys: Array<Int> = arrayOf(count)

        override fun createView(context: Context): LikedSongsCount {
            return LikedSongsCount(context)
        }

        override fun bind(view: LikedSongsCount) {
            super.bind(view)
            view.setupLikedTracksCountUI(count)
        }
    }
}
