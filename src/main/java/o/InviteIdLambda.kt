// SuspendLambda and its supertypes are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

/**
 * Suspend reducer that folds an (invite id, flag) pair into the current VisibilityState and picks
 * the display mode; each call runs on a fresh instance.
 */
internal class InviteIdLambda(completion: Continuation<InviteIdLambda>?) : SuspendLambda(3, completion as Continuation<Any?>?), Function3<VisibilityState, Pair<String, Boolean>, Continuation<VisibilityState>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        result.getOrThrow()
        val current = id as VisibilityState
        val (inviteId, flag) = inviteIdPair!!
        // value read from the current state through an indirect call
        val currentFlag = VisibilityState.dispatch(arrayOf<Any?>(current), 1028667788, -1028667788,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, current) as Int) as Boolean
        // A changed flag, or a new invite id while the flag is set, resets the mode: a true flag
        // gives SHOW_AND_STAY_UNTIL_FORCE_HIDDEN and a false flag gives FORCE_HIDE.
        if (flag != currentFlag || (current.inviteId != inviteId && flag)) {
            return VisibilityState(inviteId, flag, if (flag) VisibilityMode.SHOW_AND_STAY_UNTIL_FORCE_HIDDEN else VisibilityMode.FORCE_HIDE)
        }
        // Reached only when the flag matches. A new id is shown briefly unless the current mode
        // stays until force hidden; for example, flag false, id a to b, mode FORCE_HIDE gives
        // SHOW_FOR_A_MOMENT_ONLY.
        if (current.inviteId != inviteId && current.mode != VisibilityMode.SHOW_AND_STAY_UNTIL_FORCE_HIDDEN) {
            return VisibilityState(inviteId, flag, VisibilityMode.SHOW_FOR_A_MOMENT_ONLY)
        }
        // For the same id, or a new id under the staying mode, the current state's copy is given
        // the incoming id.
        return current.copy(inviteId)
    }

    private var label = 0
    private var id: VisibilityState? = null
    private var inviteIdPair: Pair<String, Boolean>? = null

    fun invokeSuspendId(id: VisibilityState, inviteIdPair: Pair<String, Boolean>, continuation: Continuation<VisibilityState>): Any? = InviteIdLambda(continuation as Continuation<InviteIdLambda>).apply {
            this.id = id
            this.inviteIdPair = inviteIdPair
        }.invokeSuspend(Result.success(Unit))

    override fun invoke(p1: VisibilityState, p2: Pair<String, Boolean>, p3: Continuation<VisibilityState>) = invokeSuspendId(p1, p2, p3)
}
