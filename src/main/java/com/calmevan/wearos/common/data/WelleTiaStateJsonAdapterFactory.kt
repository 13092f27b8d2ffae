/*
 * Supplies Moshi with JSON adapters by passing every adapter request unchanged to
 * KotshiWelleTiaStateJsonAdapterFactory.
 */
package com.calmevan.wearos.common.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

object WelleTiaStateJsonAdapterFactory : JsonAdapter.Factory {

    private val delegate = KotshiWelleTiaStateJsonAdapterFactory

    /**
     * A null from the delegate passes straight through, which tells Moshi to try its next
     * registered factory for that type.
     */
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
            delegate.create(type, annotations, moshi)
}
