/*
 * Times how long each screen takes to load and keeps the result per screen in a StateFlow map. A
 * load starts with start(), which opens a trace section, starts frame stats and launches a
 * watchdog coroutine. Milestone calls then add measured durations to that screen's state. Once
 * every SLA milestone is present, the screen completes in one of two ways: right away, or, when
 * the feature flag is on, only after recordFrame has counted enough frames for the screen last
 * passed to setCurrentScreen. The frame-rate fields are shared by the whole tracker rather than
 * kept per screen, and milestones sent before start() are ignored.
 */
package o

import android.os.Build
import android.os.Trace
import android.util.Log
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Of its members, only fail and setMilestone carry override, so those two are the
 * ScreenLoadListener entry points.
 */
class ScreenLoadTracker @ConstructorInjected constructor(
    private val frameStats: FrameStatsCollector,
    private val reporter: ReportingGate,
    private val featureFlags: FeatureFlags,
    contextProvider: ContextProvider,
) : ScreenLoadListener {

    /**
     * Only setCurrentScreen sets this, and recordFrame uses it to pick the single state that
     * receives frames; while it is null, every frame is dropped.
     */
    private var lastScreen: Screen? = null
    /**
     * This and expectedFrames are set by the first frame counted after completion. They are
     * cleared by cancel, by fail and by the final frame, whichever screen that concerns.
     */
    private var lastFrameTime: Float? = null
    private var expectedFrames: Int? = null

    /**
     * Every change replaces the whole map through update, so collectors of states always see a
     * complete snapshot. A state is removed entirely when a measurement returns null.
     */
    private val _states = MutableStateFlow<Map<Screen, ScreenLoadState>>(emptyMap())
    val states: StateFlow<Map<Screen, ScreenLoadState>> = _states.asStateFlow()

    /**
     * Watchdog coroutines run on the context taken from contextProvider.
     */
    private val scope: CoroutineScope = CoroutineScope(contextProvider.getContext())
    /**
     * A stopped watchdog keeps its key with a null value, and stopWatchdogIfOpen reads that null
     * as already stopped.
     */
    private val watchdogJobs = hashMapOf<Screen, Job?>()

    /**
     * The trace section uses cookie 0 for every screen, so its pairing depends on the screen name
     * alone; completeScreen or finish ends it.
     */
    fun start(screen: Screen) {
        Timber.i("Starting screen load timer for screen: ${screen.name}.")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Trace.beginAsyncSection(screen.name, 0)
        }

        // Frame stats for screen.id start before the new state exists; later measure and stop
        // calls use the same id.
        frameStats.start(screen.id)

        // Cancel existing timer if necessary
        val previousState = _states.value[screen]
        // A run that was cancelled, or completed with no frames left to collect, has already
        // stopped its watchdog, and stopping it again would only log an error.
        if (previousState != null) {
            stopWatchdogIfOpen(previousState)
        }

        // Start Screen Load Timer
        val state = ScreenLoadState(
            screen = screen,
            reported = false,
            frameCount = 0,
            finished = false,
            milestones = emptyMap()
        )
        // The previous job was cancelled above, so replacing its map entry leaves at most one
        // running watchdog per screen.
        startWatchdog(screen)
        // The old state is replaced wholesale, so earlier milestones, the frame count and the
        // reported flag are all reset.
        updateState(state.screen, state)
    }

    /**
     * Views can call this method to log partial load data.
     */
    fun viewCreated(screen: Screen) {
        // Each of these wrappers records success with no reason. A repeat call is dropped by
        // setMilestone, so the first duration wins.
        setMilestone(screen, ScreenMilestone.ViewCreated, true)
    }

    /**
     * Views can call this method to log partial load data.
     */
    fun firstFrameShown(screen: Screen) {
        setMilestone(screen, ScreenMilestone.FirstFrameShown, true)
    }

    /**
     * Views can call this method to log partial load data.
     */
    fun contentPartiallyLoaded(screen: Screen) {
        setMilestone(screen, ScreenMilestone.ContentPartiallyLoaded, true)
    }

    /**
     * Views can call this method to log successful full screen completion.
     */
    fun contentFullyLoaded(screen: Screen) {
        setMilestone(screen, ScreenMilestone.ContentFullyLoaded, true)
    }

    /**
     * Views can call this method to stop screen tracking in case of navigation away from the screen.
     */
    fun cancel(screen: Screen) {
        cancelScreen(screen)
    }

    /**
     * Views can call this method to report failure.  If any milestones are missing at this point,
     * they will be registered as failures.
     */
    override fun fail(screen: Screen, reason: String?) {
        failScreen(screen, reason)
    }

    /**
     * The guards run in a fixed order: a screen that was never started, a milestone already
     * recorded, a cancelled screen and a completed screen each return before anything is measured.
     * A stored null duration counts as not recorded.
     */
    override fun setMilestone(screen: Screen, milestone: ScreenMilestone, success: Boolean, reason: String?) {
        val state = _states.value[screen]
        if (state == null) {
            Timber.v("Ignoring milestone ${milestone.label} reached for screen ${screen.name}: screen load timer not started.")
            return
        }

        if (hasMilestone(state, milestone)) {
            // Milestone already reported
            return
        }

        if (hasCancelled(state)) {
            return
        }

        if (isCompleted(state)) {
            return
        }

        // When this returns null, the screen's state is dropped, so every later call for it is
        // ignored until start() runs again.
        val duration = frameStats.measure(state.screen.id, milestone.metricName, success, reason)
        if (duration == null) {
            Timber.e("Error reporting milestone ${milestone.label} for screen ${screen.name}: could not calculate duration.")

            // Stop load tracking, because we got into uncertain state
            updateState(screen, null)
            return
        }

        "Reporting milestone \"${milestone.label}\" reached for screen \"${screen.name}\" after ${duration.inWholeMilliseconds} ms. Success = $success".apply {
            if (success) Timber.v(this)
            else Timber.e(this)
        }

        // Update screen state
        val milestones = state.milestones + (milestone to duration)
        val newState = state.copy(milestones = milestones)
        // completeIfReady reads the state back from _states, so the state must be stored first for
        // it to see the new milestone.
        updateState(state.screen, newState)

        // Is screen ready to be reported as completed?
        completeIfReady(screen, success, reason)
    }

    /**
     * Only forwards the reporter and a key built from the screen name and timeout; no tracker
     * state is read or changed.
     */
    fun submitDelay(screen: Screen, timeout: Long) {
        ParameterRuleBuilder.submit(reporter, CancelKeys.create(screen.name, timeout))
    }

    /**
     * One case counts as success: all milestones and Completed are present while frames are still
     * collecting. Then the screen is only marked reported, and no Cancelled milestone is added.
     * Every other case measures and stores a Cancelled duration.
     */
    private fun cancelScreen(screen: Screen) {
        val currentState = _states.value[screen]
        if (currentState == null) {
            Timber.d("Can't cancel timer for screen ${screen.name}: not found.")
            return
        }

        // reported is set by an earlier cancel or by the watchdog, so a second cancel does
        // nothing.
        if (currentState.reported) {
            Timber.d("Can't cancel timer for screen ${screen.name}: already reported data.")
            return
        }

        // Milestones are complete while frames are still being collected
        if (isCompleted(currentState) && isInProgress(currentState)) {
            Timber.v("Reporting screen load status for screen \"${screen.name}\", with only ${currentState.frameCount} frames recorded.")
            val newState = currentState.copy(reported = true)
            updateState(currentState.screen, newState)

            // Log result
            val successReason = "Reported milestones, but not frametimes"
            logResult(currentState, true, successReason)
        } else {
            val duration = frameStats.measure(screen.id, ScreenMilestone.Cancelled.metricName, true, "Cancelled")
            if (duration == null) {
                Timber.e("Error reporting cancellation for screen ${screen.name}: could not calculate duration.")

                // Stop load tracking, because we got into uncertain state
                updateState(screen, null)
                return
            }

            Timber.v("Reporting cancellation for screen \"${screen.name}\" after ${duration.inWholeMilliseconds} ms.")

            // Update screen state
            val milestones = currentState.milestones + (ScreenMilestone.Cancelled to duration)
            // Storing the Cancelled key makes setMilestone and failScreen ignore the screen from
            // now on.
            val newState = currentState.copy(reported = true, milestones = milestones)
            updateState(currentState.screen, newState)

            // Log result
            logResult(currentState, true, "Cancelled")
        }

        // Both branches stop frame stats with success true and end the watchdog.
        frameStats.stop(currentState.screen.id, true)
        stopWatchdog(currentState.screen)
        // These shared fields are cleared whichever screen is current, so frames that follow start
        // a new rate.
        expectedFrames = null
        lastFrameTime = null
    }

    // Marks every missing milestone as failed with the given reason (or a general one).
    private fun failScreen(screen: Screen, reason: String?) {
        val currentState = _states.value[screen]
        if (currentState == null) {
            Timber.e("Can't fail screen: ${screen.name}; not found.")
            return
        }

        // A completed screen that is still collecting frames gets past this check. Its SLA
        // milestones are all present, so nothing is marked; the only effect is clearing the
        // frame-rate fields.
        if (isCompleted(currentState) && !isInProgress(currentState)) {
            Timber.e("Failure event for screen ${screen.name} received after Completed event.")
            return
        }

        if (hasCancelled(currentState)) {
            Timber.w("Failure event for screen ${screen.name} received after Cancelled event.")
            return
        }

        val missing = missingMilestones(currentState)
        // Example: SLAs cover ViewCreated and ContentFullyLoaded, and only ViewCreated is in.
        // ContentFullyLoaded is measured as a failure, and that call's completeIfReady then
        // completes the screen with success false.
        missing.forEach { (milestone, _) ->
            setMilestone(screen, milestone, false, reason ?: "General failure during load")
        }
        expectedFrames = null
        lastFrameTime = null
    }

    /**
     * Readiness ignores Completed and Cancelled keys. With an empty SLA map, the first milestone
     * completes the screen.
     */
    private fun completeIfReady(screen: Screen, success: Boolean, reason: String?) {
        val currentState = _states.value[screen]
        if (currentState == null) {
            Timber.e("Can't check screen completeness: ${screen.name}; not found.")
            return
        }

        // Publish on screen completions
        if (withoutTerminal(currentState.milestones).keys.containsAll(screen.slas.keys)) {
            // In progress means the feature flag is on and frames are not finished. finish() then
            // leaves frame collection running; otherwise completeScreen stops it.
            if (isInProgress(currentState)) {
                finish(currentState, success, reason)
            } else {
                completeScreen(currentState, success, reason)
            }
        }
    }

    /**
     * When stop returns null, nothing changes: no Completed milestone is added and the watchdog
     * keeps running.
     */
    private fun completeScreen(screenState: ScreenLoadState, success: Boolean, reason: String?) {
        val duration = frameStats.stop(screenState.screen.id, success, reason)
        if (duration != null) {
            stopWatchdog(screenState.screen)

            // Log result
            logResult(screenState, success, reason)

            // Update screen state
            val milestones = screenState.milestones + (ScreenMilestone.Completed to duration)
            // finished = true makes recordFrame ignore this screen's frames.
            val newState = screenState.copy(finished = true, milestones = milestones)
            updateState(screenState.screen, newState)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Trace.endAsyncSection(screenState.screen.name, 0)
            }
        }
    }

    /**
     * logResult gets the state before Completed is added, so the log lists only the milestones
     * measured so far.
     */
    private fun finish(screenState: ScreenLoadState, success: Boolean, reason: String?) {
        val duration = frameStats.measure(screenState.screen.id, ScreenMilestone.Completed.metricName, success, reason)

        // Log result
        logResult(screenState, success, reason)

        // If failed, stop FrameTime collecting
        if (!success) {
            frameStats.stop(screenState.screen.id, false, reason)
            stopWatchdog(screenState.screen)
        }

        // Update screen state
        val milestones = screenState.milestones + (ScreenMilestone.Completed to duration)
        val newState = screenState.copy(milestones = milestones)
        updateState(screenState.screen, newState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Trace.endAsyncSection(screenState.screen.name, 0)
        }

    }

    /**
     * A null state means the screen is removed, not stored as empty.
     */
    private fun updateState(screen: Screen, state: ScreenLoadState?) {
        if (state == null) {
            Timber.i("Clearing status of screen ${screen.name}")
            removeState(screen)
        } else {
            putState(screen, state)
        }
    }

    private fun putState(screen: Screen, state: ScreenLoadState) {
        // update retries the lambda if another writer changed the map in between, so concurrent
        // puts and removes are not lost.
        _states.update { current -> current + (screen to state) }
    }

    private fun removeState(screen: Screen) {
        _states.update { current -> current - screen }
    }

    /**
     * Example: the first frame has frameTime 16.6, so expectedFrames = (16.6 * 3).toInt() = 49.
     * frameCount reaches 1 on that frame, and the screen finishes on the 50th frame, the first
     * where fc > 49.
     */
    fun recordFrame(query: FrameQuery, frameTime: Float) {
        val screen = lastScreen?.let { _states.value[it] } ?: return

        if (screen.reported) {
            // Data already reported
            return
        }

        if (!isCompleted(screen)) {
            // Wait for screen to complete all stages
            return
        }

        if (screen.finished) {
            // Frames already collected
            return
        }

        val fc = screen.frameCount.inc()
        val expectedIndex = expectedFrames
        if (expectedIndex == null) {
            // First frame: remember the rate and derive how many frames to collect
            expectedFrames = (frameTime * 3).toInt()
            lastFrameTime = frameTime
        } else if (lastFrameTime != frameTime) {
            failScreen(screen.screen, "Refresh rate changed during frametime data collection.")
            return
        }

        // expectedFrames was set just above if it was null, so the 0 fallback is never used here.
        val completed = fc > (expectedFrames ?: 0)
        val newState = screen.copy(
            frameCount = fc,
            finished = completed
        )
        updateState(screen.screen, newState)

        if (!completed) {
            // Need to wait for enough frames to be collected
            return
        }

        // reported stays false on this path; only finished marks the frame data as done.
        Timber.v("Reporting screen load status for screen \"${screen.screen.name}\".")

        // No milestones can be received after this
        stopWatchdog(screen.screen)

        // Stop and report if there is still frame data to be reported
        frameStats.stop(screen.screen.id, true)

        expectedFrames = null
        lastFrameTime = null
    }

    /**
     * sortedBy puts null durations first, then the rest in ascending order. Each entry holds the
     * milestone, its duration and its SLA.
     */
    private fun logResult(state: ScreenLoadState, success: Boolean, reason: String?) {
        // Sort to show sequential execution of milestones, with slowest ones at the end
        val results = state.milestones.keys
            .map { Triple(it, state.milestones[it], state.screen.slas[it]) }
            .sortedBy { it.second }

        val successTitle = if (success) "" else "Failed "
        // A missing duration counts as infinite and a missing SLA as zero, so either one fails the
        // check unless the duration is at most zero.
        val allPassed = results.all { (it.second ?: Duration.INFINITE) <= (it.third ?: Duration.ZERO) }
        val message = "${successTitle}Screen Load result for screen ${state.screen.name} (reason: $reason):\n" + results.joinToString(separator = "\n") { (milestone, value, sla) ->
            if (value == null) {
                "Missing duration for milestone: ${milestone.label}"
            } else {
                // Example: 120 ms against a 100 ms SLA prints as "  120 ms /   100 ms | 120% |
                // label (SLA not met)". The percentage uses integer division: 100 * 120 / 100.
                val suffix = if (sla == null) {
                    " (no SLA specified)"
                } else if (value > sla) {
                    " (SLA not met)"
                } else {
                    ""
                }
                "%1\$5d ms".format(value.inWholeMilliseconds) +
                        " / " +
                        (sla?.let { "%1\$5d ms".format(sla.inWholeMilliseconds) } ?: "N/A") +
                        " | " +
                        (sla?.let { "%1\$3d%%".format(100 * value.inWholeMilliseconds / sla.inWholeMilliseconds) } ?: "N/A") +
                        " | " +
                        "%1\$1s".format(milestone.label + suffix)
            }
        }

        // Any milestone that is over its SLA, missing an SLA or missing a duration raises the log
        // to WARN.
        val priority: Int = if (allPassed) Log.INFO else Log.WARN
        Timber.log(priority, message)
    }

    private fun withoutTerminal(milestones: Map<ScreenMilestone, Duration?>): Map<ScreenMilestone, Duration?> {
        return milestones.filterKeys { it != ScreenMilestone.Completed && it != ScreenMilestone.Cancelled }
    }

    /**
     * Returns the SLA entries whose milestone has no duration stored yet, or only a stored null.
     */
    private fun missingMilestones(state: ScreenLoadState): Map<ScreenMilestone, Duration?> {
        return (withoutTerminal(state.screen.slas) + state.screen.slas).filter { state.milestones[it.key] == null }
    }

    private fun hasMilestone(state: ScreenLoadState, milestone: ScreenMilestone): Boolean {
        return state.milestones[milestone] != null
    }

    private fun isCompleted(state: ScreenLoadState): Boolean {
        return hasMilestone(state, ScreenMilestone.Completed)
    }

    private fun hasCancelled(state: ScreenLoadState): Boolean {
        return hasMilestone(state, ScreenMilestone.Cancelled)
    }

    /**
     * When the flag is off, isInProgress is always false, so completion stops frame stats at once.
     */
    private fun isEnabled(): Boolean {
        return featureFlags.isEnabled()
    }

    private fun isInProgress(state: ScreenLoadState): Boolean {
        return isEnabled() && !state.finished
    }

    /**
     * Frames go to one screen at a time; setting another screen redirects the frames that follow.
     */
    fun setCurrentScreen(screen: Screen) {
        lastScreen = screen
    }

    /**
     * delay can be cancelled, so stopWatchdog before the timeout keeps the body from running.
     */
    private fun startWatchdog(screen: Screen) {
        val job = scope.launch {
            delay(watchdogTimeout)
            val currentState = _states.value[screen]
            if (currentState == null) {
                Timber.e("Can't report screen timeout: ${screen.name}; not found.")
                return@launch
            }

            val missing = missingMilestones(currentState)
            if (missing.isEmpty()) {
                // Every SLA milestone is in but the frame count has not been reached, so frame
                // stats stop and the screen is marked reported.
                Timber.w("Screen ${currentState.screen.name} waited ${watchdogTimeout.inWholeMilliseconds} ms, collecting all traces, but rendering only ${currentState.frameCount}.")

                // Stop report and finish screen load tracking
                frameStats.stop(currentState.screen.id, true)
                updateState(currentState.screen, currentState.copy(reported = true))
                logResult(currentState, true, "Reported milestones, but not frametimes")
            } else {
                Timber.e("Screen ${currentState.screen.name} waited ${watchdogTimeout.inWholeMilliseconds} ms, but still missing events for: $missing")
            }

            // This runs in both branches. If milestones are missing, they are recorded as
            // failures, which can complete the screen with success false.
            failScreen(screen, "Load tracking stopped by watchdog")
        }

        // A repeated start() overwrites this entry.
        watchdogJobs[screen] = job
    }

    /**
     * get returns null both for a screen that was never started and for one already stopped, so
     * either case logs an error and returns.
     */
    private fun stopWatchdog(screen: Screen) {
        val job = watchdogJobs[screen]
        if (job == null) {
            Timber.e("Can't stop screen failure timer: ${screen.name}; not found.")
            return
        }

        job.cancel()
        watchdogJobs[screen] = null
    }

    private fun stopWatchdogIfOpen(state: ScreenLoadState) {
        // A completed screen with no open job has already stopped, and a cancelled screen stopped
        // when it was cancelled.
        if (isCompleted(state) && watchdogJobs[state.screen] == null) return
        if (hasCancelled(state)) return
        stopWatchdog(state.screen)
    }

    companion object
}
