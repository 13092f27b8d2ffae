/*
 * Creates Android Intent and IntentFilter objects through an injectable instance rather than by
 * direct construction. Overloads cover an empty Intent, an Intent with an action, and an
 * IntentFilter with none, one or several actions. Each method also steps the two shared companion
 * counters modulo 128.
 */
package app

import android.content.Intent
import android.content.IntentFilter

class IntentHelper @Injectable constructor() {
    fun newIntent(): Intent {
        val intent = Intent()
        try {
            val i = counter + 119
            lastCounter = i % 128
            if (i % 2 != 0) {
                (null as Array<*>).size
            }
            return intent
        } catch (exception: Exception) {
            throw exception
        }
    }

    fun newIntentFilter(): IntentFilter {
        val intentFilter =
            IntentFilter()
        val i = counter + 111
        lastCounter = i % 128
        if (i % 2 != 0) {
            23 / 0
        }
        return intentFilter
    }

    fun newIntent(action: String): Intent {
        val intent = Intent(action)
        val i = lastCounter + 27
        counter = i % 128
        if (i % 2 == 0) {
            7 / 0
        }
        return intent
    }

    fun newIntentFilter(action: String): IntentFilter {
        val intentFilter = IntentFilter(action)
        val i = counter + 123
        lastCounter = i % 128
        return intentFilter
    }

    /**
     * Actions are added in argument order. A call with no arguments skips the loop and returns a
     * filter with no actions.
     */
    fun newIntentFilter(vararg actions: String): IntentFilter {
        val intentFilter = IntentFilter()
        val length =
            actions.size
        var index = 0
        while (index < length) {
            // counter is never written inside this loop, so each pass leaves lastCounter at
            // (counter + 69) % 128. After the loop it is (counter + 123) % 128, which is 124 when
            // counter is 1.
            val i = counter + 41
            lastCounter =
                i % 128
            intentFilter.addAction(actions[index])
            index++
            val j = counter + 69
            lastCounter = j % 128
        }
        val next = counter + 123
        lastCounter = next % 128
        return intentFilter
    }

    companion object {
        // Call counters; their parity selects the throwing paths above
        private var lastCounter =
            0

        private var counter =
            1
    }
}
