package o

import core.PermissionStatus

/**
 * A set of permissions asked together, with the status of each; PermissionUtils reads its values.
 */
interface PermissionGroup {
    fun permissionStatuses(): Map<*, PermissionStatus>
}
