/*
 * Koin definition that creates a DefaultScopeSerializer, ignoring scope and parameters.
 */
package o

object ScopeSerializerFactory : Function2<Scope, ParametersHolder, ScopeSerializer> {
    override fun invoke(value1: Scope, value2: ParametersHolder): ScopeSerializer = DefaultScopeSerializer()
}
