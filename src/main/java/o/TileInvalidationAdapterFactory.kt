/*
 * Supplies the TileInvalidation adapter only for an unannotated request of exactly that raw type,
 * and returns null to decline every other type or any annotated use.
 */
package o

import java.lang.reflect.Type

/**
 * A [TypeAdapter.Factory] that creates the adapter for [TileInvalidation].
 */
object TileInvalidationAdapterFactory : TypeAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: AdapterRegistry): TypeAdapter<*>? {
        val rawType = TypeUtils.rawType(type)
        if (annotations.isNotEmpty() ||
            rawType != TileInvalidation::class.java
        ) {
            return null
        }
        return TileInvalidationAdapter(moshi)
    }
}
