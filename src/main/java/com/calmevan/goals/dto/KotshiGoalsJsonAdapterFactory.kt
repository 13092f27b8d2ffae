/*
 * Picks a JSON adapter for each goal DTO type by its raw class, passing moshi to the adapters that
 * take it. It returns null for a request that carries annotations and for any other type.
 */
package com.calmevan.goals.dto

import java.lang.reflect.Type
import o.CopyableThreadContextElementDefaultImpls
import o.WeekHeader
import o.isSameImageRequest
import com.squareup.moshi.Types

internal object KotshiGoalsJsonAdapterFactory : WeekHeader.BuiltInFictitiousFunctionClassFactory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: CopyableThreadContextElementDefaultImpls): WeekHeader<*>? {
        val rawType = Types.getRawType(type)
        // Any annotation makes this factory decline, so only unannotated types get these adapters.
        if (!annotations.isEmpty()) return null
        return when (rawType) {
            // Matching on the raw class sends every parameterization of GoalGeneric here, and the
            // full type, not the raw class, is passed to isSameImageRequest.accessgetALLcp.
            GoalGeneric::class.java -> WeekHeader.of(KotshiGoalGenericJsonAdapter<BaseGoalType>(moshi.moshi, isSameImageRequest.accessgetALLcp(type)))
            GoalListResponse::class.java -> WeekHeader.of(KotshiGoalListResponseJsonAdapter(moshi.moshi))
            GoalListResponse.Data::class.java -> KotshiGoalListResponse_DataJsonAdapter(moshi)
            GoalRequestBody::class.java -> KotshiGoalRequestBodyJsonAdapter(moshi)
            GoalResponseFrequency::class.java -> KotshiGoalResponseFrequencyJsonAdapter()
            GoalType::class.java -> KotshiGoalTypeJsonAdapter()
            ReplaceGoalResponse::class.java -> KotshiReplaceGoalResponseJsonAdapter(moshi)
            ReplaceGoalResponse.Data::class.java -> KotshiReplaceGoalResponse_DataJsonAdapter(moshi)
            UnvalidatedGoalType::class.java -> WeekHeader.of(KotshiUnvalidatedGoalTypeJsonAdapter())
            else -> null
        }
    }
}
