/*
 * Data record exposing an instant and an optional zone offset.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

interface OffsetSourceB : DataRecord {
    val instant: Instant

    val zoneOffset: ZoneOffset?
}
