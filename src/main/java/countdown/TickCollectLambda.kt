/*
 * Sets a progress indicator from the current and total counts, then collects the ticker's flow
 * into a CountCollector, as a two-state suspend machine whose second state runs only after
 * collection suspends and is later resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package countdown

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class TickCollectLambda(
    private val callbacks: AlvaRia,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // The fraction is computed in Float, so a current count of 3 out of 10 gives 0.3
                // rather than an integer 0.
                callbacks.progressIndicator().setFraction(
                    callbacks.currentCount().toFloat() / callbacks.totalCount()
                )
                val flow = callbacks.ticker().tickFlow()
                // On resume after a suspended collect, execution continues in branch 1.
                label = 1
                val collectAll: suspend () -> Unit = { flow.collect(CountCollector(callbacks)) }
                // Runs collection with this object as its completion; a synchronous finish falls
                // through to return Unit, otherwise the later resume re-enters at state 1.
                if (collectAll.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Rethrows any failure from the resumed collection; on success the lambda completes
            // with Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TickCollectLambda(callbacks, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return runIn(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }

    fun runIn(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Each run uses a fresh instance that starts at state 0; the scope passed in is not kept.
        val lambda = create(scope, continuation) as TickCollectLambda
        return lambda.invokeSuspend(Result.success(Unit))
    }
}
