package common

import com.calmevan.device.settings.LocationState

/** Maps the location setting's enabled flag to a [LocationState]. */
object LocationStateMapper {
    fun map(enabled: Boolean): LocationState = if (enabled) LocationState.LOCATION_ON else LocationState.LOCATION_OFF
}
