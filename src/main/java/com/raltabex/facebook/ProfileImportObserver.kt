/*
 * Relays a profile import result to a waiting emitter, paired with the access token given at
 * construction. Errors go to the manager's handler, which also receives the emitter.
 */
package com.raltabex.facebook

import com.facebook.AccessToken
import io.reactivex.SingleEmitter
import io.reactivex.observers.DisposableSingleObserver

internal class ProfileImportObserver(private val emitter: SingleEmitter<Pair<ProfileDTO, AccessToken>>,
                                     private val accessToken: AccessToken,
                                     private val manager: FacebookManager2) :
        DisposableSingleObserver<ProfileDTO>() {

    override fun onSuccess(t: ProfileDTO) {
        // Skips emitting once the downstream has disposed.
        if(!emitter.isDisposed) {
            emitter.onSuccess(t to accessToken)
        }
    }

    override fun onError(e: Throwable) {
        manager.handleUserDetailImportError(e, emitter)
    }
}
