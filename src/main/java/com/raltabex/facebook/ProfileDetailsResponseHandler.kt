/*
 * Hands each graph response, with the subject, emitter and attempt count, to the manager's
 * user-details handler.
 */
package com.raltabex.facebook

import kotlin.jvm.internal.Ref
import o._constructArray
import o.getRequiredMarkerFromCorrespondingAccessor
import o.isMethodParameterRequired

internal class ProfileDetailsResponseHandler(
    private val manager: FacebookManager2,
    private val subject: getRequiredMarkerFromCorrespondingAccessor<Any>,
    private val emitter: _constructArray<ProfileDTO>,
    private val attempts: Ref.IntRef
) : Function1<FacebookWrapper.WrapperGraphResponse, Unit> {

    override fun invoke(response: FacebookWrapper.WrapperGraphResponse) {
        manager.handleFacebookUserDetailsGraphResponse(response, subject as isMethodParameterRequired<Any>, emitter, attempts.element)
        // The count rises after the call, so the first response gets the starting count, and the
        // shared IntRef lets its other holders see the rise.
        attempts.element++
    }
}
