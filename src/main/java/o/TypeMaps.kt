/*
 * Runs the scope against a new MapBuilder, then wraps the built map in a TypeScope.Config.
 */
package o

fun <D : Any> buildTypeMap(scope: TypeScope<D>, binary: BinaryType): TypeScope.Config {
    val sdk = MapBuilder()
    sdk.reset()
    scope.accept(sdk, binary)
    sdk.finish()
    
    @Suppress("UNCHECKED_CAST")
    return TypeScope.Config(sdk.build() as Map<String, Any?>)
}
