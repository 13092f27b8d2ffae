/*
 * Definition factory that creates a new ResponseState with no dependencies, ignoring the scope and
 * parameters.
 */
package o

import kotlin.jvm.functions.Function2

internal object ResponseCreator : Function2<DependencyScope, DefinitionParameters, ResponseState> {
    override fun invoke(stateStore: DependencyScope, context: DefinitionParameters): ResponseState = ResponseState()
}
