/*
 * Runs the left drawer of the in-class screen. It binds the cadence and pace-and-distance views to
 * their binders once views are bound, and passes song and metric data straight to the matching
 * child view. Each show or hide call slides a view on or off through the zone slider. The target
 * metrics, heart rate and some now-playing paths also record the section's shown state in the
 * state holder under a fixed label. Now-playing visibility is mirrored into the scheduler's
 * visible flag, and a timed hide runs as a job that any later toggle or hide cancels first.
 */
package o

import com.calmevan.inclass.common.evvotra.heartrate.HeartRateView
import com.calmevan.inclass.instructed.drawer.left.NowPlaying
import com.calmevan.inclass.instructed.drawer.left.targetmetrics.CadenceView
import com.calmevan.inclass.instructed.drawer.left.targetmetrics.PaceAndDistanceView
import com.calmevan.inclass.instructed.drawer.left.targetmetrics.TargetMetricsView

import com.raltabex.dto.music.PlaylistSong

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import timber.log.Timber

class LeftDrawerPresenter @InjectedConstructor constructor(
    private val resourceResolver: ResourceResolver,
    private val zoneSlider: ZoneSlider,
    private val metricsData: MetricsDataSink,
    private val stateHolder: StateHolder,
    private val scheduler: PlayerScheduler,
    private val viewBinder: ViewBinder,
    private val targetViewBinder: TargetViewBinder
) : BaseDrawerPresenter() {

    private val nowPlayingView: NowPlaying by delegatedViewFinder.find(
        R.id.left_drawer_now_playing_view,
        NowPlaying::class
    )
    private val heartRateView: HeartRateView by delegatedViewFinder.find(
        R.id.left_drawer_heart_rate_view,
        HeartRateView::class
    )
    private val targetMetricsView: TargetMetricsView by delegatedViewFinder.find(
        R.id.left_drawer_target_metrics_view,
        TargetMetricsView::class
    )
    private val cadenceView: CadenceView by delegatedViewFinder.find(
        R.id.left_drawer_cadence_view,
        CadenceView::class
    )
    private val paceAndDistanceView: PaceAndDistanceView by delegatedViewFinder.find(
        R.id.left_drawer_pace_and_distance_view,
        PaceAndDistanceView::class
    )
    /**
     * Read once at construction and used as the translationY target when setTranslation is called
     * with true.
     */
    private val expandedPadding = resourceResolver.getDimension(R.dimen.left_drawer_expanded_padding)
    /**
     * The pending timed hide from SHOW_FOR_A_MOMENT_ONLY, or null when none is scheduled.
     */
    private var nowPlayingJob: ViewJob? = null

    override fun onViewsBound(bindTarget: BindTarget) {
        root.isEnabled = false
        // The now-playing offset is applied inside root.post, so it runs when the root's queued
        // work runs rather than during binding.
        root.post {
            nowPlayingView.translationY = resourceResolver.getPixelDimension(R.dimen.inclass_module_spacer_size)
        }

        viewBinder.bind(ViewBindTarget(cadenceView))
        targetViewBinder.bind(ViewBindTarget(paceAndDistanceView))
    }

    fun clearNowPlayingClick() {
        nowPlayingView.setOnClickListener(null)
    }

    fun setSongs(songs: List<PlaylistSong>) {
        nowPlayingView.setSongs(songs)
    }

    fun setCurrentSong(song: PlaylistSong) {
        nowPlayingView.setCurrentSong(song)
    }

    fun setLikeSongOnClickListener(listener: () -> Unit) {
        nowPlayingView.setLikeSongOnClickListener(listener)
    }

    fun setData(data: String) {
        cadenceView.setData(data)
    }

    fun setRowerData(data: WorkoutData) {
        paceAndDistanceView.setRowerData(data)
    }

    fun setTreadData(treadData: WorkoutData) {
        paceAndDistanceView.setTreadData(treadData)
    }

    fun setShowTargetMetrics(show: Boolean) {
        Timber.d("setShowTargetMetrics() called with: show = $show")
        if (show) {
            zoneSlider.slideOnscreen(targetMetricsView)
        } else {
            hideTargetMetrics()
        }

        // Recorded after either branch, so the state holder follows the show flag even though the
        // hide path goes through hideTargetMetrics.
        stateHolder.setSectionShown(show, "Target Metrics")
    }

    /**
     * Only slides the view away and leaves the state holder's "Target Metrics" entry as it was.
     */
    fun hideTargetMetrics() {
        zoneSlider.slideOffscreen(targetMetricsView)
    }

    fun setShowHeartRate(show: Boolean) {
        Timber.d("setShowHeartRate() called with: show = $show")
        if (show) {
            stateHolder.setSectionShown(true, "Heart Rate")
            zoneSlider.slideOnscreen(heartRateView)
        } else {
            stateHolder.setSectionShown(false, "Heart Rate")
            zoneSlider.slideOffscreen(heartRateView)
        }
    }

    fun setShowCadence(show: Boolean) {
        Timber.d("setShowCadence() called with: show = $show")
        // Unlike heart rate and target metrics, cadence and pace-and-distance visibility is never
        // recorded in the state holder.
        if (!show) {
            zoneSlider.slideOffscreen(cadenceView)
        } else {
            zoneSlider.slideOnscreen(cadenceView)
        }
    }

    fun setShowPaceAndDistance(show: Boolean) {
        Timber.d("setShowPaceAndDistance() called with: show = $show")
        if (show) {
            zoneSlider.slideOnscreen(paceAndDistanceView)
        } else {
            zoneSlider.slideOffscreen(paceAndDistanceView)
        }
    }

    fun hideHeartRate() {
        zoneSlider.slideOffscreen(heartRateView)
    }

    fun setTranslation(show: Boolean) {
        val translate = if (show) expandedPadding else 0f
        // When the presenter is not bound the call does nothing and the value is not kept. For
        // example, show = true animates to expandedPadding, and show = false animates back to 0.
        if (isBound) {
            root.animate().translationY(translate)
        }
    }

    fun toggleNowPlaying(visibility: NowPlayingVisibility) {
        Timber.d("toggleNowPlaying() called with: visibility = $visibility")
        // Cancelling first stops an earlier timed hide from sliding the view away after a later
        // SHOW_AND_STAY_UNTIL_FORCE_HIDDEN has asked it to stay.
        nowPlayingJob?.cancel()
        nowPlayingJob = null
        when (visibility) {
            NowPlayingVisibility.FORCE_HIDE -> {
                stateHolder.setSectionShown(false, "Now Playing")
                zoneSlider.slideOffscreen(nowPlayingView)
                scheduler.visible = false
            }
            NowPlayingVisibility.SHOW_FOR_A_MOMENT_ONLY -> {
                scheduler.visible = true
                // This brief show does not record "Now Playing" as shown in the state holder.
                zoneSlider.slideOnscreen(nowPlayingView, false)
                // Hide the now playing view again after five seconds
                nowPlayingJob = root.launchInView(metricsData.treadDataScope) {
                    delay(5000L)
                    withContext(metricsData.mainContext) {
                        zoneSlider.slideOffscreen(nowPlayingView)
                        scheduler.visible = false
                    }
                }
            }
            NowPlayingVisibility.SHOW_AND_STAY_UNTIL_FORCE_HIDDEN -> {
                stateHolder.setSectionShown(true, "Now Playing")
                scheduler.visible = true
                zoneSlider.slideOnscreen(nowPlayingView)
            }
        }
    }

    /**
     * Has the same effect as FORCE_HIDE, except that it leaves the state holder's "Now Playing"
     * entry unchanged.
     */
    fun hideNowPlaying() {
        nowPlayingJob?.cancel()
        nowPlayingJob = null
        zoneSlider.slideOffscreen(nowPlayingView)
        scheduler.visible = false
    }

    companion object {
        const val HIDDEN_VISIBILITY = 8
    }
}
