/*
 * Exposes PlayerStateManager.handleScrubbingChange as a suspend-typed function from Boolean to
 * Unit, bound to the receiver passed at construction, so a non-suspending handler can be used
 * where a suspending one is expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

// Adapts the non-suspending scrubbing handler to a suspend function type.
internal class ScrubbingChangeReference(rec: Any?) :
    AdaptedFunctionReference(2, rec, PlayerStateManager::class.java, "handleScrubbingChange", "handleScrubbingChange(Z)V", 4),
    Function2<Boolean, Continuation<Unit>, Any?>, SuspendFunction {
    fun handleScrubbingChange(p1: Boolean, continuation: Continuation<Unit>): Any? {
        (this.receiver as PlayerStateManager).handleScrubbingChange(p1)
        // Returning Unit reports completion at once; the continuation is never resumed or used.
        return Unit
    }

    override fun invoke(p1: Boolean, p2: Continuation<Unit>): Any? {
        return handleScrubbingChange(p1, p2)
    }
}
