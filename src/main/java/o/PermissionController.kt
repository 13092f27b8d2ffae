package o

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import core.PermissionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Reads and requests the runtime permissions behind each [PermissionType] for the activity; each
 * answer to a request comes out of [permissionResults] as granted or not.
 */
class PermissionController @Injectable constructor(private val activity: FragmentActivity) {

    // No replay: an answer reaches only those collecting when it comes.
    private val results = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    fun permissionStates(): PermissionStateSnapshot = PermissionStateSnapshot(activity)

    fun requestPermission(permission: PermissionType, origin: PermissionRequestOrigin) {
        val manifestPermissions = manifestPermissions(permission)
        // A permission with nothing to ask at runtime on this device counts as granted.
        if (manifestPermissions.isEmpty()) {
            results.tryEmit(true)
            return
        }
        // Registered on the registry itself (not the lifecycle), so it may be asked at any time;
        // it unregisters once answered.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "PermissionController." + origin.name,
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { granted ->
            launcher.unregister()
            results.tryEmit(granted.isNotEmpty() && granted.values.all { it })
        }
        launcher.launch(manifestPermissions.toTypedArray())
    }

    fun permissionResults(): Flow<Boolean> = results.asSharedFlow()

    /** Whether every runtime permission behind [permission] is held now. */
    fun hasPermission(permission: PermissionType): Boolean =
        permissionStates().stateOf(permission) == PackageManager.PERMISSION_GRANTED
}

/** Where a permission request is made from. */
enum class PermissionRequestOrigin {
    NOTIFICATIONS_LANDING_SCREEN,
    NOTIFICATIONS_ACCOUNT_CREATION,
    ONBOARDING_SYNC_CONTACTS,
    CADENCE_SENSOR_PAIRING,
}

typealias PermissionRequestSource = PermissionRequestOrigin

/** The current check results of the permissions, read on each [stateOf]. */
class PermissionStateSnapshot(private val context: Context) {

    /** PackageManager.PERMISSION_GRANTED when every manifest permission behind it is held. */
    fun stateOf(permission: PermissionType): Int =
        if (manifestPermissions(permission).all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
}

object PermissionStateReader {
    fun read(result: Int): PermissionStatus =
        if (result == PackageManager.PERMISSION_GRANTED) PermissionStatus.Granted else PermissionStatus.Denied
}

// Below Android 12 Bluetooth, and below Android 13 notifications, need no runtime permission.
private fun manifestPermissions(permission: PermissionType): List<String> = when (permission) {
    PermissionType.LOCATION -> listOf(Manifest.permission.ACCESS_FINE_LOCATION)
    PermissionType.BLUETOOTH -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        emptyList()
    }
    PermissionType.POST_NOTIFICATIONS -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        emptyList()
    }
    PermissionType.CONTACTS -> listOf(Manifest.permission.READ_CONTACTS)
}
