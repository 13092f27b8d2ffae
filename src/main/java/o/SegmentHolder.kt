/*
 * Holds one segment's values as an immutable data class: three text fields, a required and an
 * optional Joda Seconds duration, two flags, a weight, a metrics type and optional subsegments.
 */
package o

import com.raltabex.dto.RideSegment
import com.raltabex.dto.timeline.SubsegmentV2
import org.joda.time.Seconds

/**
 * Generated equals and hashCode cover all eleven properties, including subsegments, which is null
 * when the caller omits it.
 */
data class SegmentHolder(
    val first: String,
    val second: String?,
    val third: String?,
    val firstSeconds: Seconds,
    val secondSeconds: Seconds?,
    val fifth: String?,
    val flagOne: Boolean,
    @JvmField val flagTwo: Boolean,
    val weight: Double,
    val metricsType: RideSegment.MetricsType,
    val subsegments: List<SubsegmentV2>? = null
) {
    /**
     * Prints every property in declaration order, but under labels unlike the property names, so
     * match log output by position.
     */
    override fun toString(): String =
        "accessgetEnumEntryProtosp(findIgnoreUnknownProperties=$first, getPurchaseDetailsMap=$second, " +
            "BuiltInFictitiousFunctionClassFactory=$third, buildTransitiondefault=$firstSeconds, " +
            "OverwritingInputMerger=$secondSeconds, ProtoBufTypeBuilder=$fifth, setIconSize=$flagOne, " +
            "getCertificatePinner=$flagTwo, accessgetALLcp=$weight, ChannelKtcollect1=$metricsType, " +
            "updateHead=$subsegments)"
}
