// SuspendLambda and its supertypes are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

/**
 * Suspend lambda that pairs an invite id with a flag, in the shape InviteIdLambda takes as its
 * second argument; its arity of 3 includes the continuation.
 */
internal class StringBooleanPairLambda(completion: Continuation<StringBooleanPairLambda>?) :
    SuspendLambda(3, completion as Continuation<Any?>?),
    Function3<String, Boolean, Continuation<Pair<String, Boolean>>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        result.getOrThrow()
        // inviteId is non-null here because invokeSuspendPair sets it before the body runs.
        return Pair(inviteId, flag)
    }

    private var label = 0
    private var inviteId: String? = null
    private var flag = false

    /**
     * Builds a new instance for each call and runs the body immediately, so the pair is returned
     * directly rather than through the completion.
     */
    fun invokeSuspendPair(inviteId: String, flag: Boolean, continuation: Continuation<Pair<String, Boolean>>): Any? = StringBooleanPairLambda(continuation as Continuation<StringBooleanPairLambda>).apply {
            this.inviteId = inviteId
            this.flag = flag
        }.invokeSuspend(Result.success(Unit))

    override fun invoke(p1: String, p2: Boolean, p3: Continuation<Pair<String, Boolean>>) = invokeSuspendPair(p1, p2, p3)
}
