/*
 * A coroutine scope built from the given context plus a new Job and a dispatcher, Default unless
 * given.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SettableProducerContext(context: CoroutineContext, dispatcher: CoroutineDispatcher=kotlinx.coroutines.Dispatchers.Default) : CoroutineScope{
    /**
     * The [CoroutineContext] of this scope.
     */
    private val scopeContext: CoroutineContext = context + Job()+dispatcher

    override val coroutineContext: CoroutineContext
        get() = scopeContext
}
