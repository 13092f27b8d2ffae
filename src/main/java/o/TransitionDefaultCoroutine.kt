/*
 * Coroutine body that asks the presenter's tier gate whether the class in tieringInfo is
 * accessible from the schedule, and proceeds with the class only when the answer is true.
 * invokeInScope creates a fresh instance and starts it. If isClassAccessible suspends, this
 * returns COROUTINE_SUSPENDED and later resumes with label 1 and the Boolean result. A null
 * tieringInfo ends the run with no check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.navigation.common.NavigationSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class TransitionDefaultCoroutine(
    private val tieringInfo: ClassTieringInfo?,
    private val presenter: ScheduledClassDetailsPresenter,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TransitionDefaultCoroutine(tieringInfo, presenter, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return invokeInScope(scope as CoroutineScope, continuation as Continuation<Unit>)
    }

    fun invokeInScope(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as TransitionDefaultCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val type = COROUTINE_SUSPENDED
        val obj: Any?
        if (label != 0) {
            // Resumed with the outcome of the tier check
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            obj = result.getOrThrow()
        } else {
            result.getOrThrow()
            val tier = tieringInfo
            if (tier != null) {
                val listener = ScheduledClassDetailsPresenter.accessTierGate(presenter)
                // label is set before the call, so a later resume takes the label 1 branch, where
                // getOrThrow rethrows any failure from the check, instead of restarting.
                label = 1
                obj = listener.isClassAccessible(tier, NavigationSource.Schedule, this)
                if (obj === type) {
                    return type
                }
            } else {
                return Unit
            }
        }
        // Reached both when isClassAccessible returns without suspending and on resume; false
        // skips proceeding.
        if (obj as Boolean) {
            ScheduledClassDetailsPresenter.accessProceedWithClass(presenter)
        }
        return Unit
    }
}
