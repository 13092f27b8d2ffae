package o

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine-context entry of a running database transaction: BaseControllerListener2 runs
 * nested work on its dispatcher instead of the database's query or transaction dispatcher.
 */
class TransactionElement(private val transactionDispatcher: ContinuationInterceptor) : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<TransactionElement>

    override val key: CoroutineContext.Key<TransactionElement>
        get() = Key

    fun dispatcher(): ContinuationInterceptor = transactionDispatcher
}
