/*
 * Connects a TimerState to a TimerArc view and forwards the arc's timer events to a TimerOverlays
 * object. render passes the state to applyTimer, then starts the arc if its view is visible.
 * applyTimer picks movement data only for Circuit states. It configures the arc with the state's
 * segments and six callbacks, and hides the arc when the state has no segments. Every segment
 * callback reports state.id(), the chosen movement data and the segment to the overlays. onDetach
 * stops the arc before the base class detach runs.
 */
package app

import android.view.View
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.ui.digital.timer.TimerArc

/**
 * Subclasses supply the arc and the overlays. Both are fetched again through timerArc() and
 * overlays() on each use, including inside the timer callbacks, and are never cached here.
 */
abstract class TimerArcDelegate(private val messageHeaderText: TimerHost) : BaseDelegate() {

    // Shared counters that drive the guard branches in this class and its timer callbacks.
    private companion object {
        private var counterA = 0
        private var counterB = 1
        private var finishRead = 1
        private var finishWrite = 0
        private var tickWrite = 0
        private var tickRead = 1
        private var startWrite = 0
        private var startRead = 1
        private var progressWrite = 1
        private var progressRead = 0
        private var completeWrite = 1
        private var completeRead = 0
        private var countdownWrite = 0
        private var countdownRead = 1
    }

    /**
     * The returned object must also be an android View, because render, applyTimer and onDetach
     * cast it to View to read its visibility or hide it.
     */
    abstract fun timerArc(): TimerArc

    /**
     * Receives every timer event. Its currentSegment().value is read once, each time applyTimer
     * configures the arc.
     */
    abstract fun overlays(): TimerOverlays

    /**
     * applyTimer runs first, so start() acts on an arc already set up for this state.
     */
    protected open fun render(state: TimerState) {
        val i = 2 % 2
        val i1 = counterA + 67
        counterB = i1 % 128
        val i2 = i1 % 2
        applyTimer(state)
        // 0 is View.VISIBLE, so the arc is started only while it is shown.
        if ((timerArc() as View).visibility == 0) {
            val i3 = counterA + 29
            counterB = i3 % 128
            if (i3 % 2 == 0) {
                timerArc().start()
                throw NullPointerException()
            }
            timerArc().start()
        }
    }

