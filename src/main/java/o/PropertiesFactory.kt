/*
 * Builds ScopeProperties from a value resolved in the Koin scope, ignoring parameters.
 */
package o

object PropertiesFactory : Function2<Scope, ParametersHolder, ScopeProperties> {
    override fun invoke(value1: Scope, value2: ParametersHolder): ScopeProperties =
        ScopeProperties(value1.get())
}
