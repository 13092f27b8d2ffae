/*
 * Keeps one boolean flag per instance and clears it each time the given activity's lifecycle
 * reaches STARTED. Construction launches a coroutine in the activity's lifecycleScope, and that
 * coroutine runs a repeatOnLifecycle block on every entry into STARTED. The block writes false
 * through setFlag. resetFlag is the public way to write the flag, and isFlagSet reads it.
 */
package o

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch

class LifecycleLauncher @Inject constructor(activity: FragmentActivity) {
    /**
     * Written by the lifecycle block and by resetFlag, read by isFlagSet.
     */
    private var flag = false

    companion object {
        private var opCounterPlaceholder = 0
        private var opIndex = 1
        private var outerCount = 0
        private var outerIndex = 1
        private var innerCount = 0
        private var innerIndex = 1

        /**
         * Assigns value to the flag of the instance passed in.
         */
        private fun setFlag(names: LifecycleLauncher, value: Boolean) {
            val flag4: Int = 2 % 2
            val i: Int = opCounterPlaceholder + 61
            opIndex = i % 128
            names.flag = value
            val i3: Int = opIndex + 115
            opCounterPlaceholder = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    fun resetFlag() {
        val flag3: Int = 2 % 2
        val count: Int = opIndex + 81
        val i2: Int = count % 128
        opCounterPlaceholder = i2
        flag = count % 2 == 0
        val count2: Int = i2 + 79
        opIndex = count2 % 128
        if (count2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun isFlagSet(): Boolean {
        val count: Int = opCounterPlaceholder + 87
        opIndex = count % 128
        if (count % 2 == 0) {
            throw NullPointerException()
        }
        return flag
    }

    init {
        // Tied to the activity's lifecycleScope, so the coroutine is cancelled when the activity
        // is destroyed.
        activity.lifecycleScope.launch {
            val a: Int = 2 % 2
            val count: Int = outerCount + 61
            outerIndex = count % 128
            val lifecycle = activity.lifecycle
            val state = Lifecycle.State.STARTED
            // repeatOnLifecycle suspends for the activity's whole life. It starts the block
            // whenever the state reaches STARTED and cancels it when the state drops below, so the
            // lines after it run only once the lifecycle is destroyed.
            lifecycle.repeatOnLifecycle(state) {
                val a2: Int = 2 % 2
                val count2: Int = innerCount + 89
                innerIndex = count2 % 128
                if (count2 % 2 == 0) {
                    throw NullPointerException()
                }
                val count3: Int = innerCount + 17
                innerIndex = count3 % 128
                // Clearing on every start means a value set while the activity was stopped does
                // not survive a return to the foreground.
                setFlag(this@LifecycleLauncher, false)
            }
            val count4: Int = outerCount + 123
            outerIndex = count4 % 128
            if (count4 % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