    /**
     * Movement data depends on the state type: Circuit supplies movementData(), Standard gets
     * null, and any other subtype throws NoWhenBranchMatchedException.
     */
    private fun applyTimer(state: TimerState) {
        val i = 2 % 2
        val isCircuit = state is TimerState.Circuit
        // This flag is used as the pre-start countdown setting whenever there is no movement data,
        // for example for every Standard state.
        val defaultCountdown = true
        // This stays null unless setTimer is reached, so it records whether the arc was
        // configured.
        var unit: Unit? = null
        val data: CircuitsMovementUiData?
        if (!isCircuit) {
            if (state !is TimerState.Standard) {
                throw NoWhenBranchMatchedException()
            }
            val i1 = counterA + 111
            counterB = i1 % 128
            val i2 = i1 % 2
            data = null
        } else {
            data = (state as TimerState.Circuit).movementData()
        }
        // A null segment list skips configuration entirely, and the arc is then hidden below.
        val list = state.segments()
        if (list != null) {
            val i1 = counterA + 41
            counterB = i1 % 128
            val i2 = i1 % 2
            // The callbacks are passed in this order: finished, segment started, segment
            // completed, progress, tick, countdown. The last three convert their numeric argument
            // with toInt() before forwarding it.
            timerArc().setTimer(
                if (data != null) data.shouldShowPreStartCountdown else defaultCountdown,
                list,
                {
                    val i = 2 % 2
                    val i1 = finishRead + 59
                    finishWrite = i1 % 128
                    val i2 = i1 % 2
                    val j1 = finishRead + 7
                    finishWrite = j1 % 128
                    val j2 = j1 % 2
                    // The finish event carries no segment or state id, unlike the other callbacks.
                    overlays().onTimerFinished()
                    val j3 = finishRead + 91
                    finishWrite = j3 % 128
                    val j4 = j3 % 2
                    if (i2 != 0) {
                        throw NullPointerException()
                    }
                },
                { e ->
                    val i = 2 % 2
                    val i1 = startWrite + 73
                    startRead = i1 % 128
                    val i2 = i1 % 2
                    val j1 = startRead + 125
                    startWrite = j1 % 128
                    val j2 = j1 % 2
                    // state and data are captured from this applyTimer call, so these events keep
                    // reporting this state's id even after a later render with another state.
                    overlays().onSegmentStarted(state.id(), data, e)
                    val j3 = startRead + 125
                    startWrite = j3 % 128
                    if (j3 % 2 != 0) {
                        throw NullPointerException()
                    }
                    val i3 = startRead + 115
                    startWrite = i3 % 128
                    val i4 = i3 % 2
                },
                { e ->
                    val i = 2 % 2
                    val i1 = completeRead + 95
                    completeWrite = i1 % 128
                    val i2 = i1 % 2
                    val j1 = completeRead + 27
                    completeWrite = j1 % 128
                    val j2 = j1 % 2
                    // This mirrors the start callback and passes the same captured id and data,
                    // with the completed segment.
                    overlays().onSegmentCompleted(state.id(), data, e)
                    val j3 = completeRead + 81
                    completeWrite = j3 % 128
                    val j4 = j3 % 2
                    val i3 = completeRead + 29
                    completeWrite = i3 % 128
                    val i4 = i3 % 2
                },
                { e, number ->
                    val i = 2 % 2
                    val i1 = progressRead + 89
                    progressWrite = i1 % 128
                    val i2 = i1 % 2
                    if (i2 == 0) {
                        notifySegmentProgress(state, data, e, number.toInt())
                        throw NullPointerException()
                    }
                    notifySegmentProgress(state, data, e, number.toInt())
                    val i3 = progressRead + 67
                    progressWrite = i3 % 128
                    val i4 = i3 % 2
                },
                { e, number ->
                    val i = 2 % 2
                    val i1 = tickRead + 59
                    tickWrite = i1 % 128
                    val i2 = i1 % 2
                    notifySegmentTick(state, data, e, number.toInt())
                    val i3 = tickWrite + 29
                    tickRead = i3 % 128
                    if (i3 % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                },
                { e, number ->
                    val i = 2 % 2
                    val i1 = countdownRead + 113
                    countdownWrite = i1 % 128
                    val i2 = i1 % 2
                    if (i2 != 0) {
                        notifySegmentCountdown(state, data, e, number.toInt())
                        throw NullPointerException()
                    }
                    notifySegmentCountdown(state, data, e, number.toInt())
                },
                overlays().currentSegment().value
            )
            unit = Unit
            val i3 = counterA + 61
            counterB = i3 % 128
            val i4 = i3 % 2
        }
        // This runs only when the segment list was null and setTimer was never called.
        if (unit == null) {
            ViewUtils.hideView(timerArc() as View)
        }
    }

    /**
     * Forwards a progress event to the overlays, reporting the state by its id rather than passing
     * the whole state.
     */
    private fun notifySegmentProgress(
        state: TimerState,
        data: CircuitsMovementUiData?,
        e: TimerSegment,
        i: Int
    ) {
        val i1 = 2 % 2
        val i2 = progressRead + 97
        progressWrite = i2 % 128
        val i3 = i2 % 2
        overlays().onSegmentProgress(state.id(), data, e, i)
        val i4 = progressWrite + 39
        progressRead = i4 % 128
        if (i4 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Forwards a tick event with the same id, data and segment as the progress path; only the
     * overlays method differs.
     */
    private fun notifySegmentTick(
        state: TimerState,
        data: CircuitsMovementUiData?,
        e: TimerSegment,
        i: Int
    ) {
        val i1 = 2 % 2
        val i2 = tickWrite + 123
        tickRead = i2 % 128
        if (i2 % 2 == 0) {
            overlays().onSegmentTick(state.id(), data, e, i)
            throw ArithmeticException("/ by zero")
        } else {
            overlays().onSegmentTick(state.id(), data, e, i)
        }
    }

    /**
     * Forwards a countdown event. Its integer argument comes from toInt() in the countdown
     * callback.
     */
    private fun notifySegmentCountdown(
        state: TimerState,
        data: CircuitsMovementUiData?,
        e: TimerSegment,
        i: Int
    ) {
        val i1 = 2 % 2
        val i2 = countdownWrite + 9
        countdownRead = i2 % 128
        if (i2 % 2 == 0) {
            overlays().onSegmentCountdown(state.id(), data, e, i)
            throw NullPointerException()
        }
        overlays().onSegmentCountdown(state.id(), data, e, i)
        val i3 = countdownRead + 125
        countdownWrite = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Stops the arc first, then runs the base class detach.
     */
    override fun onDetach() {
        val i = 2 % 2
        val i1 = counterB + 11
        counterA = i1 % 128
        if (i1 % 2 != 0) {
            timerArc().stop()
            super.onDetach()
            throw NullPointerException()
        }
        timerArc().stop()
        super.onDetach()
        val i2 = counterB + 81
        counterA = i2 % 128
        val i3 = i2 % 2
    }

    /**
     * Exposes the constructor's TimerHost to subclasses, because the property itself is private.
     */
    protected fun messageHeader(): TimerHost {
        val i = 2 % 2
        var seed = counterB
        val i1 = seed + 73
        counterA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val header = messageHeaderText
        seed += 17
        counterA = seed % 128
        if (seed % 2 != 0) {
            throw NullPointerException()
        }
        return header
    }
}
