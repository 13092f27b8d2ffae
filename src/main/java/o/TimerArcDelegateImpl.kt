/*
 * Runs a circular countdown over a queue of timed steps, drawing each step on a TimerArcView and
 * reporting progress through the callbacks given to setSteps. setSteps must come first: it stores
 * the callbacks, queues the steps and binds the first one; startTimer then runs an optional
 * three-second prestart countdown before the step clock starts. The clock's elapsed seconds are
 * pushed into tickFlow, and the collector started in onViewsBound turns each value into the
 * remaining time. When that reaches zero the finished text shows for two seconds, then the next
 * queued step starts, or onFinish runs once the queue is empty.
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
import javax.inject.Inject

class TimerArcDelegateImpl @Inject constructor(
    private val colorResolver: ColorResolver,
    private val timerClock: TimerClock,
    private val scopeProvider: ScopeProvider,
    private val timerRunner: TimerRunner,
    private val announcer: Announcer,
) : ScheduledClassDetailsDelegateImpl() {

    /**
     * Callbacks stored by bindCallbacks and set to null again by stopTimer, so none fire after the
     * timer is stopped.
     */
    private var onRestart: ((TimerStep, Int) -> Unit)? = null
    private var timerStep: TimerStep? = null
    private var onDone: ((TimerStep) -> Unit)? = null
    private var onStop: ((TimerStep, Int) -> Unit)? = null
    private var onStart: ((TimerStep) -> Unit)? = null
    private var onPause: ((TimerStep, Int) -> Unit)? = null
    private var onFinish: (() -> Unit)? = null

    /**
     * Each view is resolved through delegatedViewFinder, which stopTimer clears once its callbacks
     * are dropped.
     */
    private val prestartOrStartedViewFlipper: ViewFlipper by delegatedViewFinder
        .findView(R.id.timer_arc_prestart_or_started_viewflipper, ViewFlipper::class)
    private val prestartView: TextView by delegatedViewFinder
        .findView(R.id.timer_arc_prestart_view, TextView::class)
    private val startedView: ConstraintLayout by delegatedViewFinder
        .findView(R.id.timer_arc_started_view, ConstraintLayout::class)
    private val timerArcView: TimerArcView by delegatedViewFinder
        .findView(R.id.timer_arc_view, TimerArcView::class)
    private val timeOrFinishedViewFlipper: ViewFlipper by delegatedViewFinder
        .findView(R.id.timer_arc_time_or_finished_viewflipper, ViewFlipper::class)
    private val topLabelText: TextView by delegatedViewFinder
        .findView(R.id.timer_arc_top_label, TextView::class)
    private val timeText: TextView by delegatedViewFinder
        .findView(R.id.timer_arc_time_text, TextView::class)
    private val activeTimeView: LinearLayout by delegatedViewFinder
        .findView(R.id.timer_arc_top_label_and_time_text_view, LinearLayout::class)
    private val finishedTextView: TextView by delegatedViewFinder
        .findView(R.id.timer_arc_finished_text_view, TextView::class)
    private val bottomLabelText: TextView by delegatedViewFinder
        .findView(R.id.timer_arc_bottom_label, TextView::class)
    private val playPauseButton: ImageView by delegatedViewFinder
        .findView(R.id.timer_arc_play_pause_button, ImageView::class)
    private val restartButton: ImageView by delegatedViewFinder
        .findView(R.id.timer_arc_restart_button, ImageView::class)

    /**
     * Steps still waiting to run; bindStep always takes the head of this list, and nextStep
     * consumes it one step at a time.
     */
    private val steps: MutableList<TimerStep> = mutableListOf()
    /**
     * The bound step's full length in seconds, copied from step.index, and the denominator for arc
     * progress.
     */
    private var finishedSeconds: Int = -1
    /**
     * The seconds left when the clock last started; equal to finishedSeconds unless a saved step
     * resumed partway through.
     */
    private var remainingSeconds: Int = -1
    /**
     * The seconds shown on screen, recomputed on every tick; onTimerFinished moves on only when it
     * is exactly zero.
     */
    private var currentSeconds: Int = -1
    private var isRunning: Boolean = true
    private var isActive: Boolean = true

    // Seconds elapsed since the clock was started or resumed.
    private val tickFlow = MutableStateFlow(0)

    /**
     * A StateFlow hands its current value to a new collector at once and skips values equal to the
     * current one, so this loop sees only changes in elapsed seconds.
     */
    override fun onViewsBound(views: BoundViews) {
        root.launchInViewScope(scopeProvider.dispatcher()) {
            tickFlow.collect { elapsedSeconds ->
                onSecondsElapsed(elapsedSeconds)
                onTimerFinished()
            }
        }
    }

    fun stopTimer() {
        // The step is reported before the callbacks are dropped; its running flag is true only
        // when the clock has no pause time, that is when pausedAtMillis is zero.
        timerStep?.let { step ->
            onStop?.invoke(
                step.copy(isRunning = timerClock.pausedAtMillis() == 0L, seconds = currentSeconds),
                currentSeconds,
            )
        }

        clearBindings()
        onFinish = null
        onStart = null
        onDone = null
        onRestart = null
        onPause = null
        onStop = null
        delegatedViewFinder.clear()
    }

    fun setSteps(
        isRunning: Boolean,
        newSteps: List<TimerStep>,
        onFinish: (() -> Unit)?,
        onStart: ((TimerStep) -> Unit)?,
        onDone: ((TimerStep) -> Unit)?,
        onRestart: ((TimerStep, Int) -> Unit)?,
        onPause: ((TimerStep, Int) -> Unit)?,
        onStop: ((TimerStep, Int) -> Unit)?,
        currentStep: TimerStep?,
    ) {
        bindCallbacks(isRunning, onFinish, onStart, onDone, onRestart, onPause, onStop)
        addStep(currentStep, newSteps)
    }

    private fun addStep(currentStep: TimerStep?, newSteps: List<TimerStep>) {
        // Resume from the current step when it is part of the new steps.
        var resumedStep: TimerStep? = null
        if (currentStep != null) {
            // The saved step is matched on every field except its seconds and running flag, which
            // change while it runs, so resuming skips the earlier steps.
            val currentStepIndex = newSteps.indexOfFirst { step ->
                step == currentStep.copy(isRunning = step.isRunning, seconds = step.seconds)
            }
            if (currentStepIndex != -1) {
                resumedStep = currentStep
                steps.addAll(newSteps.subList(currentStepIndex, newSteps.size))
            } else {
                steps.addAll(newSteps)
            }
        } else {
            steps.addAll(newSteps)
        }
        // Throws when steps is empty, so at least one step must be supplied. The saved seconds
        // apply only to this first step, and only when it is the resumed step.
        bindStep(steps.removeFirst(), resumedStep?.seconds)
        // A missing or unmatched current step counts as running.
        isActive = resumedStep?.isRunning ?: true
    }

    fun startTimer() {
        root.launchInViewScope(scopeProvider.dispatcher()) {
            // The prestart countdown only runs for a step that has not been started yet.
            if (isRunning && remainingSeconds == finishedSeconds) {
                runPrestartCountdown()
            } else {
                beginTimer()
            }
            // The 500 ms wait gives the clock started by beginTimer time to run; without it the
            // isRunning check in pauseTimer could still see a stopped clock and skip the pause.
            if (!isActive) {
                delay(500L)
                pauseTimer()
            }
        }
    }

    private fun pauseTimer() {
        // The guard makes repeated calls harmless, so onPause fires once per actual pause.
        if (!timerClock.isRunning()) {
            return
        }

        announcer.announce(R.string.timer_pause)
        playPauseButton.setImageResource(R.drawable.ic_workout_play_slate1)
        timerClock.pause()
        timerArcView.pause()

        timerStep?.let { step -> onPause?.invoke(step, currentSeconds) }
    }

    private fun resumeTimer() {
        if (timerClock.isRunning()) {
            return
        }

        announcer.announce(R.string.timer_play)
        playPauseButton.setImageResource(R.drawable.ic_workout_pause_slate1)
        // Resumed ticks go into the same tickFlow, so the shared collector keeps counting down
        // from remainingSeconds.
        root.launchInViewScope(scopeProvider.dispatcher()) {
            timerClock.resumeTicks().collect { elapsedSeconds -> emitElapsedSeconds(elapsedSeconds) }
        }
        timerArcView.resume()
    }

    /**
     * Used both when a step completes and when the timer is stopped, so the buttons cannot be
     * tapped while no step is running.
     */
    private fun clearBindings() {
        timerClock.stop()
        timerArcView.reset()
        restartButton.setOnClickListener(null)
        restartButton.invisible()
        playPauseButton.setOnClickListener(null)
        playPauseButton.invisible()
    }

    private fun bindCallbacks(
        isRunning: Boolean,
        onFinish: (() -> Unit)?,
        onStart: ((TimerStep) -> Unit)?,
        onDone: ((TimerStep) -> Unit)?,
        onRestart: ((TimerStep, Int) -> Unit)?,
        onPause: ((TimerStep, Int) -> Unit)?,
        onStop: ((TimerStep, Int) -> Unit)?,
    ) {
        this.isRunning = isRunning
        this.onFinish = onFinish
        this.onStart = onStart
        this.onDone = onDone
        this.onRestart = onRestart
        this.onPause = onPause
        this.onStop = onStop

        // With the prestart shown, the label starts at 3, since 3000 ms is 3 seconds, and the
        // runner counts the same 3000 ms down.
        if (isRunning) {
            prestartOrStartedViewFlipper.showChildView(prestartView)
            prestartView.text = TimeUnit.MILLISECONDS.toSeconds(3000L).toString()
            timerRunner.setDuration(3000L)
        } else {
            prestartOrStartedViewFlipper.showChildView(startedView)
        }
    }

    private fun bindStep(step: TimerStep, seconds: Int?) {
        timerStep = step
        finishedSeconds = step.index
        // For example, a 60 second step resumed with 20 saved seconds counts down from 20, while
        // the arc still uses 60 as its full length.
        remainingSeconds = seconds ?: step.index

        timerArcView.update(step.index, step.id, colorResolver)
        timeText.text = TimerFormat.format(step.index)
        finishedTextView.text = step.label
        // The run branch is reached only when header is null, because also returns the non-null
        // header, which clears any leftover label text.
        step.header?.also { header ->
            topLabelText.text = header.text
            header.color?.let { color ->
                topLabelText.setTextColor(colorResolver.resolveColor(topLabelText.context, color))
            }
        } ?: run { topLabelText.text = "" }
        step.topLabel?.let { topLabel ->
            bottomLabelText.text = topLabel
            bottomLabelText.visible()
        } ?: bottomLabelText.gone()
        restartButton.setOnClickListener { restartStep() }
        restartButton.visible()
        playPauseButton.setOnClickListener { playOrPause() }
        playPauseButton.visible()
        playPauseButton.setImageResource(R.drawable.ic_workout_pause_slate1)

        onStart?.invoke(step)
    }

    private fun restartStep() {
        timerClock.stop()
        // The value is copied before startTimer launches new work, so onRestart gets the seconds
        // shown at the moment of the tap.
        val currentSeconds = this.currentSeconds
        prestartOrStartedViewFlipper.showChildView(prestartView)
        prestartView.text = TimeUnit.MILLISECONDS.toSeconds(3000L).toString()
        timerRunner.setDuration(3000L)
        // Making remainingSeconds equal to finishedSeconds lets startTimer take the prestart path
        // again when isRunning is set.
        remainingSeconds = finishedSeconds
        startTimer()
        timerStep?.let { step -> onRestart?.invoke(step, currentSeconds) }
    }

    private suspend fun emitElapsedSeconds(seconds: Long) {
        tickFlow.emit(seconds.toInt())
    }

    private fun onSecondsElapsed(elapsedSeconds: Int) {
        // For example, 30 remaining seconds with 25 elapsed gives 5, which falls inside 1 to 5 and
        // triggers the five-seconds-left announcement.
        currentSeconds = remainingSeconds - elapsedSeconds
        if (currentSeconds >= 1 && currentSeconds < 6) {
            announcer.announce(R.string.count_down_movement_five_seconds_left)
        }
        timeText.text = TimerFormat.format(currentSeconds)
    }

    private suspend fun onTimerFinished() {
        // The two-second delay suspends the tick collector, so the finished text stays visible,
        // and any ticks arriving meanwhile are conflated by the StateFlow.
        if (currentSeconds == 0) {
            clearBindings()
            announcer.announce(R.string.timer_complete)
            timeOrFinishedViewFlipper.showChildView(finishedTextView)
            timerStep?.let { step -> onDone?.invoke(step) }

            delay(2000L)
            nextStep()
        }
    }

    private fun nextStep() {
        // The next step gets no saved seconds and skips the prestart, so it runs for its full
        // length straight away.
        steps.removeFirstOrNull()
            ?.let {
                bindStep(it, null)
                beginTimer()
            }
            ?: run {
                onFinish?.invoke()
            }
    }

    private fun playOrPause() {
        if (timerClock.isRunning()) {
            pauseTimer()
        } else {
            resumeTimer()
        }
    }

    private suspend fun runPrestartCountdown() {
        prestartOrStartedViewFlipper.showChildView(prestartView)
        root.launchInViewScope(scopeProvider.dispatcher()) {
            // takeWhile ends the collection at the first tick of zero or less, and that end is
            // what leads on to beginTimer; the seconds shown are truncated, so 2400 ms shows 2.
            timerRunner.ticks()
                .takeWhile { millis -> millis > 0L }
                .collect { millis -> prestartView.text = TimeUnit.MILLISECONDS.toSeconds(millis).toString() }
            announcer.announce(R.string.count_down_movement_start)
            beginTimer()
        }
        // The runner is started only after the collecting coroutine has been launched.
        timerRunner.start()
    }

    private fun beginTimer() {
        timeOrFinishedViewFlipper.showChildView(activeTimeView)
        prestartOrStartedViewFlipper.showChildView(startedView)
        playPauseButton.setImageResource(R.drawable.ic_workout_pause_slate1)
        root.launchInViewScope(scopeProvider.dispatcher()) {
            // Progress is the share of the step still left, so 45 of 60 seconds gives 0.75 and a
            // fresh step gives 1.0.
            timerArcView.setProgress(remainingSeconds.toFloat() / finishedSeconds)
            timerClock.startTicks().collect { elapsedSeconds -> emitElapsedSeconds(elapsedSeconds) }
        }
    }

    companion object
}
