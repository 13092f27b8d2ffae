package com.calmevan.pages.di

import common.DefaultPagesRepository
import common.PagesRepository
import dagger.Binds
import dagger.Module

/**
 * The pages repository (PagesFallbackWorker's refresh). The Polaris service that it fetches the
 * pages through is CallistoServiceModule's (the pages API's own base URL).
 */
@Module
interface PagesRepositoryModule {

    @Binds
    fun bindPagesRepository(repository: DefaultPagesRepository): PagesRepository
}
