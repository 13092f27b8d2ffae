package core

import javax.inject.Inject

/**
 * Hands the answer to a permission request to the callback that made it.
 */
class PermissionResultDispatcher @Inject constructor() {
    fun dispatch(permission: Permission, status: PermissionStatus, callback: PermissionCallback) {
        callback.onResult(permission, status)
    }
}
