/*
 * Data record exposing two instants and two optional zone offsets.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

interface OffsetSourceA : DataRecord {
    val binderOffset: ZoneOffset?

    val instant: Instant

    val instantValue: Instant

    val offset: ZoneOffset?
}
