package o

import kotlin.reflect.KClass

/**
 * Builds a string cache key of the form `entity:entityKey:specificType`.
 *
 * @param entityType class of the entity that is cached
 * @param entityKey key for the object; an empty part when null
 * @param specificType key part appended after the entity key
 */
fun buildCacheKey(entityType: KClass<*>, entityKey: KeyPart?, specificType: KeyPart): String =
    ClassNames.nameOf(entityType) + ":" + (entityKey?.value() ?: "") + ":" + specificType
