/*
 * Exposes the heart rate value, zones, zone list and zone config as value streams, each settable
 * through a suspend setter except zoneList.
 */
package o

import com.raltabex.dto.effortpoints.HeartRateZones

public interface ZoneDataSource {
    public val heartRateValue: ValueStream<Float>
    public suspend fun setHeartRateValue(value: Float)
    public val zones: ValueStream<HeartRateZones>
    public suspend fun setZones(newZones: HeartRateZones)
    public val zoneList: ValueStream<List<ZoneInfo>>
    public suspend fun setConfig(typedValue: ZoneConfig)
    public val config: ValueStream<ZoneConfig>

}
