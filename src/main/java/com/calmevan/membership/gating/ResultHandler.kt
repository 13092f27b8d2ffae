/*
 * Routes each access-request event to the view model: it is dispatched when the request's status
 * is open, and otherwise handled as a result.
 */
package com.calmevan.membership.gating

import common.OpenAccessRequest

internal class ResultHandler(
    private val model: MembershipGatingFragmentViewModel,
) : (OpenAccessRequest.Event) -> Unit {
    override fun invoke(event: OpenAccessRequest.Event) = handleEvent(event)

    private fun handleEvent(event: OpenAccessRequest.Event) =
        when {
            event.request().status().isOpen -> model dispatchResult event
            else -> model handleResult event
        }
}
