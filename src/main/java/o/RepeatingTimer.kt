package o

import android.os.Handler
import android.os.Looper

/**
 * A handler-based periodic timer that schedules ticks using [Handler].
 *
 * @param listener Primary listener invoked on every tick.
 * @param interval Initial interval between ticks in milliseconds.
 * @param customHandler Optional handler used to schedule the timer. If omitted,
 * the current thread's looper is used, falling back to the main looper.
 */
open class RepeatingTimer @JvmOverloads constructor(
    listener: TickListener,
    private var interval: Long,
    customHandler: Handler? = null
) {
    /** Callback for timer ticks. */
    interface TickListener {
        /**
         * Called on each timer tick.
         *
         * @param elapsedMillis Milliseconds elapsed since the previous tick.
         */
        fun onTick(elapsedMillis: Long)
    }

    /**
     * Ticks run on this handler's looper thread: the given handler, else the calling thread's
     * looper, else the main looper.
     */
    private val handler: Handler =
        customHandler ?: Looper.myLooper()?.let { Handler(it) } ?: Handler(Looper.getMainLooper())
    private var running = false
    /** All tick listeners notified on each iteration. */
    private val listeners: MutableList<TickListener> = ArrayList(1)
    /** Tracks time between ticks. */
    val stopwatch = Stopwatch()

    /** Starts the timer if it is not already running. */
    open fun start() {
        // The guard keeps repeated start() calls from posting a second tick chain.
        if (!running) {
            running = true
            scheduleNext()
            AppLog.info("Timer started: every $interval ms")
        }
    }

    /** Stops the timer if currently running. */
    open fun stop() {
        if (running) {
            running = false
            // A tick already running will not repost, because scheduleNext() checks running.
            handler.removeCallbacks(tickRunnable)
        }
    }

    /** Posts the next tick to the handler. */
    private fun scheduleNext() {
        if (running) {
            // Marked just before posting, so the elapsed value a tick reports covers the delay
            // plus any posting lag.
            stopwatch.mark()
            handler.postDelayed(tickRunnable, interval)
        }
    }

    /**
     * Executes a single tick and notifies [TickListener] objects.
     * A second [Stopwatch] measures tick duration.
     */
    private val tickRunnable = Runnable { tick(this) }

    /** Registers the primary listener. */
    init {
        // listeners is declared above this block, so it already exists when the first listener is
        // added.
        addListener(listener)
    }

    private fun tick(timer: RepeatingTimer) {
        val elapsed = timer.stopwatch.elapsedMillis()
        val sw = Stopwatch()

        sw.mark()
        for (listener in timer.listeners) {
            listener.onTick(elapsed)
        }
        sw.update()
        // The next tick is posted only after every listener returns, so the real period is the
        // interval plus listener run time.
        timer.scheduleNext()
    }

    /** Adds a [TickListener] to be notified on each tick. */
    fun addListener(listener: TickListener) {
        listeners.add(listener)
    }

    /**
     * Sets a new interval between ticks.
     *
     * @param value New interval in milliseconds.
     */
    fun setInterval(value: Int) {
        // A tick that is already pending keeps its old delay. The new value applies from the next
        // scheduling.
        interval = value.toLong()
    }

    /** True if the timer is currently running. */
    val isRunning: Boolean
        get() = running
}
