/*
 * Error callback that forwards a failure to a profile emitter unless that emitter is already
 * disposed.
 */
package com.raltabex.facebook

import io.reactivex.SingleEmitter

internal class RequestRequiredPermissionNotConnectedFailure(private val emitter: SingleEmitter<ProfileDTO>) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
         if(!emitter.isDisposed) {
            emitter.onError(e)
         }
    }
}
