package o

import kotlin.reflect.KClass

private val nameCache: MutableMap<KClass<*>, String> = ClassNameSupport.newMap()

/**
 * A miss computes and stores the name; later lookups reuse it.
 */
fun KClass<*>.cachedName(): String = nameCache[this] ?: computeName()

// Resolves the name and stores it in the cache.
fun KClass<*>.computeName(): String {
    val name = ClassNameSupport.className(this)
    nameCache[this] = name
    return name
}
