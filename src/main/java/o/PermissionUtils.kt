package o

import core.PermissionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Small DX helpers for working with permissions.
 */

fun PermissionStatus.isGranted(): Boolean = this == PermissionStatus.Granted

/**
 * Every status other than Granted counts as denied, so anyDenied and statusOnly treat all
 * non-Granted states alike.
 */
fun PermissionStatus.isDenied(): Boolean = this != PermissionStatus.Granted

/** True if every status in the group is Granted; false for a null group or missing statuses. */
fun PermissionGroup?.allGranted(): Boolean = this
    ?.permissionStatuses()
    ?.values
    ?.all { it.isGranted() }
    ?: false

/** True if any status in the group is not Granted. */
fun PermissionGroup?.anyDenied(): Boolean = this
    ?.permissionStatuses()
    ?.values
    ?.any { it.isDenied() }
    ?: false

/**
 * Map a [PermissionGroup] to a single aggregate [PermissionStatus].
 *
 * - Granted: all statuses are Granted
 * - Denied: otherwise
 */
fun PermissionGroup?.statusOnly(): PermissionStatus = if (allGranted()) PermissionStatus.Granted else PermissionStatus.Denied

/** Returns a Flow that emits only Granted statuses. */
fun Flow<PermissionStatus>.grantedOnly(): Flow<PermissionStatus> = object : Flow<PermissionStatus> {
    // Collection is lazy: nothing runs upstream until this flow is collected.
    override suspend fun collect(collector: FlowCollector<PermissionStatus>) {
        // Each upstream value passes through the filter, and non-Granted values are dropped
        // without ending the flow.
        this@grantedOnly.collect(GrantedFilterCollector(collector))
    }
}
