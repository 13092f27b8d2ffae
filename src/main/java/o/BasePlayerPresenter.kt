/*
 * Binds a player screen's views to the flows of a PlayerPresenter and forwards performance-trace
 * calls to a monitor. bind() starts the system-bar insets handler and attaches the surface and
 * subtitle views to the presenter. It then collects each presenter flow in the owner's lifecycle
 * scope and routes the values to the drawers, the player controls and the abstract hooks that
 * subclasses implement. unbind() stops the insets handler, detaches the presenter and clears the
 * controls, so each bind is meant to be followed by one unbind.
 */
package o

import android.view.SurfaceView
import android.view.View
import android.view.Window
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.SubtitleView
import com.calmevan.app.performance.PerformanceMonitorUtil
import com.calmevan.inclass.instructed.drawer.bottom.BottomDrawer
import com.calmevan.inclass.instructed.drawer.left.LeftDrawer
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import com.raltabex.dto.Rating
import com.raltabex.dto.music.PlaylistSong
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

abstract class BasePlayerPresenter(
    provider: InstanceProvider<PlayerPresenter>,
    private val connectivity: ConnectivityChecker,
    progressMapProvider: PerformanceMonitorFactory,
    val systemBarsInsetsHandler: SystemBarsInsetsHandler,
    protected val errorReporter: ErrorReporter
) : BaseViewPresenter(), PerformanceTracking {
    /**
     * The monitor is given a lambda that calls provider.get() itself, instead of being handed the
     * presenter field below.
     */
    private val workoutProducer: PerformanceMonitorUtil = progressMapProvider.create { provider.get() }
    /**
     * Fetched once at construction; every subscription in bind() and every delegating call uses
     * this instance.
     */
    val presenter: PlayerPresenter = provider.get()

    private val pipGroup: View by viewBinder().bind(R.id.inclass_pip_group, View::class)
    protected val playerViewAspectRatioContainer: AspectRatioFrameLayout by viewBinder()
        .bind(R.id.playerViewContainer, AspectRatioFrameLayout::class)
    val playerView: SurfaceView by viewBinder().bind(R.id.playerView, SurfaceView::class)
    protected val subtitles: SubtitleView by viewBinder().bind(R.id.exo_subtitles, SubtitleView::class)
    protected val leftDrawer: LeftDrawer by viewBinder().bind(R.id.leftDrawer, LeftDrawer::class)
    protected val activityIndicator: ActivityIndicatorView by viewBinder()
        .bind(R.id.activityIndicator, ActivityIndicatorView::class)

    // Gates the target-metrics visibility handling set up in bind().
    private val heartRateEnabled = errorReporter.isEnabled(FeatureFlags.targetMetrics())

    override fun bind(view: PresenterView, owner: ScopeOwner) {
        // Started with the owner's scope here and stopped in unbind().
        systemBarsInsetsHandler.start(LifecycleScopes.scopeOf(owner))
        // Paired with presenter.detach() in unbind().
        presenter.attach(playerView, subtitles)

        // Every launchIn here uses the owner's scope, so each collection ends when that scope is
        // cancelled; no Job is kept, and unbind() does not cancel them.
        presenter.aspectRatio()
            .onEach(playerViewAspectRatioContainer::setAspectRatio)
            .launchIn(LifecycleScopes.scopeOf(owner))

        presenter.classData()
            .onEach(::showClassData)
            .launchIn(LifecycleScopes.scopeOf(owner))

        presenter.progress()
            .onEach(::updateProgress)
            .launchIn(LifecycleScopes.scopeOf(owner))

        // combine calls onDrawerStateChanged only after both flows have emitted, and again
        // whenever either one emits, so a rotation re-applies the current drawer state; the base
        // version ignores orientation.
        presenter.drawerState()
            .combine(presenter.orientation()) { state, orientation -> onDrawerStateChanged(state, orientation) }
            .launchIn(LifecycleScopes.scopeOf(owner))

        presenter.currentSong()
            .onEach(::onSongChanged)
            .launchIn(LifecycleScopes.scopeOf(owner))

        presenter.playbackResults()
            .onEach(::handlePlaybackResult)
            .launchIn(LifecycleScopes.scopeOf(owner))

        // Null states are dropped, so handlePlaybackState always receives a non-null value.
        presenter.playbackState()
            .filterNotNull()
            .onEach(::handlePlaybackState)
            .launchIn(LifecycleScopes.scopeOf(owner))

        presenter.timerData()
            .onEach(::updateTimer)
            .launchIn(LifecycleScopes.scopeOf(owner))

        presenter.workoutComplete()
            .onEach(::setWorkoutComplete)
            .launchIn(LifecycleScopes.scopeOf(owner))

        presenter.controlsHidden()
            .combine(presenter.orientation()) { shouldHide, orientation -> updateControlsVisibility(shouldHide, orientation) }
            .launchIn(LifecycleScopes.scopeOf(owner))

        // Both workoutComplete() and classState() drive setWorkoutComplete, so whichever flow
        // emitted last decides the shown state.
        presenter.classState()
            .onEach { setWorkoutComplete(it.isComplete) }
            .launchIn(LifecycleScopes.scopeOf(owner))

        presenter.heartRateVisible()
            .combine(presenter.orientation()) { show, orientation -> handleHeartRateVisibilityChange(show, orientation) }
            .launchIn(LifecycleScopes.scopeOf(owner))

        // The flag is read once at construction, so target-metrics handling is either wired for
        // this presenter's whole lifetime or not at all.
        if (heartRateEnabled) {
            observeTargetMetrics(owner)
        }

        // Each countdown value is turned into its text form, for example 3 becomes "3", before it
        // reaches the subclass.
        presenter.countdown()
            .map { it.toString() }
            .onEach(::showCountdown)
            .launchIn(LifecycleScopes.scopeOf(owner))

        presenter.pipGroupVisible()
            .onEach(::setPipGroupVisible)
            .launchIn(LifecycleScopes.scopeOf(owner))
    }

    private fun observeTargetMetrics(owner: ScopeOwner) {
        presenter.targetMetricsVisible()
            .combine(presenter.orientation()) { show, orientation -> handleTargetMetricsVisibilityChange(show, orientation) }
            .launchIn(LifecycleScopes.scopeOf(owner))
    }

    override fun unbind() {
        systemBarsInsetsHandler.stop()
        presenter.detach()
        playerControls.clear()
    }

    fun retry() {
        presenter.retry()
    }

    open fun setWorkoutComplete(complete: Boolean) {
        playerControls.setWorkoutComplete(complete)
    }

    /**
     * Fills the bottom drawer, the left drawer and the controls from one ClassData value, and runs
     * again on every emission of classData().
     */
    open fun showClassData(classData: ClassData) {
        bottomDrawer.run {
            setClassInfo(classData.details().title(), classData.details().instructorName(), classData.details().imageUrl())
            setEndWorkoutProps(R.string.end_workout) { presenter.endWorkout() }
            // The scrubber duration is set only when the timing has a duration and the class type
            // does not hide the scrubber; for example a 30-minute duration passes 1800 when
            // seconds is the total.
            classData.timing().duration()?.let {
                if (!ClassTypes.hidesScrubber(classData.details().classType())) {
                    setScrubberDuration(it.seconds)
                }
            }
            // The scrubber listener is registered whatever the class type is, and it forwards both
            // the position and the fromUser flag.
            setOnScrubberChange { position, fromUser -> presenter.onScrubberChange(position, fromUser) }
        }

        leftDrawer.run {
            // Songs are set only when a playlist exists; if it is null, the left drawer keeps
            // whatever songs it already had.
            classData.details().playlist()?.let { setSongs(it.songs) }
        }

        // Uses the same class-type test as the scrubber check above, so a class that hides the
        // scrubber also gets full-width segments.
        if (ClassTypes.hidesScrubber(classData.details().classType())) {
            playerControls.setFullWidthSegments()
        }
    }

    open fun updateProgress(progress: Int) {
        bottomDrawer.setScrubberProgress(progress)
    }

    protected open fun onDrawerStateChanged(state: DrawerState, orientation: Orientation) {
        leftDrawer.setState(state)
    }

    open fun onSongChanged(song: PlaylistSong) {
        leftDrawer.setCurrentSong(song)
        // The listener is set again on each song change. It is a reference to
        // presenter::likeCurrentSong, so it acts on whichever song the presenter holds when it is
        // clicked.
        leftDrawer.setLikeSongOnClickListener(presenter::likeCurrentSong)
    }

    private fun updateTimer(timerData: TimerData) {
        playerControls.setTimerData(timerData)
    }

    protected open fun handleHeartRateVisibilityChange(show: Boolean, orientation: Orientation) {
        Timber.d("handleHeartRateVisibilityChange() called with: show = $show, orientation = $orientation")
        leftDrawer.setShowHeartRate(show)
    }

    protected open fun handleTargetMetricsVisibilityChange(show: Boolean, orientation: Orientation) {
        Timber.d("handleTargetMetricsVisibilityChange() called with: show = $show, orientation = $orientation")
        leftDrawer.setShowTargetMetrics(show)
    }

    private fun setPipGroupVisible(visible: Boolean) {
        // The group is set gone when visible is false and is shown otherwise.
        ViewVisibility.setGone(pipGroup, !visible)
    }

    fun isConnected() = connectivity.isConnected()

    fun rate(rating: Rating?) {
        presenter.rate(rating)
    }

    /**
     * Helper for subclasses, for example from handlePlaybackState; Loading starts a trace and
     * Failed cancels it.
     */
    protected fun trackPlaybackState(state: PlaybackState) {
        when (state) {
            is PlaybackState.Loading -> startTrace()
            is PlaybackState.Loaded -> {
                // Starting before stopping means a Loaded state always stops a trace that was
                // started in this same call, whether or not a Loading state came first.
                startTrace()
                stopTrace()
            }
            is PlaybackState.Failed -> cancelTrace()
        }
    }

    /**
     * Every trace method of PerformanceTracking passes straight through to the single monitor
     * created at construction.
     */
    override fun startTrace() {
        workoutProducer.startTrace()
    }

    override fun recordTrace(time: Long) {
        workoutProducer.recordTrace(time)
    }

    override fun stopTrace() {
        workoutProducer.stopTrace()
    }

    override fun pauseTrace() {
        workoutProducer.pauseTrace()
    }

    override fun cancelTrace() {
        workoutProducer.cancelTrace()
    }

    override fun attachTrace(view: View, window: Window?, owner: ScopeOwner?) {
        workoutProducer.attachTrace(view, window, owner)
    }

    override fun resumeTrace() {
        workoutProducer.resumeTrace()
    }

    /**
     * Hooks that subclasses must provide; bind() routes countdown text, playback results, playback
     * states and control visibility to them.
     */
    abstract fun showCountdown(text: String)

    abstract fun handlePlaybackResult(result: PlaybackResult)

    abstract fun updateControlsVisibility(shouldHide: Boolean, orientation: Orientation)

    abstract fun layoutId(): Int

    /**
     * Supplied by the subclass; the base class uses it for timer data, completion state,
     * full-width segments and the clear() call in unbind().
     */
    abstract val playerControls: PlayerControls

    abstract val bottomDrawer: BottomDrawer

    abstract fun handlePlaybackState(state: PlaybackState)

    /**
     * View-side contract for the playback controls; the base class itself calls only clear,
     * setWorkoutComplete, setTimerData and setFullWidthSegments.
     */
    interface PlayerControls {
        fun setOnClickListener(listener: View.OnClickListener?)

        fun setSkipIntroOnClickListener(listener: View.OnClickListener?)

        fun clear()

        fun setWorkoutComplete(isWorkoutComplete: Boolean)

        fun setSkipIntroVisibility(isVisible: Boolean)

        fun setSkipIntroStyle(isClassWatchMode: Orientation)

        fun setSegments(segments: List<Segment>)

        fun setClassCompleteAndClearClickListener(isClassWatchMode: Orientation)

        fun setBookmarkVisibility(visible: Boolean)

        fun setBookmarkStatus(bookmarked: Boolean)

        fun setTimerData(workoutState: TimerData)

        fun setFullWidthSegments()

        fun setPostClassClickListener(giveFeedbackOnClickListener: () -> Unit, backToDiscoveryOnClickListener: () -> Unit, cancelAndClearOnClickListener: () -> Unit)
    }

    /**
     * Does nothing by default; subclasses may override it.
     */
    open fun refresh() {}
}
