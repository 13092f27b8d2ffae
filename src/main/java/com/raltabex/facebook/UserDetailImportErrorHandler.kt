package com.raltabex.facebook

import com.facebook.AccessToken
import io.reactivex.ObservableEmitter as Emitter

/**
 * Specialised [Function1] used by [FacebookManager2.handleUserDetailImportError]. Responsible for
 * emitting the error back into the flow.
 *
 * @property emitter the emitter used in [FacebookManager2.handleUserDetailImportError]
 */
internal class UserDetailImportErrorHandler(private val emitter: Emitter<Pair<ProfileDTO, AccessToken>>) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        handle(error)
    }

    private fun handle(error: Throwable) {
        // Errors that arrive after the emitter is disposed are dropped; nothing is emitted and
        // nothing is rethrown.
        if (!emitter.isDisposed) {
            emitter.onError(error)
        }
    }
}
