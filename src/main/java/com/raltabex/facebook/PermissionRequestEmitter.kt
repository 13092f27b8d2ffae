/*
 * For each profile, asks the manager to request the stored permission.
 */
package com.raltabex.facebook

import o.ConnectionPool1

internal class PermissionRequestEmitter(
    private val manager: FacebookManager2,
    private val permission: String,
    private val emitter: ConnectionPool1<ProfileDTO>
) : (ProfileDTO) -> Unit {

    override fun invoke(dto: ProfileDTO) {
        val power = manager.requestRequiredPermission(permission)

        // Each of the two result callbacks reaches the emitter, through
        // findIgnoreUnknownProperties or setIconSize, only while it is not disposed.
        power.accessgetALLcp(
            { if (!emitter.isDisposed) emitter.findIgnoreUnknownProperties(it) },
            { if (!emitter.isDisposed) emitter.setIconSize(it) }
        )
    }
}
