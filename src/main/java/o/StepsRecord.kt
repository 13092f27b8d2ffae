/*
 * Holds a step count over an interval given by start and end instants, optional zone offsets and
 * metadata. These values are exposed through ImagePipelineConfigInterface accessors, which equals
 * and hashCode use in place of the fields.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

class StepsRecord(
    private val startTime: Instant,
    private val startZoneOffset: ZoneOffset?,
    private val endTime: Instant,
    private val endZoneOffset: ZoneOffset?,
    val count: Long,
    private val metadata: setSystemUiFlag,
) : ImagePipelineConfigInterface {
    /**
     * Two records are equal only when count, both instants, both offsets and metadata all match,
     * and a null offset equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepsRecord) return false
        if (count != other.count) return false
        if (ProtoBufTypeBuilder() != other.ProtoBufTypeBuilder()) return false
        if (getCertificatePinner() != other.getCertificatePinner()) return false
        if (findIgnoreUnknownProperties() != other.findIgnoreUnknownProperties()) return false
        if (setIconSize() != other.setIconSize()) return false
        if (BuiltInFictitiousFunctionClassFactory() != other.BuiltInFictitiousFunctionClassFactory()) return false
        return true
    }

    // The start time does not take part in the hash.
    override fun hashCode(): Int {
        // Every value hashed here is also compared in equals, so equal records always get equal
        // hashes, and a null offset contributes 0.
        var result = count.hashCode()
        result = 31 * result + (getCertificatePinner()?.hashCode() ?: 0)
        result = 31 * result + findIgnoreUnknownProperties().hashCode()
        result = 31 * result + (setIconSize()?.hashCode() ?: 0)
        result = 31 * result + BuiltInFictitiousFunctionClassFactory().hashCode()
        return result
    }

    // Start zone offset
    override fun getCertificatePinner(): ZoneOffset? = startZoneOffset

    // Start time
    override fun ProtoBufTypeBuilder(): Instant = startTime

    // Metadata
    override fun BuiltInFictitiousFunctionClassFactory(): setSystemUiFlag = metadata

    // End zone offset
    override fun setIconSize(): ZoneOffset? = endZoneOffset

    // End time
    override fun findIgnoreUnknownProperties(): Instant = endTime

    public companion object {
        /**
         * Built by nullsLast.BuiltInFictitiousFunctionClassFactory_3 from the name "Steps",
         * nullsLast.ProtoBufTypeBuilder.TOTAL and the field name "count".
         */
        @JvmField
        public val COUNT_TOTAL: nullsLast<Long> =
            nullsLast.BuiltInFictitiousFunctionClassFactory_3.ProtoBufTypeBuilder("Steps", nullsLast.ProtoBufTypeBuilder.TOTAL, "count")
    }
}
