package com.raltabex.workouts.core.dto

import o.CopyableThreadContextElementDefaultImpls
import o.WeekHeader
import o.access22302
import java.lang.reflect.Type

object KotshiWorkoutShareJsonAdapterFactory : WeekHeader.BuiltInFictitiousFunctionClassFactory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: CopyableThreadContextElementDefaultImpls): WeekHeader<*>? {
        val rawType: Class<*> = access22302.accessgetALLcp(type)

        if (annotations.isNotEmpty()) return null
        return when (rawType) {
            WorkoutShareResponse::class.java -> KotshiWorkoutShareResponseJsonAdapter()
            else -> null
        }
    }
}
