/*
 * Pairs a fixed ride with its current map event, which updateMapEvent replaces in place.
 */
package app

import com.raltabex.dto.Ride
import o.MapBaseEvent

data class RideMapState(
  private val ride: Ride,
  private var mapEvent: MapBaseEvent
) {
  fun mapEvent() = mapEvent

  fun ride() = ride

  fun updateMapEvent(mapEvent: MapBaseEvent) {
    this.mapEvent = mapEvent
  }

  override fun toString(): String =
    "NumberDeserializersCharacterDeserializer(ProtoBufTypeBuilder=$ride, accessgetALLcp=$mapEvent)"
}
