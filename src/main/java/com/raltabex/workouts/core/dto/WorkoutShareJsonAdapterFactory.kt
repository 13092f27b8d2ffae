/*
 * Lets Moshi resolve adapters through one singleton factory that forwards every request, with its
 * type, annotations and Moshi instance, unchanged.
 */
package com.raltabex.workouts.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Adapter factory that delegates to [KotshiWorkoutShareJsonAdapterFactory].
 */
object WorkoutShareJsonAdapterFactory : JsonAdapter.Factory {

    private val delegate = KotshiWorkoutShareJsonAdapterFactory

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // A null result passes straight through, so Moshi then tries its other registered
        // factories.
        return delegate.create(type, annotations, moshi)
    }
}
