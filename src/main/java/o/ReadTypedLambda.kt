/*
 * Suspend block that calls load on the moduleRegistry of the PolarisModuleLoader it holds.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class ReadTypedLambda(private val `$this`: PolarisModuleLoader) :
    suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(coroutineScope: CoroutineScope): Unit {
        `$this`.moduleRegistry.load()
        return Unit
    }
}
