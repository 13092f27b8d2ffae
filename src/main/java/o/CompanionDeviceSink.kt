/*
 * Holds a sink type and a companion device as one value; toString prints both fields under fixed
 * labels.
 */
package o

import com.calmevan.common.dto.CompanionDevice

data class CompanionDeviceSink(
    val sink: SinkType,
    val device: CompanionDevice
) {
    override fun toString(): String =
        "StatsRowViewInjectorsModule_ContributesStatsRowViewcommon_release(setIconSize=" + sink +
            ", ProtoBufTypeBuilder=" + device + ")"
}
