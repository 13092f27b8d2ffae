/*
 * A Moshi adapter factory that returns the TokenAuthData adapter only when the raw type matches
 * exactly and there are no qualifier annotations. Otherwise it returns null, so Moshi keeps
 * looking through other factories.
 */
package com.calmevan.grpc.auth.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

object KotshiGrpcAuthJsonAdapterFactory : JsonAdapter.Factory {

  override fun create(type: Type, annotations: Set<Annotation>,
      moshi: Moshi): JsonAdapter<*>? {
    val rawType = Types.getRawType(type)

    return when {

      annotations.isEmpty() && rawType == TokenAuthData::class.java ->
      KotshiTokenAuthDataJsonAdapter()
      else -> null
    }
  }
}
