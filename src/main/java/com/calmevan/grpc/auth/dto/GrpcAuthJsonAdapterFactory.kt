package com.calmevan.grpc.auth.dto

import o.StdTypeResolverBuilder

/**
 * A JSON adapter factory that resolves the appropriate adapter for model classes in grpc-auth module.
 */
object GrpcAuthJsonAdapterFactory : StdTypeResolverBuilder.INotificationSideChannel by KotshiGrpcAuthJsonAdapterFactory
