package com.calmevan.pages.di

import common.DefaultPagesRepository
import common.PagesRepository
import dagger.Binds
import dagger.Module
import o.FallbackManager
import o.FallbackManagerImpl

/**
 * The pages repository (PagesFallbackWorker's refresh). The Polaris service that it fetches the
 * pages through is CallistoServiceModule's (the pages API's own base URL). The fallback manager
 * (PagesHomescreenFallbackLayoutWorker's fetch) stores the pages through it.
 */
@Module
interface PagesRepositoryModule {

    @Binds
    fun bindPagesRepository(repository: DefaultPagesRepository): PagesRepository

    @Binds
    fun bindFallbackManager(manager: FallbackManagerImpl): FallbackManager
}
