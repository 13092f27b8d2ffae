/*
 * Supplies Moshi with Kotshi adapters for four playback DTO types, choosing one by the requested
 * raw type. It returns null when any qualifier annotation is present or the type is not one of the
 * four, so Moshi goes on to its other factories. Only the DeviceVideosResponse adapter receives
 * moshi, because it looks up a nested list adapter. The object also advances its own pair of
 * counters.
 */
package com.raltabex.playback.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

@Suppress(
  "PackageDirectoryMismatch",
  "UnusedImport",
  "unused",
  "DEPRECATION",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "LocalVariableName",
  "RedundantExplicitType",
  "RemoveEmptyParenthesesFromAnnotationEntry"
)
object KotshiPlaybackJsonAdapterFactory: JsonAdapter.Factory {
  // Counters updated alongside each call; their parity guards the throwing branch.
  private var predicateSeed = 0
  private var predicateState = 1

  init {
    val check = predicateSeed + 47
    predicateState = check % 128
    if (check % 2 == 0) {
      throw NullPointerException()
    }
  }

  override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
    // Matching on the raw type means that a parameterized form of any of these classes would also
    // select the same adapter.
    val rawType = Types.getRawType(type)
    if (annotations.isNotEmpty()) return null
    return when {
      rawType == DeviceVideo::class.java -> KotshiDeviceVideoJsonAdapter()
      rawType == DeviceVideosResponse::class.java -> KotshiDeviceVideosResponseJsonAdapter(moshi)
      rawType == StreamData::class.java -> {
        val adapter = KotshiStreamDataJsonAdapter()
        val check = predicateState + 9
        predicateSeed = check % 128
        adapter
      }
      rawType == StreamToken::class.java -> {
        val adapter = KotshiStreamTokenJsonAdapter()
        val check = predicateState + 49
        predicateSeed = check % 128
        adapter
      }
      else -> null
    }
  }
}
