package com.calmevan.callisto.dagger

import app.EnvironmentConfig
import dagger.Module
import dagger.Provides
import o.LegalDocsApi
import o.ServiceFactory

/** The legal documents resource's Retrofit service (RegistrationRepository's), made as EmailVerificationApiModule makes its. */
@Module
class LegalDocsApiModule {
    @Provides
    fun provideLegalDocsApi(serviceFactory: ServiceFactory, config: EnvironmentConfig): LegalDocsApi =
        serviceFactory.createService(config.baseUrl(), LegalDocsApi::class.java)
}
