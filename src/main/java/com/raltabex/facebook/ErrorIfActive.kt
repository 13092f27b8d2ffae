/*
 * Forwards an error to the emitter only while the emitter is not disposed.
 */
package com.raltabex.facebook

import io.reactivex.SingleEmitter as ConnectionPool1

internal class ErrorIfActive(private val emitter: ConnectionPool1<ProfileDTO>) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        if (!emitter.isDisposed) {
            emitter.onError(e)
        }
    }
}
