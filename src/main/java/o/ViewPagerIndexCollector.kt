/*
 * Runs as the onEach action on the updateHead() flow, calling TabBarController.onHeadUpdated with
 * the held controller for each emitted value. invoke casts the value to Boolean, and start builds
 * a fresh instance through create and runs its body at once, so the instance made at construction
 * is never resumed itself.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

// Suspend lambda run for each value of the updateHead() flow
internal class ViewPagerIndexCollector(
    private val tabBarController: TabBarController,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {

    private var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The lambda never suspends, so only the initial state is valid
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Rethrows any failure passed in on resume before doing work.
        result.getOrThrow()
        TabBarController.onHeadUpdated(tabBarController)
        return Unit
    }

    /**
     * The Boolean is handed to create but not kept, so the body never depends on it.
     */
    fun start(value: Boolean, continuation: Continuation<Unit>): Any? {
        val instance = create(value, continuation) as ViewPagerIndexCollector
        return instance.invokeSuspend(Result.success(Unit))
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return start(p1 as Boolean, p2 as Continuation<Unit>)
    }

    /**
     * A new instance per call keeps label at 0, which invokeSuspend requires.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ViewPagerIndexCollector(tabBarController, completion)
    }
}
