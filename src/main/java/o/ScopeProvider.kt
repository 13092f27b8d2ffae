/*
 * Koin definition that returns the CoroutineScope given at construction on every resolution,
 * ignoring the Koin scope and parameters.
 */
package o

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScopeProvider(val scope: CoroutineScope) :
    Function2<Scope, ParametersHolder, CoroutineScope> {
    override fun invoke(value1: Scope, value2: ParametersHolder): CoroutineScope = scope
}
