package com.calmevan.dto.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Custom [JsonAdapter.Factory] for DTOs.
 * Wrapper around the automatically generated [KotshiDtoJsonAdapterFactory].
 */
object DtoJsonAdapterFactory : JsonAdapter.Factory {
    private val delegate = KotshiDtoJsonAdapterFactory

    /**
     * A null result tells Moshi to try the next registered factory for this type.
     */
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return delegate.create(type, annotations, moshi)
    }
}
