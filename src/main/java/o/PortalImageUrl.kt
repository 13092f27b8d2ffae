/*
 * Holds a timestamp record with an optional zone offset, a RecordInfo and a width and height, and
 * exposes the first three through the InstantRecord properties. The companion keeps two fixed
 * string-to-code tables and, for each, a table built from it by MapInverter. Equality and hashing
 * both use all five constructor values, so instances built from equal values compare and hash
 * alike.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

class PortalImageUrl(
    private val instant: Instant,
    private val offset: ZoneOffset?,
    private val flags: RecordInfo,
    val width: Int,
    val height: Int
): InstantRecord {

    companion object {
        @JvmField
        val sizeCodes = mapOf(
            "clear" to 5,
            "creamy" to 3,
            "dry" to 1,
            "sticky" to 2,
            "watery" to 4,
            "unusual" to 6
        )
        @JvmField
        val sizeNames = MapInverter.invert(sizeCodes)
        @JvmField
        val levelCodes = mapOf(
            "light" to 1,
            "medium" to 2,
            "heavy" to 3
        )
        @JvmField
        val levelNames = MapInverter.invert(levelCodes)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PortalImageUrl
        if (instant != other.instant) return false
        if (offset != other.offset) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return flags == other.flags
    }

    override fun hashCode(): Int {
        var result = instant.hashCode()
        // offset is nullable; Kotlin's nullable hashCode gives 0 for null, so records without an
        // offset still hash.
        result = 31 * result + offset.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + flags.hashCode()
        return result
    }

    override val zoneOffset: ZoneOffset?
        get() = offset
    override val time: Instant
        get() = instant
    override val info: RecordInfo
        get() = flags
}
