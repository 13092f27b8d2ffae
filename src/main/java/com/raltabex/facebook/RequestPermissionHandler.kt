/*
 * For each incoming profile, asks the manager for the named permission and relays that request's
 * values or error to the emitter while it is not disposed.
 */
package com.raltabex.facebook

import o.ObservableEmitter

class RequestPermissionHandler(
    private val manager: FacebookManager2,
    private val permission: String,
    private val emitter: ObservableEmitter<ProfileDTO>
) : (ProfileDTO) -> Unit {
    override fun invoke(it: ProfileDTO) {
        manager.requestRequiredPermission(permission).subscribe(
            { if (!emitter.isDisposed) emitter.onNext(it) },
            { if (!emitter.isDisposed) emitter.onError(it) })
    }
}
