/*
 * Exposes a Moshi adapter factory that forwards every create call unchanged to
 * KotshiRadioJsonAdapterFactory. Registering either object therefore gives the same behaviour for
 * the three radio response classes.
 */
package com.calmevan.inclass.instructed.player.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import support.StringDecoder
import java.lang.reflect.Type

object RadioJsonAdapterFactory : JsonAdapter.Factory {
    init {
        StringDecoder.initialize(-4454931545764473414L)
    }

    private val delegate = KotshiRadioJsonAdapterFactory

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        delegate.create(type, annotations, moshi)
}
