/*
 * Declares a single-method callback that receives key and string-value pairs.
 */
package o

import kotlin.Pair

interface PairSink<KeyT> {
    fun accept(keyValuePair: Pair<KeyT, String>)
}
