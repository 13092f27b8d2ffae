/*
 * Builds the AliasController singleton by resolving its six constructor arguments from the given
 * scope, in constructor order. The definition parameters are ignored.
 */
package o

import kotlin.jvm.functions.Function2

internal object AliasedMutableFactory : Function2<DependencyScope, DefinitionParameters, AliasController> {
    /**
     * Each dependency is resolved only when this factory is invoked, not when the definition is
     * registered.
     */
    override fun invoke(stateStore: DependencyScope, context: DefinitionParameters): AliasController = AliasController(
        stateStore.resolve(ResponseState::class, null, null),
        stateStore.resolve(ArrayIterator::class, null, null),
        stateStore.resolve(SourceHandler::class, null, null),
        stateStore.resolve(StateTracker::class, null, null),
        stateStore.resolve(kotlinx.coroutines.CoroutineScope::class, null, null),
        stateStore.resolve(CleanupRegistry::class, null, null)
    )
}
