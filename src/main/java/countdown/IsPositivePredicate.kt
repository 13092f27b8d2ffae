/*
 * Hand-built suspend predicate that tests whether a number is greater than zero and answers at
 * once, without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package countdown

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

@Suppress("UNCHECKED_CAST")
internal class IsPositivePredicate(completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Value under test, set only on instances made by create, so each evaluation works on its own
     * object.
     */
    private var amount: Long = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = amount > 0L

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = IsPositivePredicate(completion as Continuation<Any?>)
        // Any Number is narrowed to Long, so 2.9 becomes 2 and counts as positive, while 0.5
        // becomes 0 and does not.
        created.amount = (value as Number).toLong()
        return created as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = runWith((p1 as Number).toLong(), p2 as Continuation<Boolean>)

    /**
     * Creates a new instance bound to [value] and evaluates whether it is greater than zero.
     */
    fun runWith(value: Long, continuation: Continuation<Boolean>): Any? {
        val lambda = create(value, continuation) as IsPositivePredicate
        return lambda.invokeSuspend(Result.success(Unit))
    }
}
