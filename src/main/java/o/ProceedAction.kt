package o

import kotlin.jvm.internal.Ref
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/** Proceeds with [request] on [chain] and stores the result in [response]. */
internal class ProceedAction(
    val response: Ref.ObjectRef<Response>,
    val chain: Interceptor.Chain,
    val request: Request
) : () -> Unit {
    override fun invoke() {
        proceed()
    }

    fun proceed() {
        // If proceed throws, element keeps its previous value. Callers read the response from the
        // shared Ref after invoking.
        response.element = chain.proceed(request)
    }
}
