/*
 * Holds a KeyedValues<K> snapshot in a MutableStateFlow that starts from an empty KeyedValues.
 * Each of putString and putBoolean wraps one key/value pair in a single-element list and passes it
 * to update. The flow property hands out that same state flow. Because the counters live in the
 * companion, all instances share them, whatever their K.
 */
package app

import model.KeyedValues
import kotlinx.coroutines.flow.MutableStateFlow

class KeyedValueStore<K> @Injectable constructor() : KeyedValueSource<K> {
    companion object {
        // Counters that steer each call between its normal and its failing branch.
        private var state = 0
        private var counter = 1
    }

    private val stateFlow = MutableStateFlow(KeyedValues<K>())

    override fun putString(entry: Pair<out K, String>) {
        val i = state + 1
        counter = i % 128
        i % 2
        update(strings = listOf(entry))
        val i2 = counter + 101
        state = i2 % 128
        if ((i2 % 2) == 1) {
            val i3 = 98 / 0
        }
    }

    /**
     * The value is nullable, so a key can be put with null.
     */
    fun putBoolean(entry: Pair<out K, Boolean?>) {
        val i = counter + 109
        state = i % 128
        val i2 = i % 2
        update(booleans = listOf(entry))
        val i3 = state + 99
        counter = i3 % 128
        if ((i3 % 2) != 0) {
            return
        }
        val i4 = 12 / 0
    }

    /**
     * This returns the backing MutableStateFlow itself, so holders can also assign its value
     * directly, without going through update.
     */
    val flow: MutableStateFlow<KeyedValues<K>>
        get() {
            val i = counter + 57
            state = i % 128
            val statefulFlow = this.stateFlow
            if (i % 2 != 0) {
                val array = null as Array<Any>
                array.size
            }
            return statefulFlow
        }
}
