package com.raltabex.facebook

import io.reactivex.ObservableEmitter as Emitter

/**
 * Specialised [Function1] used by [FacebookManager2.requestRequiredPermissionFacebookConnectedAndUsersMatch].
 * Responsible for emitting the error back into the flow.
 *
 * @property emitter the emitter used in [FacebookManager2.requestRequiredPermissionFacebookConnectedAndUsersMatch]
 */
internal class ConnectedUsersMatchErrorHandler(private val emitter: Emitter<ProfileDTO>) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        handle(error)
    }

    private fun handle(error: Throwable) {
        // An error that arrives after the emitter is disposed is silently dropped instead of being
        // passed to onError.
        if (!emitter.isDisposed) {
            emitter.onError(error)
        }
    }
}
