/*
 * Forwards each profile and access token pair to the emitter, and silently drops it once the
 * emitter is disposed.
 */
package com.raltabex.facebook

import com.facebook.AccessToken
import io.reactivex.ObservableEmitter

class UserDetailImportNextHandler(private val emitter: ObservableEmitter<Pair<ProfileDTO, AccessToken>>) :
    (Pair<ProfileDTO, AccessToken>) -> Unit {

    override fun invoke(result: Pair<ProfileDTO, AccessToken>) {
        if (!emitter.isDisposed) {
            emitter.onNext(result)
        }
    }
}
