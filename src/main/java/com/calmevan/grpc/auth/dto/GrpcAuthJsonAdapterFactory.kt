package com.calmevan.grpc.auth.dto

import com.squareup.moshi.JsonAdapter

/**
 * A JSON adapter factory that resolves the appropriate adapter for model classes in grpc-auth module.
 */
object GrpcAuthJsonAdapterFactory : JsonAdapter.Factory by KotshiGrpcAuthJsonAdapterFactory
