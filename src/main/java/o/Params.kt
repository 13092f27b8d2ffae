package o

/**
 * The parameters handed to a factory together with its [Resolver] (as [ContentResolverProvider]
 * and [ArrayFactory] take them); it holds the values in the order they were given.
 */
class Params(vararg values: Any?) {
    val values: List<Any?> = values.toList()
}
