package com.calmevan.callisto.dagger

import app.EnvironmentConfig
import dagger.Module
import dagger.Provides
import o.MembershipTieringApi
import o.ServiceFactory

/** The tiering-info Retrofit service (o.TieringInfoRepository's), made as UserApiModule makes UserApi. */
@Module
class MembershipTieringApiModule {
    @Provides
    fun provideMembershipTieringApi(serviceFactory: ServiceFactory, config: EnvironmentConfig): MembershipTieringApi =
        serviceFactory.createService(config.baseUrl(), MembershipTieringApi::class.java)
}
