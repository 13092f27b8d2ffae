package com.raltabex.facebook

import com.facebook.AccessToken
import shared.Emitter
import shared.SingleCallback

/**
 * [SingleCallback] that processes the profile result in [FacebookManager2.requestFacebookProfileForImport].
 *
 * @property emitter the [Emitter] that receives the profile together with [accessToken]
 * @property accessToken the [AccessToken] emitted alongside the profile
 * @property facebookManager the [FacebookManager2] that handles errors
 */
class ProfileImportCallback(
    private val emitter: Emitter<Pair<ProfileDTO, AccessToken>>,
    private val accessToken: AccessToken,
    private val facebookManager: FacebookManager2
) : SingleCallback<ProfileDTO>() {

    override fun onSuccess(p: ProfileDTO) {
        handleSuccess(p)
    }

    private fun handleSuccess(p: ProfileDTO) {
        // The profile is paired with the token given at construction; nothing is sent once the
        // emitter is disposed.
        if (!emitter.isDisposed) {
            emitter.onNext(p to accessToken)
        }
    }

    /**
     * Errors go to the manager, which receives this same emitter.
     */
    override fun onError(p: Throwable) {
        facebookManager.handleUserDetailImportError(p, emitter)
    }
}
