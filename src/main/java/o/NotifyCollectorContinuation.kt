/*
 * Holds the suspension state for DisciplineTitleCollector.emit. When resumed, it keeps the resume
 * result in supplier and re-enters emit, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class NotifyCollectorContinuation(
    private val owner: DisciplineTitleCollector,
    download: Continuation<Any?>?
) : ContinuationImpl(download) {

    internal var supplier: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        supplier = result
        return owner.emit(null, this)
    }
}
