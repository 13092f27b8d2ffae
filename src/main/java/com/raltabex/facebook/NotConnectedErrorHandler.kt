package com.raltabex.facebook

import io.reactivex.ObservableEmitter as Emitter

/**
 * Specialised [Function1] used by [FacebookManager2.requestRequiredPermissionNotConnected].
 * Responsible for emitting the error back into the flow.
 *
 * @property emitter the emitter used in [FacebookManager2.requestRequiredPermissionNotConnected]
 */
internal class NotConnectedErrorHandler(private val emitter: Emitter<ProfileDTO>) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        handle(error)
    }

    private fun handle(error: Throwable) {
        // Once the emitter is disposed the error is dropped; onError runs only on a live emitter.
        if (emitter.isDisposed) {
            return
        }
        emitter.onError(error)
    }
}
