/*
 * Definition factory that ignores the scope and parameters and returns the source it was
 * constructed with.
 */
package o

import kotlin.jvm.functions.Function2

internal class IteratorProvider(private val iteratorProvided: ModuleSource): Function2<DependencyScope, DefinitionParameters, ModuleSource>
{
    override fun invoke(stateStore: DependencyScope, context: DefinitionParameters): ModuleSource = iteratorProvided
}
