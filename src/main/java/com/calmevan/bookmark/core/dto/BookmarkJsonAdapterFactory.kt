/*
 * Registers as a JSON type-adapter factory and passes every create call unchanged to
 * KotshiBookmarkJsonAdapterFactory, returning whatever adapter or null it gives.
 */
package com.calmevan.bookmark.core.dto

import java.lang.reflect.Type
import com.squareup.moshi.Moshi as JsonMapper
import com.squareup.moshi.JsonAdapter as JsonTypeAdapter

object BookmarkJsonAdapterFactory : JsonTypeAdapter.Factory {


    private val delegate = KotshiBookmarkJsonAdapterFactory
    override fun create(
            type: Type,
            annotations: Set<Annotation>,
            moshi: JsonMapper
    ): JsonTypeAdapter<*>? {
        val i = 2 % 2
        return delegate.create(type, annotations, moshi)
    }

}
