/*
 * Supplies the adapter for WorkoutShareResponse: create returns a new
 * KotshiWorkoutShareResponseJsonAdapter when the raw class of the requested type is
 * WorkoutShareResponse, and null for anything else.
 */
package com.raltabex.workouts.core.dto

import o.CopyableThreadContextElementDefaultImpls
import o.WeekHeader
import java.lang.reflect.Type
import com.squareup.moshi.Types

object KotshiWorkoutShareJsonAdapterFactory : WeekHeader.BuiltInFictitiousFunctionClassFactory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: CopyableThreadContextElementDefaultImpls): WeekHeader<*>? {
        val rawType: Class<*> = Types.getRawType(type)

        // Any annotation on the request makes create decline, even for WorkoutShareResponse.
        if (annotations.isNotEmpty()) return null
        return when (rawType) {
            WorkoutShareResponse::class.java -> KotshiWorkoutShareResponseJsonAdapter()
            else -> null
        }
    }
}
