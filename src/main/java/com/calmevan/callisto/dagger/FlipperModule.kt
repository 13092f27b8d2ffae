package com.calmevan.callisto.dagger

import shared.ProviderName

import okhttp3.Interceptor

class FlipperModule {
    /**
     * This always returns null, so the flipper_interceptor slot never holds an interceptor.
     */
    @ProviderName(name = "flipper_interceptor")
    fun flipperInterceptor(): Interceptor? {
        return null
    }
}
