package com.calmevan.callisto.dagger

import com.calmevan.callisto.utils.AcceptLanguageHeaderInterceptor
import common.AppConfig
import common.DefaultInterceptor
import common.DeviceInfoProvider
import common.GraphqlInterceptor
import common.InterceptorSource
import common.OauthHeaderInterceptor
import common.SessionManager
import common.TokenStore
import common.TracingContext
import common.TracingInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.Interceptor

/**
 * Interceptor bindings; only the companion's provider functions are bound.
 */
@Module
abstract class InterceptorsModule {

  companion object {

    @Provides
    @Named("interceptors")
    fun interceptors(
      interceptorSource: InterceptorSource,
      acceptLanguageHeaderInterceptor: AcceptLanguageHeaderInterceptor,
      @Named("tracing_interceptor") tracingInterceptor: Interceptor,
      @Named("oauth_header_interceptor") oauthHeaderInterceptor: Interceptor,
      @Named("flipper_interceptor") flipperInterceptor: Interceptor?
    ): MutableList<Interceptor> {

      // List order is kept as written: tracing first, then default, language, OAuth and source
      // interceptors.
      return mutableListOf(
        tracingInterceptor,
        DefaultInterceptor(),
        acceptLanguageHeaderInterceptor,
        oauthHeaderInterceptor,
        interceptorSource.interceptor()
      ).apply {
        // Appended last and only when a flipper interceptor is bound, so the list holds five or
        // six entries.
        flipperInterceptor?.let {
          add(it)
        }
      }
    }

    /**
     * Empty, so this binding contributes no network interceptors.
     */
    @Named("network_interceptors")
    @Provides
    fun networkInterceptors(): List<Interceptor> = emptyList()

    @Provides
    @Named("graphql_interceptors")
    fun graphqlInterceptors(): List<GraphqlInterceptor> = emptyList()

    @Provides
    @Named("tracing_interceptor")
    fun tracingInterceptor(tracingContext: TracingContext): Interceptor {
      return TracingInterceptor(tracingContext)
    }

    @Provides
    @Named("oauth_header_interceptor")
    fun oauthHeaderInterceptor(
      interceptorSource: InterceptorSource,
      tokenStore: TokenStore,
      sessionManager: SessionManager,
      deviceInfoProvider: DeviceInfoProvider,
      appConfig: AppConfig
    ): Interceptor =
      OauthHeaderInterceptor(
        interceptorSource.baseInterceptor(),
        tokenStore,
        sessionManager,
        deviceInfoProvider,
        appConfig
      )
  }
}
