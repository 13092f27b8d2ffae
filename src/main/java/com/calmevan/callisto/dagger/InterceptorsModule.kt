/*
 * Provides the OkHttp interceptors and the list that combines them through Dagger. The
 * "interceptors" list combines the tracing and OAuth-header bindings from this same companion with
 * a no-argument interceptor, the accept-language interceptor and one from InterceptorSource, in
 * that fixed order. The flipper interceptor is appended last only when it is bound to a non-null
 * value. The network and GraphQL interceptor lists are always provided empty.
 */
package com.calmevan.callisto.dagger

import com.calmevan.callisto.utils.AcceptLanguageHeaderInterceptor
import app.TraceSectionTimer as TracingContext
import com.apollographql.apollo3.interceptor.ApolloInterceptor as GraphqlInterceptor
import common.InterceptorSource
import o.BlockedHosts
import o.ExemptSuffixes
import o.HostFilteringInterceptor as OauthHeaderInterceptor
import o.HostSource
import o.ProductModelInterceptor as DefaultInterceptor
import o.ResponseHandler
import o.TracingInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.Interceptor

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

      // Entries keep the order written here, so tracing is always first, and the list is mutable
      // for whoever receives it.
      return mutableListOf(
        tracingInterceptor,
        DefaultInterceptor(),
        acceptLanguageHeaderInterceptor,
        oauthHeaderInterceptor,
        interceptorSource.interceptor()
      ).apply {
        // A null flipper binding leaves five entries; a non-null one makes six.
        flipperInterceptor?.let {
          add(it)
        }
      }
    }

    @Named("network_interceptors")
    @Provides
    fun networkInterceptors(): List<Interceptor> = emptyList()

    @Provides
    @Named("graphql_interceptors")
    fun graphqlInterceptors(): List<GraphqlInterceptor> = emptyList()

    @Provides
    @Named("tracing_interceptor")
    fun tracingInterceptor(tracingContext: TracingContext): Interceptor {
      // Without a scope annotation, Dagger builds a new TracingInterceptor around the injected
      // timer on each provision.
      return TracingInterceptor(tracingContext)
    }

    /**
     * Unlike the main list, which takes interceptor() from InterceptorSource, this passes
     * baseInterceptor() together with the host, blocked-host, exempt-suffix and response-handler
     * inputs.
     */
    @Provides
    @Named("oauth_header_interceptor")
    fun oauthHeaderInterceptor(
      interceptorSource: InterceptorSource,
      hostSource: HostSource,
      blockedHosts: BlockedHosts,
      exemptSuffixes: ExemptSuffixes,
      responseHandler: ResponseHandler
    ): Interceptor =
      OauthHeaderInterceptor(
        interceptorSource.baseInterceptor(),
        hostSource,
        blockedHosts,
        exemptSuffixes,
        responseHandler
      )
  }
}
