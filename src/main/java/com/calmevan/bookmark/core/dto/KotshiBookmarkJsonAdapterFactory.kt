/*
 * Supplies the JSON adapter for BookmarkRequest. create returns a new
 * KotshiBookmarkRequestJsonAdapter only when the raw type is exactly BookmarkRequest and no
 * annotations are present, and returns null otherwise.
 */
package com.calmevan.bookmark.core.dto

import java.lang.reflect.Type
import com.squareup.moshi.Moshi as JsonMapper
import com.squareup.moshi.JsonAdapter as JsonTypeAdapter
import com.squareup.moshi.Types as JsonTypes

object KotshiBookmarkJsonAdapterFactory : JsonTypeAdapter.Factory {
    /**
     * Counters updated mod 128 on every call. They never affect which adapter is returned.
     */
    private var stateA = 1
    private var stateB = (stateA + 71) % 128


    override fun create(type: Type, annotations: Set<Annotation>, moshi: JsonMapper): JsonTypeAdapter<*>? {
        val i = 2 % 2
        stateA = (stateB + 87) % 128
        val klass: Class<*> = JsonTypes.getRawType(type)
        if (annotations.isEmpty()) {
            var adapter: JsonTypeAdapter<BookmarkRequest>? = null
            if (klass == BookmarkRequest::class.java) {
                adapter = KotshiBookmarkRequestJsonAdapter()
                stateB = (stateA + 65) % 128
            }
            stateB = (stateA + 29) % 128
            return adapter
        }
        stateA = (stateB + 67) % 128
        return null
    }
}
