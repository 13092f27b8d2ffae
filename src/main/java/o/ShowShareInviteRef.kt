/*
 * Adapts TranscodeStatus.showShareInviteTooltip, a non-suspend void method, into a suspend
 * function of ShareInviteParameters bound to one receiver; invoke casts the receiver and calls the
 * method directly, throwing ClassCastException for any other receiver type.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmevan.digital.details.share.ShareInviteParameters
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Suspend-adapted bound reference to [TranscodeStatus.showShareInviteTooltip].
 */
internal class ShowShareInviteRef(
    receiver: Any?
) : AdaptedFunctionReference(
        2,
        receiver,
        TranscodeStatus::class.java,
        "showShareInviteTooltip",
        "showShareInviteTooltip(Lcom/calmevan/digital/details/share/ShareInviteParameters;)V",
        4
    ),
    suspend (ShareInviteParameters) -> Unit {
    override suspend fun invoke(p1: ShareInviteParameters) {
        (receiver as TranscodeStatus).showShareInviteTooltip(p1)
    }
}
