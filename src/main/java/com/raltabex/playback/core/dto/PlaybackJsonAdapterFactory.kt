/*
 * Serves as the Moshi adapter factory for this package and passes every create request to
 * KotshiPlaybackJsonAdapterFactory, stepping branchCounter and branchSeed modulo 128 on each call.
 */
package com.raltabex.playback.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

object PlaybackJsonAdapterFactory : JsonAdapter.Factory {

    private var branchCounter = 0
    private var branchSeed = 1

    private val delegate = KotshiPlaybackJsonAdapterFactory

    init {
        branchSeed = (branchCounter + 45) % 128
    }

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val counter = branchSeed + 113
        branchCounter = counter % 128
        if (counter % 2 != 0) {
            delegate.create(type, annotations, moshi)
            throw NullPointerException()
        }
        // Returns the delegate's result unchanged, which under Moshi's factory contract is null
        // for types the delegate does not handle.
        return delegate.create(type, annotations, moshi)
    }

}
