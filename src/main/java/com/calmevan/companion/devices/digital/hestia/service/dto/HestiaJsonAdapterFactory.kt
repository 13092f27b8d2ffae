package com.calmevan.companion.devices.digital.hestia.service.dto

import java.lang.reflect.Type

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter factory for the Hestia DTOs, delegating to the Kotshi factory.
 */
internal object HestiaJsonAdapterFactory : JsonAdapter.Factory {

    private val delegate = KotshiHestiaJsonAdapterFactory

    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? =
        delegate.create(type, annotations, moshi)
}
