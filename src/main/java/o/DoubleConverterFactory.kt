/*
 * Returns a new DoubleConverter on every call, using nothing from the scope or params.
 */
package o

object DoubleConverterFactory : Function2<Scope, ParametersHolder, DoubleConverter> {
    override fun invoke(scope: Scope, params: ParametersHolder): DoubleConverter {
        return DoubleConverter()
    }
}
