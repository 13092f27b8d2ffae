package com.raltabex.facebook

import shared.Emitter

/**
 * Specialised [Function1] used by [FacebookManager2.requestRequiredPermissionNotConnected].
 * Requests the permission and forwards its result or error to the emitter.
 *
 * @property emitter the emitter used in [FacebookManager2.requestRequiredPermissionNotConnected]
 */
internal class RequiredPermissionNotConnectedHandler(
    private val facebookManager: FacebookManager2,
    private val permission: String,
    private val emitter: Emitter<ProfileDTO>
) : (ProfileDTO) -> Unit {

    /**
     * The incoming profile is ignored; only the permission request's outcome is emitted.
     */
    override fun invoke(p1: ProfileDTO) {
        subscribeForPermission()
    }

    private fun subscribeForPermission() {
        //attempt to get permission ...
        facebookManager.requestRequiredPermission(permission).subscribe(
                {
                    // Both the result and the error are dropped if the emitter was disposed while
                    // the request ran.
                    if (!emitter.isDisposed) emitter.onNext(it)
                },
                {
                    if (!emitter.isDisposed) emitter.onError(it)
                }
        )
    }
}
