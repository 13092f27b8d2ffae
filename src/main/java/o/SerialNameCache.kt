/*
 * Caches serial names per KClass. On a miss, the name is resolved through KotlinSerializers and
 * stored for later lookups.
 */
@file:JvmName("SerialNameCache")

package o

import kotlin.reflect.KClass

private val cache = KotlinSerializers.createCache()

fun getSerialName(kc: KClass<*>): String {
    return cache[kc] ?: computeSerialName(kc)
}

fun computeSerialName(kc: KClass<*>) = KotlinSerializers
        .resolveSerialName(kc)
        .also {
            cache[kc] = it
        }
