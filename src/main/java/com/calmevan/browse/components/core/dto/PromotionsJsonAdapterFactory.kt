/*
 * Gives Moshi JSON adapters by passing each request to KotshiPromotionsJsonAdapterFactory and
 * returning its answer unchanged, including null when that factory does not handle the type.
 */
package com.calmevan.browse.components.core.dto

import java.lang.reflect.Type

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

object PromotionsJsonAdapterFactory : JsonAdapter.Factory {

    private val delegate = KotshiPromotionsJsonAdapterFactory

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return delegate.create(type, annotations, moshi)
    }
}
