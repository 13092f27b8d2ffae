/*
 * Marks every permission in the request Denied, without querying the system.
 */
package o

fun PermissionRequest.toDeniedResult(): PermissionResult =
    PermissionResult(permissions.associateWith { PermissionState.Denied })
