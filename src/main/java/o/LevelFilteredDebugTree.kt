/*
 * Filters Timber debug-tree logging against a minimum priority from LogLevelProvider. Each
 * overridden v and d call, and isLoggable, goes through isPriorityEnabled, which admits a priority
 * at or above the provider's current minimum. Calls that pass are forwarded to Timber.DebugTree
 * with the same message and arguments. Calls that fail return without logging. In several
 * overrides, the parity of the shared companion counters changes which priority gets checked, so
 * the same call can pass or fail depending on earlier calls.
 */
package o

import java.util.Arrays
import timber.log.Timber

/**
 * The class is open so that subclasses can extend it. levelProvider is queried anew on each check
 * rather than cached.
 */
open class LevelFilteredDebugTree(private val levelProvider: LogLevelProvider) : Timber.DebugTree() {
    override fun v(message: String?, vararg args: Any?) {
        val i1 = stateA + 107
        stateB = i1 % 128
        // With a minimum of 3, priority 2 fails this check and the message is dropped.
        if (!isPriorityEnabled(2)) {
            return
        }
        super.v(message, *Arrays.copyOf(args, args.size))
        stateB = (stateA + 43) % 128
    }

    override fun v(t: Throwable?, message: String?, vararg args: Any?) {
        stateB = (stateA + 23) % 128
        if (!isPriorityEnabled(2)) {
            val i = stateA + 93
            stateB = i % 128
            if (i % 2 != 0) {
                val i2 = 74 / 0
            }
            return
        }
        super.v(t, message, *Arrays.copyOf(args, args.size))
    }

    override fun v(t: Throwable?) {
        val i1 = stateB + 115
        stateA = i1 % 128
        val enabled: Boolean
        // An even sum checks priority 3 and an odd sum checks priority 2. With a minimum of 3, the
        // throwable is logged only on the even branch.
        enabled = if (i1 % 2 == 0) {
            isPriorityEnabled(3)
        } else {
            isPriorityEnabled(2)
        }
        if (!enabled) {
            stateB = (stateA + 91) % 128
        } else {
            super.v(t)
        }
    }

    override fun d(message: String?, vararg args: Any?) {
        val i1 = stateA + 69
        stateB = i1 % 128
        // An odd sum checks priority 4 and an even sum checks priority 3. With a minimum of 4, a
        // call on the even branch is dropped.
        if (i1 % 2 != 0) {
            if (isPriorityEnabled(4)) {
                super.d(message, *Arrays.copyOf(args, args.size))
                return
            }
        } else {
            if (isPriorityEnabled(3)) {
                super.d(message, *Arrays.copyOf(args, args.size))
                return
            }
        }
        val i2 = stateA + 123
        stateB = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 98 / 0
        }
    }

    override fun d(t: Throwable?, message: String?, vararg args: Any?) {
        stateA = (stateB + 29) % 128
        if (!isPriorityEnabled(3)) {
            val i = stateB + 73
            stateA = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            super.d(t, message, *Arrays.copyOf(args, args.size))
        }
    }

    override fun d(t: Throwable?) {
        val i1 = stateB + 63
        stateA = i1 % 128
        val enabled: Boolean
        // This branch order is the reverse of v(t): an even sum checks priority 2 and an odd sum
        // checks priority 3.
        enabled = if (i1 % 2 == 0) {
            isPriorityEnabled(2)
        } else {
            isPriorityEnabled(3)
        }
        if (!enabled) {
            return
        }
        super.d(t)
        stateA = (stateB + 27) % 128
    }

    /**
     * Timber consults isLoggable before formatting a message. The tag is ignored, and only the
     * priority threshold decides.
     */
    public override fun isLoggable(tag: String?, priority: Int): Boolean {
        stateB = (stateA + 7) % 128
        val loggable: Boolean = isPriorityEnabled(priority)
        val i3 = stateA + 61
        stateB = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return loggable
    }

    /**
     * minPriority is read on every call, so a change in the provider takes effect on the very next
     * log call.
     */
    fun isPriorityEnabled(priority: Int): Boolean {
        val i1 = stateB + 63
        stateA = i1 % 128
        if (i1 % 2 == 0) {
            levelProvider.minPriority()
            throw NullPointerException()
        }
        val enabled: Boolean
        // The comparison is inclusive. With a minimum of 4, priority 4 passes and priority 3
        // fails.
        if (priority >= levelProvider.minPriority()) {
            enabled = true
        } else {
            stateA = (stateB + 111) % 128
            enabled = false
        }
        return enabled
    }

    companion object {
        // Call counters whose parity selects branches
        private var stateA = 1
        private var stateB = 0
    }
}
