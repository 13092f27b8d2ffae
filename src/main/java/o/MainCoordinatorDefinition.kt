/*
 * Constructs MainCoordinator from four dependencies resolved from the scope in constructor order;
 * two of them are the AliasController and ConditionChecker singletons. Parameters are ignored.
 */
package o

import kotlin.jvm.functions.Function2

internal object MainCoordinatorDefinition : Function2<DependencyScope, DefinitionParameters, MainCoordinator> {
    override fun invoke(stateStore: DependencyScope, context: DefinitionParameters): MainCoordinator = MainCoordinator(
        stateStore.resolve(ResponseState::class, null, null),
        stateStore.resolve(AliasController::class, null, null),
        stateStore.resolve(ConditionChecker::class, null, null),
        stateStore.resolve(CleanupRegistry::class, null, null)
    )
}
