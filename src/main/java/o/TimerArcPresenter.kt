/*
 * Shows one queued item at a time on a timer arc screen and moves on when the shown seconds reach
 * zero. start stores the callbacks, picks the prestart or started screen and fills pendingItems.
 * beginItem then runs the three-second countdown or shows the running timer. Elapsed counts from
 * the timer's flow are pushed into ticks; the collector set up in onViewAttached subtracts them
 * from remaining and checks for completion. remaining, initialRemaining and displaySeconds are
 * shared by every step and hold -1 until an item is shown.
 */
package o

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.ui.digital.timer.TimerArcView
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.takeWhile
import o.DefaultAccessorNamingStrategy.Provider

/**
 * Drives the timer arc views for a queue of items: the prestart countdown, the per-item timer,
 * and the play/pause and restart buttons.
 */
class TimerArcPresenter @Injected constructor(
  private val resources: ResourceProvider,
  private val timer: NodeCursor.ObjectCursor,
  private val dispatchers: DispatcherProvider,
  private val countdown: CountdownTimer,
  private val soundPlayer: SoundPlayer
) :
  BasePresenter() {

  /**
   * Seconds left when the current item was shown or restarted; each tick is subtracted from this
   * value, not from the displayed one.
   */
  private var remaining = -1
  /**
   * The item's full time. restart copies it back into remaining, and beginItem treats equality
   * with remaining as an item not yet begun.
   */
  private var initialRemaining = -1
  /**
   * Last value written to the time text, remaining minus the latest tick. reset and the pause and
   * restart callbacks report it, and zero ends the item.
   */
  private var displaySeconds = -1

  /**
   * Set from isStart; beginItem can run the prestart countdown only while this is true.
   */
  private var started = true
  /**
   * While false, beginItem pauses the timer shortly after showing it; queueItems sets it from the
   * resumed item.
   */
  private var done = true
  private var currentItem: Provider? = null
  /**
   * Items still to show after the current one, taken from the front by advance.
   */
  private val pendingItems: MutableList<Provider> = mutableListOf()
  private var onFinished: (() -> Unit)? = null
  private var onItemStarted: ((Provider) -> Unit)? = null
  private var onItemEnd: ((Provider) -> Unit)? = null
  private var onStep: ((Provider, Int) -> Unit)? = null
  private var onAdvance: ((Provider, Int) -> Unit)? = null
  private var onProgress: ((Provider, Int) -> Unit)? = null

  private val prestartOrStartedViewFlipper: ViewFlipper by viewBinder().bind(
    R.id.timer_arc_prestart_or_started_viewflipper,
    ViewFlipper::class
  )
  private val prestartView: TextView by viewBinder().bind(
    R.id.timer_arc_prestart_view,
    TextView::class
  )
  private val startedView: ConstraintLayout by viewBinder().bind(
    R.id.timer_arc_started_view,
    ConstraintLayout::class
  )
  private val timerArcView: TimerArcView by viewBinder().bind(
    R.id.timer_arc_view,
    TimerArcView::class
  )
  private val timeOrFinishedViewFlipper: ViewFlipper by viewBinder().bind(
    R.id.timer_arc_time_or_finished_viewflipper,
    ViewFlipper::class
  )
  private val topLabelText: TextView by viewBinder().bind(
    R.id.timer_arc_top_label,
    TextView::class
  )
  private val timeText: TextView by viewBinder().bind(
    R.id.timer_arc_time_text,
    TextView::class
  )
  private val activeTimeView: LinearLayout by viewBinder().bind(
    R.id.timer_arc_top_label_and_time_text_view,
    LinearLayout::class
  )
  private val finishedTextView: TextView by viewBinder().bind(
    R.id.timer_arc_finished_text_view,
    TextView::class
  )
  private val bottomLabelText: TextView by viewBinder().bind(
    R.id.timer_arc_bottom_label,
    TextView::class
  )
  private val playPauseButton: ImageView by viewBinder().bind(
    R.id.timer_arc_play_pause_button,
    ImageView::class
  )
  private val restartButton: ImageView by viewBinder().bind(
    R.id.timer_arc_restart_button,
    ImageView::class
  )

  /**
   * Latest elapsed count from the timer. As a state flow it drops a value equal to the previous
   * one and hands a busy collector only the newest, so ticks arriving during the finished delay
   * are not each processed.
   */
  private val ticks = MutableStateFlow(0)

  fun start(
    isStart: Boolean,
    items: List<Provider>,
    onStart: (() -> Unit)?,
    onItemStart: ((Provider) -> Unit)?,
    onItemFinished: ((Provider) -> Unit)?,
    onItemStep: ((Provider, Int) -> Unit)?,
    onItemAdvance: ((Provider, Int) -> Unit)?,
    onItemProgress: ((Provider, Int) -> Unit)?,
    startItem: Provider?
  ) {
    // Callbacks must be in place before queueItems, since showItem calls onItemStarted straight
    // away.
    configure(
      isStart,
      onStart,
      onItemStart,
      onItemFinished,
      onItemStep,
      onItemAdvance,
      onItemProgress
    )
    queueItems(startItem, items)
  }

  fun reset() {
    // Runs before the callbacks are cleared so onProgress still gets the item, passed through
    // cancelAll with the shown seconds and with isDone true only when the timer's value is 0.
    currentItem?.let { item ->
      onProgress?.invoke(
        item.cancelAll(isDone = timer.valueOf() == 0L, progress = displaySeconds),
        displaySeconds
      )
    }
    clearClickListeners()
    onFinished = null
    onItemStarted = null
    onItemEnd = null
    onStep = null
    onAdvance = null
    onProgress = null
    viewBinder().unbindAll()
  }

  override fun onViewAttached(view: PresenterView) {
    presenterScope().valueOf(dispatchers.main()) {
      // The tick is applied before the completion check so finishCountdown sees the new
      // displaySeconds. A state flow hands its current value to a new collector, so the first pass
      // uses tick 0.
      ticks.collect { tick ->
        decrementTime(tick)
        finishCountdown()
      }
    }
  }

  private fun configure(
    isStart: Boolean,
    onStart: (() -> Unit)?,
    onItemStart: ((Provider) -> Unit)?,
    onItemFinished: ((Provider) -> Unit)?,
    onItemStep: ((Provider, Int) -> Unit)?,
    onItemAdvance: ((Provider, Int) -> Unit)?,
    onItemProgress: ((Provider, Int) -> Unit)?
  ) {
    started = isStart
    onFinished = onStart
    onItemStarted = onItemStart
    onItemEnd = onItemFinished
    onStep = onItemStep
    onAdvance = onItemAdvance
    onProgress = onItemProgress
    // With isStart the prestart view reads 3, from 3000 ms, and the countdown is set to the same
    // length.
    if (isStart) {
      prestartOrStartedViewFlipper.cancelAll(prestartView)
      prestartView.text = TimeUnit.MILLISECONDS.toSeconds(
        COUNTDOWN_MILLIS
      ).toString()
      countdown.setDuration(COUNTDOWN_MILLIS)
    } else {
      prestartOrStartedViewFlipper.cancelAll(startedView)
    }
  }

  private fun queueItems(startItem: Provider?, items: List<Provider>) {
    var resumedItem: Provider? = null
    if (startItem == null) {
      pendingItems.addAll(items)
    } else {
      // For items [a, b, c] with startItem b, the queue becomes [b, c]. The start item is matched
      // on every field except its progress and done flag, which reset changes. An unknown start
      // item (-1) queues the whole list.
      val index = items.indexOfFirst { item ->
        item == startItem.cancelAll(
          isDone = item.`INotificationSideChannel$Default`(),
          progress = item.cancelAll()
        )
      }
      if (index == -1) {
        pendingItems.addAll(items)
      } else {
        resumedItem = startItem
        pendingItems.addAll(items.subList(index, items.size))
      }
    }
    // Items must not be empty: removeFirst throws on an empty list. Only the matched start item's
    // progress is carried over; later items start from their full time.
    showItem(pendingItems.removeFirst(), resumedItem?.cancelAll())
    // With no matched start item, done stays true, so beginItem never schedules the automatic
    // pause.
    done = resumedItem?.`INotificationSideChannel$Default`() ?: true
  }

  /**
   * Runs the prestart countdown for an item that has not been started yet, otherwise shows the
   * active timer; unless [done] is set, the timer is paused shortly afterwards.
   */
  fun beginItem() {
    presenterScope().valueOf(dispatchers.main()) {
      // remaining equals initialRemaining only when no progress was carried over, or after
      // restart, so a resumed item skips the countdown.
      if (started && remaining == initialRemaining) {
        runCountdown()
      } else {
        showActiveTimer()
      }
      if (!done) {
        delay(AUTO_PAUSE_DELAY_MILLIS)
        pauseTimer()
      }
    }
  }

  private fun showItem(item: Provider, itemProgress: Int?) {
    // Passed progress wins over the full time; advance passes null, so later items begin from
    // full.
    remaining = itemProgress ?: item.asInterface()
    currentItem = item
    initialRemaining = item.asInterface()
    timerArcView.setup(item.asInterface(), item.values())
    timeText.text = BeanSerializerModifier.values(item.asInterface())
    finishedTextView.text = item.cancel()
    // Without metadata the top label is emptied. Its colour changes only when metadata gives one,
    // so otherwise the last colour stays.
    item.valueOf()?.let { playbackMetadata ->
      topLabelText.text = playbackMetadata.INotificationSideChannel()
      playbackMetadata.cancel()?.let { color ->
        topLabelText.setTextColor(resources.resolveColor(color))
      }
    } ?: run { topLabelText.text = "" }
    item.INotificationSideChannel()?.let { label ->
      bottomLabelText.text = label
      ViewState.show(bottomLabelText)
    } ?: run {
      ViewState.hide(bottomLabelText)
    }
    restartButton.setOnClickListener { restart() }
    ViewState.show(restartButton)
    playPauseButton.setOnClickListener { togglePlayPause() }
    ViewState.show(playPauseButton)
    // Pause icon, because the item is shown as running.
    playPauseButton.setImageResource(R.drawable.ic_workout_pause_slate1)
    onItemStarted?.invoke(item)
  }

  private fun decrementTime(delta: Int) {
    // Example: remaining 30 and tick 26 give 4, which is in 1..5, so the cue plays; it plays for
    // each shown value from 5 down to 1.
    displaySeconds = remaining - delta
    // Warning cue during the last five seconds.
    if (displaySeconds in 1..5) {
      soundPlayer.play(R.raw.count_down_movement_five_seconds_left)
    }
    timeText.text = BeanSerializerModifier.values(displaySeconds)
  }

  private suspend fun emitTick(tick: Long) {
    ticks.emit(tick.toInt())
  }

  private fun restart() {
    timer.asBinder()
    // Captured before the restart so onStep reports the seconds shown at the moment of restart.
    val previousSeconds = displaySeconds
    prestartOrStartedViewFlipper.cancelAll(prestartView)
    prestartView.text = TimeUnit.MILLISECONDS.toSeconds(
      COUNTDOWN_MILLIS
    ).toString()
    countdown.setDuration(COUNTDOWN_MILLIS)
    // Resetting remaining makes beginItem's equality check pass, so the countdown runs again when
    // started is true; otherwise showActiveTimer flips back from the prestart view.
    remaining = initialRemaining
    beginItem()
    currentItem?.let { onStep?.invoke(it, previousSeconds) }
  }

  private fun togglePlayPause() {
    // cancelAll on the timer reports whether it is running. pauseTimer and resumeTimer check it
    // again, so each does nothing in the wrong state.
    if (timer.cancelAll()) {
      pauseTimer()
    } else {
      resumeTimer()
    }
  }

  private fun pauseTimer() {
    if (!timer.cancelAll()) {
      return
    }
    soundPlayer.play(R.raw.timer_pause)
    playPauseButton.setImageResource(R.drawable.ic_workout_play_slate1)
    timer.INotificationSideChannel()
    timerArcView.pause()
    // onAdvance receives the seconds shown at the pause.
    currentItem?.let { onAdvance?.invoke(it, displaySeconds) }
  }

  private fun resumeTimer() {
    if (timer.cancelAll()) {
      return
    }
    soundPlayer.play(R.raw.timer_play)
    playPauseButton.setImageResource(R.drawable.ic_workout_pause_slate1)
    presenterScope().valueOf(dispatchers.main()) {
      // Each resume hands off a new collector that forwards the timer's counts into ticks.
      timer.cancel().collect { emitTick(it) }
    }
    timerArcView.resume()
  }

  /**
   * Stops interaction once an item ends or the presenter resets; showItem shows both buttons again
   * for the next item.
   */
  private fun clearClickListeners() {
    timer.asBinder()
    timerArcView.reset()
    restartButton.setOnClickListener(null)
    ViewState.disable(restartButton)
    playPauseButton.setOnClickListener(null)
    ViewState.disable(playPauseButton)
  }

  private suspend fun runCountdown() {
    prestartOrStartedViewFlipper.cancelAll(prestartView)
    presenterScope().valueOf(dispatchers.main()) {
      // Shows whole seconds left, truncated, so 2500 ms reads 2. Collection ends at the first
      // value not above zero, which is never shown; then the start cue plays and the timer view
      // appears.
      countdown.remaining().takeWhile { it > 0 }
        .collect { prestartView.text = TimeUnit.MILLISECONDS.toSeconds(it).toString() }
      soundPlayer.play(R.raw.count_down_movement_start)
      showActiveTimer()
    }
    // The countdown is started only after the collector block has been handed off.
    countdown.start()
  }

  private suspend fun finishCountdown() {
    // Only an exact zero ends the item; the -1 held before any tick does not.
    if (displaySeconds != 0) {
      return
    }
    clearClickListeners()
    soundPlayer.play(R.raw.timer_complete)
    timeOrFinishedViewFlipper.cancelAll(finishedTextView)
    currentItem?.let { onItemEnd?.invoke(it) }
    // This delay suspends the ticks collector for two seconds while the finished text shows.
    delay(FINISHED_DELAY_MILLIS)
    advance()
  }

  private fun advance() {
    // An empty queue calls onFinished, which start fills from its onStart argument.
    val next = pendingItems.removeFirstOrNull()
    if (next == null) {
      onFinished?.invoke()
      return
    }
    showItem(next, null)
    // Later items go straight to the running timer without the prestart countdown.
    showActiveTimer()
  }

  private fun showActiveTimer() {
    timeOrFinishedViewFlipper.cancelAll(activeTimeView)
    prestartOrStartedViewFlipper.cancelAll(startedView)
    playPauseButton.setImageResource(R.drawable.ic_workout_pause_slate1)
    presenterScope().valueOf(dispatchers.main()) {
      timer.cancel().collect { emitTick(it) }
    }
  }

  companion object {
    /**
     * Prestart length, shown as 3 seconds.
     */
    private const val COUNTDOWN_MILLIS = 3000L
    /**
     * Wait after beginItem shows an item before the automatic pause.
     */
    private const val AUTO_PAUSE_DELAY_MILLIS = 500L
    /**
     * How long the finished text stays before advance.
     */
    private const val FINISHED_DELAY_MILLIS = 2000L
  }
}
