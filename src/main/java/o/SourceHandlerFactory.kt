/*
 * Builds a SourceHandler from four dependencies resolved from the scope in constructor order. The
 * definition parameters are not used.
 */
package o

import kotlin.jvm.functions.Function2

internal object SourceHandlerFactory : Function2<DependencyScope, DefinitionParameters, SourceHandler> {
    override fun invoke(stateStore: DependencyScope, context: DefinitionParameters): SourceHandler = SourceHandler(
        stateStore.resolve(DataSource::class, null, null),
        stateStore.resolve(ModuleSource::class, null, null),
        stateStore.resolve(SettingsSource::class, null, null),
        stateStore.resolve(EventSink::class, null, null)
    )
}
