package com.calmevan.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

// Provides no adapters; every type is left to the other factories.
internal object KotshiNotificationTypeJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        // Returning null for every type lets Moshi fall through to its other factories.
        return null}
}
