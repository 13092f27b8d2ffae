/*
 * Drives the left drawer's now-playing, heart-rate and target-metrics views by showing or hiding
 * them through the dialog controller. Most show and hide calls also report the change to the panel
 * controller under a fixed label, and now-playing changes are reported to the visibility listener.
 * The only shared state is the job of a pending momentary now-playing display, which is cancelled
 * before any later now-playing change.
 */
package o

import com.calmevan.inclass.common.evvotra.heartrate.HeartRateView
import com.calmevan.inclass.instructed.drawer.left.NowPlaying
import com.calmevan.inclass.instructed.drawer.left.targetmetrics.TargetMetricsView
import com.raltabex.dto.music.PlaylistSong
import kotlinx.coroutines.Job
import timber.log.Timber

class MediaContentPresenter @InjectConstructor constructor(
    private val resources: ResourceProvider,
    private val dialog: DialogController,
    private val scope: ContextProvider,
    private val panels: PanelController,
    private val visibilityListener: VisibilityListener
) : BaseMediaPresenter() {
    /**
     * Set only by the momentary now-playing mode; cleared and cancelled first by
     * setNowPlayingVisibility and hideNowPlaying, so an earlier auto-hide cannot hide a view that
     * a later call chose to show.
     */
    private var job: Job? = null
    private val nowPlayingView: NowPlaying by viewBinder().bind(R.id.left_drawer_now_playing_view, NowPlaying::class)
    private val heartRateView: HeartRateView by viewBinder().bind(R.id.left_drawer_heart_rate_view, HeartRateView::class)
    private val targetMetricsView: TargetMetricsView by viewBinder().bind(R.id.left_drawer_target_metrics_view, TargetMetricsView::class)
    /**
     * Read once at construction and used by setTranslation as the offset for the expanded
     * position.
     */
    private val padding = resources.dimen(R.dimen.left_drawer_expanded_padding)

    companion object;

    override fun bind(state: ContainerState) {
        rootView().isEnabled = false
        // Offset the now-playing view once the root view has processed its pending work.
        rootView().post {
            nowPlayingView.translationY =
                resources.dimenOffset(R.dimen.inclass_module_spacer_size).toFloat()
        }
    }

    fun clearNowPlayingClick() {
        nowPlayingView.setOnClickListener(null)
    }

    fun setPlaylist(songs: List<PlaylistSong>) {
        nowPlayingView.setSongs(songs)
    }

    fun showSong(song: PlaylistSong) {
        nowPlayingView.setCurrentSong(song)
    }

    fun setLikeClickListener(listener: () -> Unit) {
        nowPlayingView.setLikeSongOnClickListener(listener)
    }

    fun setShowTargetMetrics(show: Boolean) {
        Timber.d("setShowTargetMetrics() called with: show = $show")
        if (!show) {
            dialog.hide(targetMetricsView)
        } else {
            dialog.show(targetMetricsView)
        }

        // Reported after the dialog change, with the same flag in both branches.
        panels.setPanelVisible(show, "Target Metrics")
    }

    fun hideTargetMetrics() {
        dialog.hide(targetMetricsView)
    }

    fun setShowHeartRate(show: Boolean) {
        Timber.d("setShowHeartRate() called with: show = $show")
        if (show) {
            panels.setPanelVisible(true, "Heart Rate")
            dialog.show(heartRateView)
        } else {
            panels.setPanelVisible(false, "Heart Rate")
            dialog.hide(heartRateView)
        }
    }

    fun hideHeartRate() {
        dialog.hide(heartRateView)
    }

    fun setTranslation(show: Boolean) {
        // For example, true moves the root view down by padding and false animates it back to 0; a
        // call made while detached is ignored, leaving the position as it was.
        val translation = if (show) padding else 0f
        if (isAttached()) {
            rootView().animate().translationY(translation)
        }
    }

    fun setNowPlayingVisibility(visibility: NowPlayingVisibility) {
        Timber.d("toggleNowPlaying() called with: visibility = $visibility")
        job?.cancel()
        job = null

        when (visibility) {
            // Unlike the other two modes, this one never reports to the panel controller.
            NowPlayingVisibility.SHOW_FOR_A_MOMENT_ONLY -> {
                visibilityListener.onVisibilityChanged(true)
                dialog.show(nowPlayingView, false)
                // Runs on the root view; hides the now-playing view again when done.
                job = rootView().launchWhenAttached(scope.coroutineContext()) {
                    dialog.hide(nowPlayingView)
                    visibilityListener.onVisibilityChanged(false)
                }
            }
            NowPlayingVisibility.SHOW_AND_STAY_UNTIL_FORCE_HIDDEN -> {
                panels.setPanelVisible(true, "Now Playing")
                visibilityListener.onVisibilityChanged(true)
                dialog.show(nowPlayingView)
            }
            NowPlayingVisibility.FORCE_HIDE -> {
                panels.setPanelVisible(false, "Now Playing")
                dialog.hide(nowPlayingView)
                visibilityListener.onVisibilityChanged(false)
            }
        }
    }

    /**
     * Same effect as FORCE_HIDE except that the panel controller is not told the panel is hidden.
     */
    fun hideNowPlaying() {
        job?.cancel()
        job = null
        dialog.hide(nowPlayingView)
        visibilityListener.onVisibilityChanged(false)
    }
}
