/*
 * Declares the timing and origin data that time-stamped samples expose.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

interface TimedSource {
    val timestamp: Instant
    /**
     * May be null, as TimedSample's equality and hash handle.
     */
    val offset: ZoneOffset?
    val source: SampleSource
}
