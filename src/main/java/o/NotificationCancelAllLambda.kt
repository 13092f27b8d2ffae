/*
 * Suspend block that posts LoaderEvent.Close to the event bus of the PolarisModuleLoader it was
 * built with.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class NotificationCancelAllLambda(private val `$this`: PolarisModuleLoader) :
    suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(coroutineScope: CoroutineScope): Unit {
        `$this`.eventBus.postEvent(LoaderEvent.Close)
        return Unit
    }
}
