// SuspendFunction is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import com.calmevan.digital.details.share.ShareInviteParameters
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * A bound, adapted reference to TooltipHost's showShareInviteTooltip, which takes
 * ShareInviteParameters and returns void. The adaptation lets it be called as a two-argument
 * suspend function of the parameters and a continuation. The constructor's receiver becomes
 * boundReceiver and must be a TooltipHost.
 */
internal class ShareInviteTooltipReference(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, TooltipHost::class.java, "showShareInviteTooltip", "showShareInviteTooltip(Lcom/calmevan/digital/details/share/ShareInviteParameters;)V", 4),
    Function2<ShareInviteParameters, Continuation<Unit>, Any?>, SuspendFunction {

    companion object {
        private var counterA = 0
        private var counterB = 1
    }

    /**
     * This is the Function2 entry point; it hands both arguments to showShareInviteTooltip and
     * returns whatever that returns.
     */
    override fun invoke(parameters: ShareInviteParameters, continuation: Continuation<Unit>): Any? {
        val unused = 2 % 2
        val step = counterB + 73
        counterA = step % 128
        val parity = step % 2
        val result = showShareInviteTooltip(parameters, continuation)
        val nextStep = counterA + 101
        counterB = nextStep % 128
        val nextParity = nextStep % 2
        return result
    }

    fun showShareInviteTooltip(parameters: ShareInviteParameters, continuation: Continuation<Unit>): Any? {
        val unused = 2 % 2
        val step = counterB + 73
        counterA = step % 128
        val parity = step % 2
        // Casts the bound receiver to TooltipHost and calls the static helper. A result that marks
        // suspension is passed back unchanged, and the caller's coroutine resumes when the helper
        // completes.
        val result = TooltipHost.suspendShowShareInviteTooltip(boundReceiver as TooltipHost, parameters, continuation)
        val nextStep = counterA + 47
        counterB = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }
}
