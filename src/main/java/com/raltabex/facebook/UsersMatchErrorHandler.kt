/*
 * Error callback that passes a throwable on to the profile emitter and drops it if the emitter is
 * disposed.
 */
package com.raltabex.facebook

import io.reactivex.SingleEmitter

internal class UsersMatchErrorHandler(private val emitter: SingleEmitter<ProfileDTO>) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        if(!emitter.isDisposed) {
            emitter.onError(e)
        }
    }
}
