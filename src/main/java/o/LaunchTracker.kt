/*
 * Tracks whether the app is still in its launch period, starting as active. A one-thread scheduler
 * ends the period after the configured duration. Calling markLaunchCompleted directly ends it
 * sooner. Either way, inherited observers get a LaunchStatus(false) event.
 */
package o

import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Marks the launch period completed once the configured launch period has elapsed,
 * notifying observers of the change.
 */
class LaunchTracker(manager: TrackerConfig, private val executor: ScheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(1)) : LaunchTrackerBase() {
    /**
     * True until markLaunchCompleted runs, and never set back to true.
     */
    private val launching = AtomicBoolean(true)

    private val logger: Logger = manager.logger

    init {
        val launchPeriod = manager.launchDurationMillis
        // With zero or a negative duration, no timer is set, and the period lasts until
        // markLaunchCompleted is called.
        if (launchPeriod > 0L) {
            // A pending delayed task is dropped on shutdown, so an early manual completion keeps
            // the timer from firing again.
            executor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false)

            try {
                executor.schedule(Runnable {
                    markLaunchCompleted()
                }, launchPeriod, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                logger.warn("Failed to schedule timer for LaunchCrashTracker", e)
            }
        }
    }

    /**
     * Whether the launch period is still active.
     */
    val isLaunchPeriodActive: Boolean
        get() = launching.get()

    /**
     * Marks the latest launch period completed
     */
    fun markLaunchCompleted() {
        // Nothing guards repeat calls, so each call notifies observers again.
        executor.shutdown()

        launching.set(false)

        if (observers.isNotEmpty()) {
            // One event instance is shared by every observer.
            val list: StateEvent = StateEvent.LaunchStatus(false)

            for (observer in observers) {
                observer.onStateChange(list)
            }
        }

        logger.debug("App launch period marked as complete")
    }
}
