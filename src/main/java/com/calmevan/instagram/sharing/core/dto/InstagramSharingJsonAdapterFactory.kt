/*
 * Moshi adapter factory that forwards every create call unchanged to the Kotshi factory, returning
 * its adapter or null.
 */
package com.calmevan.instagram.sharing.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

object InstagramSharingJsonAdapterFactory : JsonAdapter.Factory {
    private val delegate = KotshiInstagramSharingJsonAdapterFactory

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        delegate.create(type, annotations, moshi)
}
