/*
 * Interface exposing analytics Properties plus a helper that puts key-value pairs into them.
 */
package o

import com.segment.analytics.Properties

interface SendChannel {
    val properties: Properties
    fun Properties.putPairs(vararg pairs: Pair<String, Any>) {
        pairs.forEach {
            put(it.first, it.second)
        }
    }
}
