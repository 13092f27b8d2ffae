/*
 * Supplies JSON adapters for three model classes. It returns null for any other type and for any
 * request that carries annotations. Only the SimpleModel adapter is built without the mapper.
 */
package app

import java.lang.reflect.Type

object ModelAdapterFactory : JsonTypeAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: JsonMapper
    ): JsonTypeAdapter<*>? {
        val rawType = TypeUtils.rawType(type)
        if (annotations.isNotEmpty()) {
            return null as JsonTypeAdapter<*>?
        }
        if (rawType == SimpleModel::class.java) {
            return SimpleModelAdapter()
        }
        return when {
            rawType == DelegatingModel::class.java -> DelegatingModelAdapter(moshi)
                rawType == NestedModel::class.java -> NestedModelAdapter(moshi)
            else -> null as JsonTypeAdapter<*>?
        }
    }
}
