/*
 * Holds an optional terminator and exposes it through a getter, with a five-second constant.
 */
package o

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TimeoutHolder {
    private var handler: Terminator? = null

    fun getTerminator(): Terminator? {
        return this.handler
    }

    companion object {
        private val TIMEOUT_MS = 5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
    }
}
