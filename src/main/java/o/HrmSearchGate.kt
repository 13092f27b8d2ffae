package o

import com.raltabex.dto.User
import core.BluetoothPermissionState
import timber.log.Timber

object HrmSearchGate {

  /**
   * Returns the user when the search isn't suppressed, both permissions are granted and a user is present;
   * otherwise null.
   */
  suspend fun check(
    searchSuppressed: Boolean,
    hasBluetoothPermission: BluetoothPermissionState,
    hasLocationPermission: LocationPermissionState,
    currentUser: User?
  ): User? {
    // A null result makes the caller replace any running device search with a single None event,
    // so every failed condition stops notifications.
    if (!searchSuppressed &&
      PermissionChecks.isBluetoothGranted(hasBluetoothPermission) &&
      PermissionChecks.isLocationGranted(hasLocationPermission) &&
      currentUser != null
    ) {
      Timber.d("HRM notification is unsuppressed")
      return currentUser
    } else {
      Timber.d("HRM notification is suppressed: searchSuppressed=$searchSuppressed, hasBluetoothPermission=$hasBluetoothPermission, hasLocationPermission=$hasLocationPermission, user=$currentUser")
      return null
    }
  }
}
