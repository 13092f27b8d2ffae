/*
 * Moshi adapter factory that maps two response types to their adapters and returns null for
 * anything else, so Moshi tries its next factory.
 */
package com.calmevan.instagram.sharing.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

public object KotshiInstagramSharingJsonAdapterFactory : JsonAdapter.Factory {
  public override fun create(
    type: Type,
    annotations: Set<Annotation>,
    moshi: Moshi
  ): JsonAdapter<*>? {
    val rawType = Types.getRawType(type)
    // Any request carrying annotations is declined, so qualifier-annotated uses fall through to
    // other factories.
    if (annotations.isNotEmpty()) return null
    return when (rawType) {
      WorkoutSharingBackgroundResponse::class.java -> KotshiWorkoutSharingBackgroundResponseJsonAdapter(moshi)
      WorkoutStoryAsset::class.java -> KotshiWorkoutStoryAssetJsonAdapter()
      else -> null
    }
  }
}
