/*
 * Binds the in-class video player screen to its view model. Once views are bound, it starts the
 * session tracker, attaches the video surface and subtitles, and launches one collector per
 * view-model flow in the view lifecycle scope, routing each value to a render or handler method.
 * Several handlers combine a flow with the orientation flow, so they run again when either value
 * changes. Feature flags read at construction decide which metric observers start. Subclasses
 * supply the bottom drawer, the controls view, the layout and the playback, overlay, scrub and
 * metrics rendering. onDetach stops the tracker and releases the view model and the controls view.
 */
package app

import o.ViewExtensions
import common.ViewModelSupplier
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.SubtitleView
import com.calmevan.inclass.instructed.drawer.bottom.BottomDrawer
import com.calmevan.inclass.instructed.drawer.left.LeftDrawer
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import com.raltabex.dto.Rating
import com.raltabex.dto.music.PlaylistSong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import o.ViewDelegate

/**
 * Player control calls are forwarded to an object built by the factory. The factory gets a lambda
 * that calls the supplier itself, rather than reading the viewModel field.
 */
abstract class InstructedClassController(
  viewModelSupplier: ViewModelSupplier<InClassViewModel>,
  private val classStatus: ClassStatus,
  controlsDelegateFactory: PlayerControlsDelegateFactory,
  protected val sessionTracker: ClassSessionTracker,
  @JvmField protected val featureFlags: FeatureFlagChecker,
) : ViewDelegate(), PlayerControls by controlsDelegateFactory.create({ viewModelSupplier.get() }) {

  // Fetched once at construction; every collector and handler below uses this same instance.
  val viewModel: InClassViewModel = viewModelSupplier.get()

  // These views are delegated to the views() binder by resource id, and every use of them here
  // happens from onViewsBound onward.
  private val pipGroup: View by views().bind(R.id.inclass_pip_group, View::class)

  protected val playerViewAspectRatioContainer: AspectRatioFrameLayout by
    views().bind(R.id.playerViewContainer, AspectRatioFrameLayout::class)

  protected val playerView: SurfaceView by views().bind(R.id.playerView, SurfaceView::class)

  protected val subtitles: SubtitleView by views().bind(R.id.exo_subtitles, SubtitleView::class)

  protected val leftDrawer: LeftDrawer by views().bind(R.id.leftDrawer, LeftDrawer::class)

  protected val activityIndicator: ActivityIndicatorView by
    views().bind(R.id.activityIndicator, ActivityIndicatorView::class)

  private val scrubberValue: TextView by views().bind(R.id.scrubber_value, TextView::class)

  // Flags are read only once, when the controller is built, so a later flag change affects only a
  // new controller. These values gate which observers onViewsBound starts.
  private val targetMetricsEnabled: Boolean = featureFlags.isEnabled(InClassFeatureFlags.targetMetrics())

  private val cadenceEnabled: Boolean = featureFlags.isEnabled(InClassFeatureFlags.cadence())

  private val scrubberValueEnabled: Boolean = featureFlags.isEnabled(InClassFeatureFlags.scrubberValue())

  private val treadMetricsEnabled: Boolean = featureFlags.isEnabled(InClassFeatureFlags.treadMetrics())

  // Row metrics also require the tread metrics flag.
  private val rowMetricsEnabled: Boolean =
    featureFlags.isEnabled(
      InClassFeatureFlags.dispatch(
        arrayOf<Any?>(InClassFeatureFlags),
        1207105398,
        -1207105390,
        System.identityHashCode(InClassFeatureFlags),
      ) as BooleanFeatureFlag,
    ) && treadMetricsEnabled

  // Every collector is launched in the view lifecycle scope, so each one ends with that scope. The
  // tracker is started first, and the video surface and subtitles are attached before the
  // playback-state collector is launched.
  override fun onViewsBound(
    binding: BoundViews,
    lifecycleOwner: ViewLifecycle,
  ) {
    sessionTracker.start(ViewLifecycles.lifecycleScope(lifecycleOwner))
    viewModel.attachVideo(playerView, subtitles)
    viewModel.aspectRatio()
      .onEach(playerViewAspectRatioContainer::setAspectRatio)
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
    viewModel.classDetails()
      .onEach(::bindClassDetails)
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
    viewModel.scrubberProgress()
      .onEach(::updateScrubberProgress)
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
    // combine waits until both flows have emitted once, then calls the handler again whenever
    // either changes, so a rotation reapplies the current drawer state. The lambda's Unit result
    // is discarded by launchIn.
    viewModel.leftDrawerState()
      .combine(viewModel.orientation()) { state, orientation ->
        handleLeftDrawerStateChange(state, orientation)
      }
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
    viewModel.currentSong()
      .onEach(::handleSongChange)
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
    (
      InClassViewModel.dispatch(
        arrayOf<Any?>(viewModel),
        -2076559461,
        2076559476,
        System.identityHashCode(viewModel),
      ) as StateFlow<PlaybackState>
    )
      .onEach(::renderPlaybackState)
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
    // Null scrub events are dropped before they reach onScrubEvent. When the scrubber value flag
    // is on, this same flow is collected a second time in observeScrubberValue.
    viewModel.scrubEvents()
      .filterNotNull()
      .onEach(::onScrubEvent)
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
    viewModel.timerData()
      .onEach(::updateTimerData)
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
    (
      InClassViewModel.dispatch(
        arrayOf<Any?>(viewModel),
        3542420,
        -3542396,
        System.identityHashCode(viewModel),
      ) as Flow<Boolean>
    )
      .onEach(::setControlsActive)
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
    viewModel.overlayVisible()
      .combine(viewModel.orientation()) { show, orientation ->
        handleOverlayVisibilityChange(show, orientation)
      }
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
    viewModel.segments()
      .onEach { segments -> controlsView().setSegments(segments) }
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
    // The counter is turned into text before it is displayed, e.g. 3 becomes "3".
    viewModel.counter()
      .map { it.toString() }
      .onEach(::setCounterText)
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
    viewModel.pipHidden()
      .onEach(::updatePipGroupVisibility)
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
    viewModel.showHeartRate()
      .combine(viewModel.orientation()) { show, orientation ->
        handleHeartRateVisibilityChange(show, orientation)
      }
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
    // The scrubber label collector is started only when its flag was on at construction.
    if (scrubberValueEnabled) {
      observeScrubberValue(lifecycleOwner)
    }
    observeFeatureMetrics(lifecycleOwner)
  }

  // Each enabled flag starts its own collectors. Row metrics require the tread flag, so a
  // row-enabled controller also runs the tread observers, and both then drive the same
  // pace-and-distance visibility on the left drawer.
  private fun observeFeatureMetrics(lifecycleOwner: ViewLifecycle) {
    if (targetMetricsEnabled) {
      observeTargetMetrics(lifecycleOwner)
    }
    if (cadenceEnabled) {
      observeCadence(lifecycleOwner)
    }
    if (rowMetricsEnabled) {
      observeRowMetrics(lifecycleOwner)
    }
    if (treadMetricsEnabled) {
      observeTreadMetrics(lifecycleOwner)
    }
  }

  // This adds a second collector on scrubEvents, beside the one feeding onScrubEvent, so each
  // non-null event both updates the label text and reaches the subclass.
  private fun observeScrubberValue(lifecycleOwner: ViewLifecycle) {
    viewModel.scrubEvents()
      .filterNotNull()
      .onEach(::updateScrubberValue)
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
  }

  // Target-metric visibility is re-evaluated whenever either the show flag or the orientation
  // changes.
  private fun observeTargetMetrics(lifecycleOwner: ViewLifecycle) {
    viewModel.showTargetMetrics()
      .combine(viewModel.orientation()) { show, orientation ->
        handleTargetMetricsVisibilityChange(show, orientation)
      }
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
  }

  // Two collectors are launched: one pushes pace and distance values to the drawer, and one
  // toggles their visibility with orientation.
  private fun observeTreadMetrics(lifecycleOwner: ViewLifecycle) {
    viewModel.treadPaceAndDistance()
      .onEach { metrics -> handleTreadPaceAndDistance(metrics) }
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
    viewModel.showPaceAndDistance()
      .combine(viewModel.orientation()) { show, orientation ->
        handleTreadPaceAndDistanceVisibilityChange(show, orientation)
      }
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
  }

  // Mirrors the tread observers but pushes rowing values, while sharing the same
  // showPaceAndDistance visibility flow.
  private fun observeRowMetrics(lifecycleOwner: ViewLifecycle) {
    viewModel.rowingPaceAndDistance()
      .onEach { metrics -> handleRowingPaceAndDistance(metrics) }
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
    viewModel.showPaceAndDistance()
      .combine(viewModel.orientation()) { show, orientation ->
        handleRowPaceAndDistanceVisibilityChange(show, orientation)
      }
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
  }

  // Only Config events pass the filter; every other metrics event type is ignored here.
  private fun observeCadence(lifecycleOwner: ViewLifecycle) {
    viewModel.metricsEvents()
      .filterIsInstance<MetricsEvent.Config>()
      .onEach { config -> applyMetricsConfig(config) }
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
    viewModel.showCadence()
      .combine(viewModel.orientation()) { show, orientation ->
        handleCadenceVisibilityChange(show, orientation)
      }
      .launchIn(ViewLifecycles.lifecycleScope(lifecycleOwner))
  }

  // Stops the session tracker, then releases the view model and the controls view. The collectors
  // end with the lifecycle scope they were launched in.
  override fun onDetach() {
    sessionTracker.stop()
    viewModel.release()
    controlsView().release()
  }

  fun refreshViewModel() {
    viewModel.refresh()
  }

  open fun setControlsActive(active: Boolean) {
    controlsView().setActive(active)
  }

  // Runs on every classDetails emission, so the end-workout action and the scrubber listener are
  // set again each time. The scrubber duration is set only when a duration exists and the class is
  // not open-ended; with a null duration or an open-ended class it is left untouched. Open-ended
  // classes instead get full-width segments.
  open fun bindClassDetails(details: ClassDetails) {
    val bottomDrawer = bottomDrawer()
    bottomDrawer.setClassInfo(
      details.ride().title(),
      details.ride().subtitle(),
      details.ride().imageUrl(),
    )
    bottomDrawer.setEndWorkoutProps(R.string.end_workout) { viewModel.endWorkout() }
    val duration = details.timing().duration()
    if (duration != null) {
      if (!ClassTypes.isOpenEnded(details.ride().classType())) {
        bottomDrawer.setScrubberDuration(duration.seconds)
      }
    }
    // Each scrubber change is forwarded through the view-model dispatch with the progress and the
    // state. The value label is then shown or hidden for that state.
    bottomDrawer.setOnScrubberChange { progress: Int, state: ScrubberState ->
      InClassViewModel.dispatch(arrayOf<Any?>(viewModel, progress, state), -1489809015, 1489809041, progress)
      updateScrubberValueVisibility(state)
    }
    val songDrawer = leftDrawer
    val playlist = details.ride().playlist()
    // With no playlist, the drawer keeps whatever songs it already had.
    if (playlist != null) {
      songDrawer.setSongs(playlist.songs)
    }
    if (ClassTypes.isOpenEnded(details.ride().classType())) {
      controlsView().setFullWidthSegments()
    }
  }

  // Only PROGRESS and STOP change the label. INVISIBLE keeps its layout space, and any other state
  // leaves visibility as it was. With the flag off, the label is never touched.
  private fun updateScrubberValueVisibility(state: ScrubberState) {
    if (scrubberValueEnabled) {
      if (state == ScrubberState.PROGRESS) {
        scrubberValue.visibility = View.VISIBLE
      } else if (state == ScrubberState.STOP) {
        scrubberValue.visibility = View.INVISIBLE
      }
    }
  }

  // Open so that subclasses can render progress elsewhere; the base version only moves the bottom
  // drawer's scrubber.
  open fun updateScrubberProgress(progress: Int) {
    bottomDrawer().setScrubberProgress(progress)
  }

  // Converts the event's seconds to milliseconds for the formatter, e.g. 95 seconds becomes 95000
  // ms.
  private fun updateScrubberValue(event: ScrubEvent) {
    bottomDrawer().setScrubberValue(DurationFormatter.format(event.positionSeconds() * 1000L))
  }

  private fun updateTimerData(timerData: TimerData) {
    controlsView().setTimerData(timerData)
  }

  // Orientation is passed so that overrides can adapt to it. The base version hands only the
  // drawer and the state to the LeftDrawer dispatch.
  protected open fun handleLeftDrawerStateChange(
    state: LeftDrawerState,
    orientation: Orientation,
  ) {
    val drawer = leftDrawer
    LeftDrawer.dispatch(arrayOf<Any?>(drawer, state), 1450609424, -1450609424, System.identityHashCode(drawer))
  }

  // The like listener is registered again on each song change as a method reference to the view
  // model's likeCurrentSong.
  protected open fun handleSongChange(song: PlaylistSong) {
    leftDrawer.setCurrentSong(song)
    leftDrawer.setLikeSongOnClickListener(viewModel::likeCurrentSong)
  }

  // These visibility handlers log their inputs and forward only the show flag to the left drawer.
  // Orientation reaches them so that overriding subclasses can use it.
  protected open fun handleHeartRateVisibilityChange(
    show: Boolean,
    orientation: Orientation,
  ) {
    Timber.d("handleHeartRateVisibilityChange() called with: show = $show, orientation = $orientation")
    leftDrawer.setShowHeartRate(show)
  }

  protected open fun handleTargetMetricsVisibilityChange(
    show: Boolean,
    orientation: Orientation,
  ) {
    Timber.d("handleTargetMetricsVisibilityChange() called with: show = $show, orientation = $orientation")
    leftDrawer.setShowTargetMetrics(show)
  }

  protected open fun handleCadenceVisibilityChange(
    show: Boolean,
    orientation: Orientation,
  ) {
    Timber.d("handleCadenceVisibilityChange() called with: show = $show, orientation = $orientation")
    leftDrawer.setShowCadence(show)
  }

  protected open fun handleTreadPaceAndDistanceVisibilityChange(
    show: Boolean,
    orientation: Orientation,
  ) {
    Timber.d("handleTreadPaceAndDistanceVisibilityChange() called with: show = $show, orientation = $orientation")
    leftDrawer.setShowPaceAndDistance(show)
  }

  // Tread and row handlers set the same drawer flag, so when both observers run, whichever call
  // comes later decides the visibility.
  protected open fun handleRowPaceAndDistanceVisibilityChange(
    show: Boolean,
    orientation: Orientation,
  ) {
    Timber.d("handleRowPaceAndDistanceVisibilityChange() called with: show = $show, orientation = $orientation")
    leftDrawer.setShowPaceAndDistance(show)
  }

  protected open fun handleRowingPaceAndDistance(metrics: PaceAndDistance) {
    leftDrawer.setRowingPaceAndDistance(metrics)
  }

  protected open fun handleTreadPaceAndDistance(metrics: PaceAndDistance) {
    leftDrawer.setTreadPaceAndDistance(metrics)
  }

  // The PiP group's visibility argument is the inverse of hidden, e.g. hidden = true passes false.
  private fun updatePipGroupVisibility(hidden: Boolean) {
    ViewExtensions.dispatch(
      arrayOf<Any?>(pipGroup, !hidden),
      -1216385788,
      1216385794,
      System.currentTimeMillis().toInt(),
    )
  }

  // Reads the status object given at construction, not any view-model state.
  fun isClassActive(): Boolean {
    return classStatus.isActive()
  }

  fun rateClass(rating: Rating) {
    viewModel.rate(rating)
  }

  // Start shows the controls; End shows them and schedules hiding; Move keeps them visible; any
  // other event does nothing. End returns early, so it never reaches the Move check.
  protected fun handleScrubEvent(event: ScrubEvent) {
    if (event is ScrubEvent.Start) {
      showControls()
    } else {
      if (event is ScrubEvent.End) {
        showControls()
        scheduleHideControls()
        return
      }
      if (event is ScrubEvent.Move) {
        keepControlsVisible()
      }
    }
  }

  // Empty by default; subclasses override it when their controls need redrawing.
  open fun refreshControls() {
  }

  // bottomDrawer and controlsView are called on every relevant emission, so each should return the
  // same bound view every time.
  abstract fun bottomDrawer(): BottomDrawer

  abstract fun renderPlaybackState(state: PlaybackState)

  abstract fun handleOverlayVisibilityChange(show: Boolean, orientation: Orientation)

  abstract fun onScrubEvent(event: ScrubEvent)

  abstract fun applyMetricsConfig(config: MetricsEvent.Config)

  abstract fun layoutId(): Int

  abstract fun controlsView(): ControlsView

  abstract fun setCounterText(text: String)

  // Operations the controller and its subclasses need from the controls overlay. This class itself
  // calls release, setActive, setSegments, setFullWidthSegments and setTimerData.
  interface ControlsView {
    fun release()

    fun setActive(active: Boolean)

    fun setBookmarkStatus(bookmarked: Boolean)

    fun setBookmarkVisibility(visible: Boolean)

    fun setClassCompleteAndClearClickListener(orientation: Orientation)

    fun setFullWidthSegments()

    fun setOnClickListener(onClickListener: View.OnClickListener)

    fun setPostClassClickListener(
      primaryAction: () -> Unit,
      secondaryAction: () -> Unit,
      closeAction: () -> Unit,
    )

    fun setSegments(segments: List<ClassSegment>)

    fun setSkipIntroOnClickListener(onClickListener: View.OnClickListener)

    fun setSkipIntroStyle(orientation: Orientation)

    fun setSkipIntroVisibility(visible: Boolean)

    fun setTimerData(timerData: TimerData)
  }
}
