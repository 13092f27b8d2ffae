/*
 * A pausable seconds counter that emits the active elapsed time as a Flow about once per second.
 * ticks records the start time, pause notes when the pause began and cancels the running job,
 * resumeTicks folds the paused span into accumulated before handing out a new flow, and reset
 * zeroes everything. The time subtraction, flow building and job storage all run through the
 * companion's dispatch. resumeTicks requires an earlier ticks call.
 */
package app

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ElapsedTimer(
    private val contextSource: CoroutineContextProvider,
    private val clock: Clock
) {

    /**
     * Zero means the timer has not been started; resumeTicks relies on this to reject resuming.
     */
    var startTime = 0L
    var accumulated = 0L
    /**
     * Wall-clock millis at which the current pause began, or 0 while not paused.
     */
    private var lastStart = 0L
    /**
     * Most recent value computed by computeDelta and sent by the ticking flow.
     */
    private var delta = 0L
    private var job: Job? = null

    val isRunning: Boolean
        get() {
            // False before any flow is collected and once pause or reset has cancelled the job.
            return job?.isActive == true
        }

    fun ticks(): Flow<Long> {
        startTime = clock.currentTimeMillis()
        return tickFlow()
    }

    fun resumeTicks(): Flow<Long> {
        if (startTime == 0L) {
            throw IllegalStateException("Timer cannot be resumed before it is started.")
        }
        // Without a recorded pause there is no span to add, so accumulated stays unchanged.
        if (lastStart != 0L) {
            accumulate()
        }
        return tickFlow()
    }

    fun pause() {
        // Only the first of repeated pause calls sets the moment, so a second pause does not
        // shorten the recorded span.
        if (lastStart == 0L) {
            lastStart = clock.currentTimeMillis()
        }
        // Does nothing if no flow has been collected yet.
        job?.cancel()
    }

    fun reset() {
        // The chained assignments below leave startTime, lastStart and accumulated all at 0.
        startTime = 0L
        lastStart = startTime
        accumulated = lastStart
        delta = 0L
        job?.cancel()
    }

    // Adds the seconds spent paused to the accumulated pause time.
    private fun accumulate() {
        accumulated = accumulated + toSeconds(dispatch(arrayOf(this, lastStart, clock.currentTimeMillis()),
                1269425876, -1269425875,
                java.lang.System::class.java.getMethod("identityHashCode", Any::class.java).invoke(null,
                        this) as Int) as Long)
        // Cleared so the next pause records a fresh moment and a later resume does not count this
        // span twice.
        lastStart = 0L
    }

    // Elapsed seconds since the start, minus the accumulated pause time.
    private fun computeDelta() {
        delta = toSeconds(dispatch(arrayOf(this, startTime, clock.currentTimeMillis()),
                1269425876, -1269425875,
                java.lang.System::class.java.getMethod("identityHashCode", Any::class.java).invoke(null,
                        this) as Int) as Long) - accumulated
    }

    /**
     * Integer division truncates toward zero, so 1999 ms becomes 1 and -500 ms becomes 0.
     */
    private fun toSeconds(ms: Long): Long {
        return ms / 1000L
    }

    /**
     * Stays 0 after reset until the next tick recomputes it.
     */
    fun pendingDelta(): Long {
        return delta
    }

    /**
     * Returns 0 while the timer is not paused.
     */
    fun lastStartTime() = lastStart

    private fun tickFlow() = dispatch(arrayOf(this), 1042872054, -1042872052, java.lang.System::class.java.getMethod(
            "identityHashCode",
            Any::class.java
    ).invoke(null, this) as Int) as Flow<Long>

    private fun dispatchedDiff(before: Long, after: Long): Long {
        return dispatch(arrayOf(this, before, after), 1269425876, -1269425875,
                java.lang.System::class.java.getMethod("identityHashCode", Any::class.java).invoke(null,
                        this) as Int) as Long
    }

    companion object {

        /**
         * Returns null, which becomes dispatch's result for this branch.
         */
        private fun assignJob(instance: ElapsedTimer, job: Job): Any? {
            instance.job = job
            return null
        }

        @JvmStatic
        fun contextOf(instance: ElapsedTimer) = instance.contextSource

        private fun buildFlow(instance: ElapsedTimer): Any? {
            // Cancelling the previous job means an earlier ticking coroutine stops whenever a new
            // flow is built.
            instance.job?.cancel()
            // channelFlow is cold, so the coroutine below is launched and stored only when a
            // collector starts.
            val result = channelFlow {
                // The job is saved on the instance so that pause and reset can cancel it.
                setJob(instance, launch(contextOf(instance).context())
                {
                    // The first value is sent at once on collection, then one per second; send
                    // suspends while the collector is busy.
                    while (isActive) {
                        tick(instance)
                        send(instance.pendingDelta())
                        delay(1000)
                    }
                })
            }
            return result
        }

        private fun elapsedDiff(instance: ElapsedTimer, before: Long, after: Long): Any? {
            return after - before
        }

        @JvmStatic
        fun tick(instance: ElapsedTimer) {
            instance.computeDelta()
        }

        @JvmStatic
        fun setJob(instance: ElapsedTimer, job: Job) {
            dispatch(arrayOf(instance, job), -111793859, 111793859, System.currentTimeMillis().toInt())
        }

        // Routes to the flow builder (2), the time difference (1) or the job assignment (otherwise);
        // the selector depends only on the first two numbers, the last one is noise.
        @JvmStatic
        fun dispatch(
            someArray: Array<Any?>,
            selectorA: Int,
            selectorB: Int,
            noise: Int
        ): Any? {
            val notA = selectorA.inv()
            val notAOrB = notA or selectorB
            val notNoise = noise.inv()
            val selector = selectorA * 755 + selectorB * -753 +
                    (notAOrB.inv() or (notA or noise).inv() or (selectorB or noise).inv()) * -754 +
                    ((selectorA or notNoise or selectorB).inv() or (notAOrB or noise).inv()) * -754 +
                    (notA or notNoise) * 754

            // Branches cast the array entries: the difference branch needs Longs at indices 1 and
            // 2, the job branch a Job at index 1, or a ClassCastException is thrown.
            return when (selector) {
                2 -> {
                    val instance = someArray[0] as ElapsedTimer
                    val result = buildFlow(instance)
                    result
                }

                1 -> {
                    val instance = someArray[0] as ElapsedTimer
                    val before = someArray[1] as Long
                    val after = someArray[2] as Long
                    val result = elapsedDiff(instance, before, after)
                    result
                }

                else -> {
                    val instance = someArray[0] as ElapsedTimer
                    val job = someArray[1] as Job
                    assignJob(instance, job)
                }
            }
        }
    }
}
