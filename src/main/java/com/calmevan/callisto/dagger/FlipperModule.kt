/*
 * Dagger module whose flipper_interceptor binding is always null, so consumers receive no
 * interceptor.
 */
package com.calmevan.callisto.dagger

import dagger.Module
import dagger.Provides
import javax.inject.Named

import okhttp3.Interceptor

@Module
class FlipperModule {
    @Provides
    @Named("flipper_interceptor")
    fun flipperInterceptor(): Interceptor? {
        return null
    }
}
