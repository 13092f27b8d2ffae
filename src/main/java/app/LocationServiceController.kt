/*
 * Starts and stops the location service, starting it only when location permission is granted.
 */
package app

import android.content.Context
import android.content.Intent
import com.calmevan.maps.location.LocationService
import o.PermissionController as PermissionChecker
import o.PermissionType

public class LocationServiceController @Injectable public constructor(
  private val context: Context,
  private val permissionState: PermissionChecker
) {


  public fun start() {
    // Without the permission, start does nothing and raises no error.
    if (permissionState.hasPermission(PermissionType.LOCATION)) {
      context.startService(Intent(context, LocationService::class.java))
      }
    }

  public fun stop() {
    // Stopping needs no permission check, so it is safe to call even when start did nothing.
    context.stopService(Intent(context, LocationService::class.java))
    }
  }
