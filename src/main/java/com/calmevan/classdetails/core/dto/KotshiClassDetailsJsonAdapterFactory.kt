package com.calmevan.classdetails.core.dto

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

// Registers no adapters, so every lookup falls through.
internal object KotshiClassDetailsJsonAdapterFactory : JsonAdapter.Factory {
    /**
     * Returning null tells Moshi to try its next registered factory for this type.
     */
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? = null
}
