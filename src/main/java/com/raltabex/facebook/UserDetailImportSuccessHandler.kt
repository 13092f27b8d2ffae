package com.raltabex.facebook

import com.facebook.AccessToken
import io.reactivex.ObservableEmitter as Emitter

/**
 * Specialised [Function1] used by [FacebookManager2.handleUserDetailImportError]. Responsible for
 * emitting the received value back into the flow.
 *
 * @property emitter the emitter used in [FacebookManager2.handleUserDetailImportError]
 */
internal class UserDetailImportSuccessHandler(private val emitter: Emitter<Pair<ProfileDTO, AccessToken>>) : (Pair<ProfileDTO, AccessToken>) -> Unit {

    override fun invoke(value: Pair<ProfileDTO, AccessToken>) {
        emit(value)
    }

    private fun emit(value: Pair<ProfileDTO, AccessToken>) {
        // Values that arrive after the emitter is disposed are dropped rather than delivered.
        if (!emitter.isDisposed) {
            emitter.onNext(value)
        }
    }
}
