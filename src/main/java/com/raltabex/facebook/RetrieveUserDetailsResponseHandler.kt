/*
 * Passes each graph response to FacebookManager2 along with the shared repeat subject, the emitter
 * and the current attempt number. It then increments the shared attempt counter.
 */
package com.raltabex.facebook

import kotlin.jvm.internal.Ref
import o.ConnectionPool1
import o.ViewOnClickListenerCompanion
import o.getProducerSequenceFactory

class RetrieveUserDetailsResponseHandler(private val manager: FacebookManager2, private val repeatSubject: ViewOnClickListenerCompanion<Any>,
                                         private val emitter: ConnectionPool1<ProfileDTO>, private val attempts: Ref.IntRef) : Function1<FacebookWrapper.WrapperGraphResponse?, Unit> {

    override fun invoke(p1: FacebookWrapper.WrapperGraphResponse?) {
        // A null response throws NullPointerException here, before the counter changes.
        @Suppress("UNCHECKED_CAST")
        manager.handleFacebookUserDetailsGraphResponse(p1!!, repeatSubject as getProducerSequenceFactory<Any>, emitter, attempts.element)
        // Because attempts is a shared Ref.IntRef, the count persists across calls, and the
        // manager sees the value before the increment, so 0 on the first response.
        attempts.element = attempts.element + 1
    }

}
