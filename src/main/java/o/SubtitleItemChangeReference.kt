// SuspendFunction is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound suspend reference of arity 2, an item plus a continuation, to handleSubtitleItemChange on
 * a SubtitlesController receiver; the name and signature strings describe that target.
 */
internal class SubtitleItemChangeReference(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, (SubtitlesController::class.java), "handleSubtitleItemChange", "handleSubtitleItemChange(Lcom/calmevan/inclass/instructed/subtitles/SubtitleItemData;)V", 4), Function2<ForwardingTimeout, Continuation<Unit>, Any?>, SuspendFunction {

    /**
     * Casts the bound receiver to SubtitlesController, so a receiver of another type throws
     * ClassCastException on the first call.
     */
    fun handleSubtitleItemChange(item: ForwardingTimeout, continuation: Continuation<Unit>): Any? = SubtitlesController.handleSubtitleItemChange((receiver as SubtitlesController), item, continuation)

    override fun invoke(p1: ForwardingTimeout, p2: Continuation<Unit>) = handleSubtitleItemChange(p1, p2)
}
