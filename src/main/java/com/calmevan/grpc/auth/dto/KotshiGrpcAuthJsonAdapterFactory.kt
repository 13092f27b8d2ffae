package com.calmevan.grpc.auth.dto

import o.StdTypeResolverBuilder
import o._findDeserializer
import o.idFromClass
import java.lang.reflect.Type

object KotshiGrpcAuthJsonAdapterFactory : StdTypeResolverBuilder.INotificationSideChannel {

  override fun create(type: Type, annotations: Set<Annotation>,
      moshi: _findDeserializer): StdTypeResolverBuilder<*>? {
    val rawType = idFromClass.TargetApi(type)

    return when {

      // Only TokenAuthData with no qualifier annotations is handled; returning null lets Moshi try
      // other factories.
      annotations.isEmpty() && rawType == TokenAuthData::class.java ->
      KotshiTokenAuthDataJsonAdapter()
      else -> null
    }
  }
}
