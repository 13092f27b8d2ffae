package core

/**
 * Receives the status of a permission once its request has been answered.
 */
fun interface PermissionCallback {
    fun onResult(permission: Permission, status: PermissionStatus)
}
