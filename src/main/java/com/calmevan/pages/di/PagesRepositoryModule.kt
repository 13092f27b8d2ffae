package com.calmevan.pages.di

import app.EnvironmentConfig
import common.DefaultPagesRepository
import common.PagesRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import o.PolarisService
import o.ServiceFactory

/**
 * The pages repository (PagesFallbackWorker's refresh) and the Polaris service that it fetches the
 * pages from.
 */
@Module
interface PagesRepositoryModule {

    @Binds
    fun bindPagesRepository(repository: DefaultPagesRepository): PagesRepository

    companion object {
        @Provides
        fun providePolarisService(networkFactory: ServiceFactory, config: EnvironmentConfig): PolarisService =
            networkFactory.createService(config.baseUrl(), PolarisService::class.java)
    }
}
