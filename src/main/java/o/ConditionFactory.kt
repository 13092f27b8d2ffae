/*
 * Builds a ConditionChecker by resolving its six dependencies from the scope in constructor order,
 * including the ModuleSource and ResponseState singletons. The definition parameters are not used.
 */
package o

import kotlin.jvm.functions.Function2

internal object ConditionFactory : Function2<DependencyScope, DefinitionParameters, ConditionChecker> {
    override fun invoke(stateStore: DependencyScope, context: DefinitionParameters): ConditionChecker = ConditionChecker(
        stateStore.resolve(DataSource::class, null, null),
        stateStore.resolve(ModuleSource::class, null, null),
        stateStore.resolve(SettingsSource::class, null, null),
        stateStore.resolve(StateTracker::class, null, null),
        stateStore.resolve(ResponseState::class, null, null),
        stateStore.resolve(EventSink::class, null, null)
    )
}
