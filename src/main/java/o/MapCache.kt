/*
 * Helpers that look up typed keys in a LocalMap and build a new LocalMap of resolved bindings.
 */
package o

@Suppress("UNCHECKED_CAST")
fun <T> hasBinding(cache: LocalMap, request: Key<T>): Boolean =
    cache.containsKey(request as Key<Any?>)

@Suppress("UNCHECKED_CAST")
fun <T> getBinding(cache: LocalMap, request: Key<T>): T? {
    // Returns null both when the key is absent and when it is bound to a null value.
    return cache[request as Key<Any?>]?.value as T?
}

fun <T> getOrCreate(cache: LocalMap, request: Key<T>): T? {
    return if (hasBinding(cache, request)) {
        getBinding(cache, request)
    } else {
        // A value built by the factory here is returned but not stored in the cache.
        request.factory().get()
    }
}

@Suppress("UNCHECKED_CAST")
fun resolveAll(
    bindings: Array<Request<*>>,
    singletons: LocalMap,
    templates: LocalMap = MapFactory.newMap()
): LocalMap {
    // The result is filled through a builder and frozen by build at the end.
    val result = MapFactory.newMap().builder() as LocalMap.Builder
    val previous = templates as LocalHashMap
    for (b in bindings) {
        val key = b.key() as ProvidableKey<Any?>
        // Lazy bindings are always resolved; others only when not already bound
        if (b.isLazy || !hasBinding(singletons, key)) {
            // The template is null when templates has no entry for the key, and it goes to resolve
            // together with the binding's scope.
            val template = previous[key]
            // For example, with a lazy a and a non-lazy b both in singletons, and a c that is not,
            // only a and c end up in the result.
            result[key] = key.resolve(b.scope(), template)
        }
    }
    return result.build()
}
