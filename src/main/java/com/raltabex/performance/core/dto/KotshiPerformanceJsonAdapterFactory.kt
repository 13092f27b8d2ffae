/*
 * Builds Moshi adapters for the performance DTO classes. Moshi calls create for each requested
 * type, and create matches the raw class against a fixed list and returns the matching Kotshi
 * adapter. Some adapters get the Moshi instance directly, some get it through
 * CopyableThreadContextElementDefaultImpls.of, and two get no argument.
 */
package com.raltabex.performance.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.CopyableThreadContextElementDefaultImpls
import java.lang.reflect.Type

object KotshiPerformanceJsonAdapterFactory : JsonAdapter.Factory {
  override fun create(
      type: Type,
      annotations: Set<Annotation>,
      moshi: Moshi
  ): JsonAdapter<*>? {
    val rawType = Types.getRawType(type)
    // Any qualifier annotation makes this factory decline, so Moshi moves on to its other
    // factories; these adapters serve only unannotated uses.
    if (annotations.isNotEmpty()) return null
    when (rawType) {
      UserWorkoutData::class.java -> return KotshiUserWorkoutDataJsonAdapter(CopyableThreadContextElementDefaultImpls.of(moshi))
      ActivityTrendWorkoutData::class.java -> return KotshiActivityTrendWorkoutDataJsonAdapter(CopyableThreadContextElementDefaultImpls.of(moshi))
      UserActivityTrendsWorkoutData::class.java -> return KotshiUserActivityTrendsWorkoutDataJsonAdapter(moshi)
      MonthlyCalendar::class.java -> return KotshiMonthlyCalendarJsonAdapter(CopyableThreadContextElementDefaultImpls.of(moshi))
      Month::class.java -> return KotshiMonthJsonAdapter(moshi)
      AggregateStats::class.java -> return KotshiAggregateStatsJsonAdapter()
      MonthlyStats::class.java -> return KotshiMonthlyStatsJsonAdapter(moshi)
      WorkoutCount::class.java -> return KotshiWorkoutCountJsonAdapter()
    }
    // Unlisted types also get null, and so do generic types whose raw class is not listed; for
    // example, List<UserWorkoutData> has raw type List.
    return null
  }
}
