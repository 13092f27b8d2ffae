/*
 * Implements every Application.ActivityLifecycleCallbacks method without touching the activity or
 * bundle it is given. Each callback only advances two shared counters, flowState and flowSeed,
 * modulo 128. Because every callback reads values left by earlier ones, the order in which the
 * system delivers lifecycle events decides which branch each later callback takes.
 */
package o

import android.app.Activity
import android.app.Application
import android.os.Bundle

// Lifecycle callbacks with no behaviour of their own beyond the branch counters below.
open class ActivityLifecycleCallbacksAdapter : Application.ActivityLifecycleCallbacks {
    /**
     * Kept in the companion, so every instance, including subclass instances, reads and writes the
     * same pair of values.
     */
    companion object {
        // Counters stepped by every callback; odd results lead to the throwing branches.
        private var flowState = 0
        private var flowSeed = 1
    }

    /**
     * Starting from the initial values, flowSeed 1 plus 29 gives 30, which is even, so the check
     * passes and flowSeed then becomes 30 plus 31, or 61.
     */
    override fun onActivityStopped(activity: Activity) {
        val i = 2 % 2
        val i1 = flowSeed + 29
        flowState = i1 % 128
        val i2 = i1 % 2
        if (i2 != 0) {
            throw NullPointerException()
        }
        val i3 = flowState + 31
        flowSeed = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Advances both counters without testing the parity of either.
     */
    override fun onActivityStarted(activity: Activity) {
        val i = 2 % 2
        val i1 = flowSeed + 55
        flowState = i1 % 128
        val i2 = i1 % 2
        val i3 = flowState + 45
        flowSeed = i3 % 128
        val i4 = i3 % 2
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        val i = 2 % 2
        val i1 = flowSeed + 3
        flowState = i1 % 128
        val i2 = i1 % 2
        if (i2 != 0) {
            throw NullPointerException()
        }
        val i3 = flowState + 41
        flowSeed = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 98 / 0
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val i = 2 % 2
        val i1 = flowSeed + 103
        flowState = i1 % 128
        val i2 = i1 % 2
        if (i2 != 0) {
            throw NullPointerException()
        }
        val i3 = flowState + 117
        flowSeed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Both steps read flowSeed and write flowState, so only flowSeed + 37 survives and flowSeed
     * itself is left unchanged.
     */
    override fun onActivityPaused(activity: Activity) {
        val i = 2 % 2
        val i1 = flowSeed + 19
        flowState = i1 % 128
        val i2 = i1 % 2
        val i3 = flowSeed + 37
        flowState = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Both steps read flowState and write flowSeed, so only flowState + 55 is kept. With flowState
     * at 30 that gives 85, which is odd, so no exception is thrown.
     */
    override fun onActivityDestroyed(activity: Activity) {
        val i = 2 % 2
        val i1 = flowState + 77
        flowSeed = i1 % 128
        val i2 = i1 % 2
        val i3 = flowState + 55
        flowSeed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The second step reads the flowSeed just written, so flowState ends as flowState + 82
     * whenever flowState + 81 stays below 128.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val i = 2 % 2
        val i1 = flowState + 81
        flowSeed = i1 % 128
        val i2 = i1 % 2
        val i3 = flowSeed + 1
        flowState = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 64 / 0
        }
    }
}
