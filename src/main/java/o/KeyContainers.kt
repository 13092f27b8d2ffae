@file:JvmName("KeyContainers")

package o

/**
 * The cast only changes the static type; every K gets the same object.
 */
@Suppress("UNCHECKED_CAST")
fun <K> emptyKeyContainer(): KeyContainer<K> {
    return cachedHolder as KeyContainer<K>
}

// Single shared instance handed out for every key type.
private val cachedHolder = ArrayKeyContainer<Any>(0)
