package app

/**
 * What the map tab shows (MapTabFragmentDelegate): the loading container until the state is read, the map once
 * location may be used, else the no-permission prompt, for the device's location being off or for the
 * precise (fine) location not being granted.
 */
enum class LocationPermissionState { Loading, Granted, LocationOff, PreciseLocationDenied }

/** The distance covered in class, in the units it is shown in (the map tab's header). */
data class TotalDistanceInChosenUnits(val distance: Double, val units: com.raltabex.common.international.Units)
