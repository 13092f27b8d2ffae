/*
 * Callback that ignores the profile it receives. It asks the manager to request the permission and
 * relays that request's success or error to the emitter given at construction.
 */
package com.raltabex.facebook

import io.reactivex.SingleEmitter

internal class RequestRequiredPermissionNotConnected(private val manager: FacebookManager2,
                                                     private val permission: String,
                                                     private val emitter: SingleEmitter<ProfileDTO>) : (ProfileDTO) -> Unit {

    override fun invoke(dto: ProfileDTO) {
        manager.requestRequiredPermission(permission).subscribe(
            { profileDTO: ProfileDTO ->
                if (!emitter.isDisposed) {
                    emitter.onSuccess(profileDTO)
                }
            },
            { throwable: Throwable ->
                if (!emitter.isDisposed) {
                    emitter.onError(throwable)
                }
            }
        )
    }
}
