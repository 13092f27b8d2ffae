/*
 * Builds a resolver that ignores the factory and its Int argument and always yields null.
 */
package app

fun nullResolver(factory: DefaultMergeable.Factory): (Int) -> Void? {
    return {
        null
    }
}
