/*
 * Public Moshi adapter factory that forwards every create call unchanged to an internal factory;
 * since that returns null, Moshi tries its other factories.
 */
package com.calmevan.classdetails.core.dto

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

object ClassDetailsJsonAdapterFactory : JsonAdapter.Factory {

    private val delegate = KotshiClassDetailsJsonAdapterFactory

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
        delegate.create(type, annotations, moshi)
}
