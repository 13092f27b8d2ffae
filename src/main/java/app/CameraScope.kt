/*
 * Coroutine scope over a caller's context. The fresh Job and the dispatcher are added last, so
 * they replace any job or dispatcher already in that context.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

internal class CameraScope(
    context: CoroutineContext,
    dispatcher: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
) : CoroutineScope {

    override val coroutineContext: CoroutineContext =
        context + Job() + dispatcher
}
