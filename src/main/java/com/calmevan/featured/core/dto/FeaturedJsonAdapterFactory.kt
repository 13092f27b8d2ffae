/*
 * A Moshi adapter factory that passes every create request unchanged to
 * KotshiFeaturedJsonAdapterFactory. It returns whatever that factory gives, including null for
 * types it does not handle.
 */
package com.calmevan.featured.core.dto

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

internal object FeaturedJsonAdapterFactory : JsonAdapter.Factory {

    private val delegate = KotshiFeaturedJsonAdapterFactory

    override fun create(
        type: Type,
        annotations: MutableSet<out Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? = delegate.create(
        type,
        annotations,
        moshi
    )
}
