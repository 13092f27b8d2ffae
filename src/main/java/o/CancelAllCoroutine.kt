// SuspendLambda and Result.throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Reports the share-link error through the controller's message sink. */
internal class CancelAllCoroutine(
    private val owner: ShareController,
    continuation: Continuation<in CancelAllCoroutine>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Never changes here, so only the label 0 branch of invokeSuspend is reachable.
     */
    private var label: Int = 0

    /**
     * Throws the stored failure, if there is one, before the link error is shown, and returns Unit
     * so no suspension happens.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            result.throwOnFailure()
            ShareController.messageSink(owner).showMessage(R.string.socialshare_share_link_error)
            return Unit
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    /**
     * Returns a new coroutine for the same owner each time, so separate launches share no label
     * state.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CancelAllCoroutine(owner, completion as Continuation<Any?>) as Continuation<Unit>
    }

    /**
     * Called from invoke: it creates a fresh copy and runs its body directly with
     * Result.success(Unit).
     */
    fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as CancelAllCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return execute(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }
}
