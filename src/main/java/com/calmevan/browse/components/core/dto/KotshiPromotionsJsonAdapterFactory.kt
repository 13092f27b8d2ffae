/*
 * Registers Moshi adapters for five DTO types by matching the raw requested type.
 */
package com.calmevan.browse.components.core.dto

import java.lang.reflect.Type
import com.squareup.moshi.Moshi as JsonAdapterRegistry
import com.squareup.moshi.JsonAdapter as JsonTypeAdapter
import shared.TypeFactory as TypeUtils

object KotshiPromotionsJsonAdapterFactory : JsonTypeAdapter.Factory {
  override fun create(
    type: Type,
    annotations: Set<Annotation>,
    moshi: JsonAdapterRegistry
  ): JsonTypeAdapter<*>? {
    val rawType = TypeUtils.rawType(type)
    // Any qualifier annotation makes this factory decline, so Moshi tries other factories.
    if (annotations.isNotEmpty()) {
        return null
    }
    // Three adapters receive the Moshi instance at construction; unknown types return null.
    return when (rawType) {
      Promotion::class.java -> KotshiPromotionJsonAdapter(moshi)
      TargetAudience::class.java -> KotshiTargetAudienceJsonAdapter()
      Assets::class.java -> KotshiAssetsJsonAdapter()
      PromotionsResponse::class.java -> KotshiPromotionsResponseJsonAdapter(moshi)
      PromotionResponse::class.java -> KotshiPromotionResponseJsonAdapter(moshi)
      else -> null
    }
  }
}
