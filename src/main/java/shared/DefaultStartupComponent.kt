package shared

import android.os.SystemClock

/**
 * Stand-in for the crash reporter's start-up component (the reporter is an outside service; its
 * client, o/BugsnagReporter.kt, stays out of the build): its scheduled start only records when it ran.
 * Nothing is reported anywhere.
 */
class DefaultStartupComponent : StartupService {
    override fun target(): Runnable = Runnable { startedAt = SystemClock.uptimeMillis() }

    companion object {
        /** SystemClock.uptimeMillis() when the crash reporter's start ran; -1 until then. */
        @Volatile
        var startedAt = -1L
            private set
    }
}
