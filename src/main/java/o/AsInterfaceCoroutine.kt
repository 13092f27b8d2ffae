// SuspendLambda and Result.throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Reports the share-to-story error through the controller's message sink. */
internal class AsInterfaceCoroutine(
    private val owner: ShareController,
    continuation: Continuation<in AsInterfaceCoroutine>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Stays 0 in this class, so invokeSuspend always takes the message branch; any other value
     * would reach the IllegalStateException.
     */
    private var label: Int = 0

    /**
     * A failed result is rethrown before the story error is shown, then Unit is returned, so the
     * coroutine completes on its first run without suspending.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            result.throwOnFailure()
            ShareController.messageSink(owner).showMessage(R.string.socialshare_share_to_story_error)
            return Unit
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    /**
     * Each launch gets a fresh instance bound to the same owner; the value argument, the scope, is
     * not kept.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AsInterfaceCoroutine(owner, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return execute(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }

    /**
     * Creates a fresh instance and starts it at once with a successful Unit result; invoke, the
     * entry taking a scope and a continuation, runs the body this way.
     */
    fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as AsInterfaceCoroutine).invokeSuspend(Result.success(Unit))
    }
}
