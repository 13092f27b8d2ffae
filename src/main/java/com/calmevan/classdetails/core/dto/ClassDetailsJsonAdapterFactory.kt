package com.calmevan.classdetails.core.dto

import java.lang.annotation.Annotation
import java.lang.reflect.Type
import o.JsonAdapter
import o.Moshi

/**
 * Forwards every lookup to the Kotshi factory, so this currently returns null for every type.
 */
object ClassDetailsJsonAdapterFactory : JsonAdapter.Factory {

    private val delegate = KotshiClassDetailsJsonAdapterFactory

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
        delegate.create(type, annotations, moshi)
}
