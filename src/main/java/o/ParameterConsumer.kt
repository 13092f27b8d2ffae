/*
 * Callback that takes one pair of a key of type K and a string.
 */
package o

import kotlin.Pair

public interface ParameterConsumer<K> {

    public fun accept(parameter: Pair<out K, String>): Unit
}
