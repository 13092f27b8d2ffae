/*
 * Wraps a RequestCall in one of two sealed variants, so callers can branch exhaustively on whether
 * invite details come with the call; both expose it through getCall.
 */
package o

import com.calmevan.schedule.core.common.dto.invites.InviteDetails

/**
 * Group bound to a [RequestCall].
 *
 *  * [Plain] carries only the call
 *  * [Invited] also carries the [InviteDetails] of the invite
 */
internal sealed class AttachmentGroup(private val call: RequestCall) {

    fun getCall(): RequestCall = call

    internal class Plain(call: RequestCall) : AttachmentGroup(call = call)

    internal class Invited(val invite: InviteDetails, call: RequestCall) : AttachmentGroup(call = call)
}
