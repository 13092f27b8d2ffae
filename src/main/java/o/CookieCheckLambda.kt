/*
 * A suspend lambda taking a cookie that shows a success toast when the cookie is a FoundCookie and
 * does nothing otherwise. invoke goes through handleCookie, which builds a fresh instance holding
 * the cookie via create and runs its body once. The body never suspends, so label stays 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class CookieCheckLambda(private val toastHost: ToastHost, completion: Continuation<*>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var label = 0
    var cookie: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = CookieCheckLambda(toastHost, completion)
        lambda.cookie = value
        return lambda
    }

    override fun invoke(cookie: Any?, continuation: Any?): Any? {
        return handleCookie(cookie as Cookie, continuation as Continuation<Unit>)
    }

    fun handleCookie(cookie: Cookie, continuation: Continuation<Unit>): Any? {
        return (create(cookie, continuation) as CookieCheckLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Any label other than 0 means this instance was resumed without being started through invoke,
     * so it throws.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            result.getOrThrow()
            if (cookie is Cookie.FoundCookie) {
                toastHost.show(R.string.scheduled_class_added_toast_text, ToastStyle.Success)
            }
            return Unit
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
