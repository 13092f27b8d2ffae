/*
 * Builds fresh Intent and IntentFilter objects for injection: empty, with one action, or with
 * several actions. Each builder also updates companion counters that every instance shares, kept
 * in 0..127 by taking sums modulo 128. newFilterByName reaches createFilter through the static
 * dispatch, which carries the arguments in an array.
 */
package app

import android.content.Intent
import android.content.IntentFilter
import javax.inject.Inject
import java.lang.reflect.InvocationTargetException

class IntentFactory @Inject constructor() {
    fun newIntent(): Intent {
        val zero = 2 % 2
        val intent = Intent()
        // From counterSeed's start value 1, step is 96, so counterState becomes 96; the returned
        // Intent does not depend on it.
        val step = counterSeed + 95
        counterState = step % 128
        val parity = step % 2
        return intent
    }

    fun newIntentFilter(): IntentFilter {
        val zero = 2 % 2
        val intentFilter = IntentFilter()
        val step = counterSeed + 99
        counterState = step % 128
        val parity = step % 2
        return intentFilter
    }

    fun newIntentWithAction(action: String): Intent {
        val zero = 2 % 2
        val intent = Intent(action)
        val step = counterSeed + 95
        counterState = step % 128
        val parity = step % 2
        return intent
    }

    fun newFilterWithActions(vararg actions: String): IntentFilter {
        val zero = 2 % 2
        val intentFilter = IntentFilter()
        val length = actions.size
        var index = 0
        // counterSeed does not change during the loop, so each pass takes the same branch; from
        // the start value 1, step is 48, which is even, and every action is added once in order.
        while (index < length) {
            val step = counterSeed + 47
            counterState = step % 128
            if (step % 2 != 0) {
                intentFilter.addAction(actions[index])
                index += 6
                continue
            }
            intentFilter.addAction(actions[index])
            index++
        }
        // Sets the seed for later calls from counterState; for example 96 + 47 = 143, stored as
        // 15.
        val finalStep = counterState + 47
        counterSeed = finalStep % 128
        val parity = finalStep % 2
        return intentFilter
    }

    // Builds the filter through the static dispatcher; the identity hash is passed along but not used.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun newFilterByName(name: String): IntentFilter {
        return dispatch(
            arrayOf<Any?>(this, name), -1188754720, 1188754720,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as IntentFilter
    }

    companion object {
        private var counterState = 0
        private var counterSeed = 1

        @JvmStatic
        fun dispatch(args: Array<Any?>, seed: Int, negatedSeed: Int, identityHash: Int): Any {
            return createFilter(args)
        }

        private fun createFilter(args: Array<Any?>): Any {
            // newFilterByName fixes the layout: index 0 holds the factory and index 1 the action,
            // and any other layout fails these casts.
            val factory = args[0] as IntentFactory
            val action = args[1] as String
            val zero = 2 % 2
            val intentFilter = IntentFilter(action)
            val step = counterState + 57
            counterSeed = step % 128
            val parity = step % 2
            return intentFilter
        }
    }
}
