/*
 * Gives Moshi one factory object for JSON adapters by passing each request unchanged to
 * KotshiPerformanceJsonAdapterFactory and returning its result.
 */
package com.raltabex.performance.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

object PerformanceJsonAdapterFactory : JsonAdapter.Factory {
  override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
    return KotshiPerformanceJsonAdapterFactory.create(type, annotations, moshi)
  }
}
