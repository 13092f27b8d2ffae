/*
 * Builds a state that marks every requested permission as Denied.
 */
package app

fun PermissionRequest.allDenied(): PermissionsState {
    return PermissionsState(permissions().associateWith { PermissionStatus.Denied })
}
