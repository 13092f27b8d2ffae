package com.calmevan.preload.core

import android.content.Context
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Singleton
import o.PreloadManager
import o.PreloadStateOrchestrator
import o.PreloadStateOrchestratorImpl

/**
 * The preload download service's injector and its download manager, built as PreloadModule.kt
 * (kept out: its preload task graph stands nowhere) builds them: one database provider backs the
 * download index and the cache, the class media go to the never-evicted "preload" cache under the
 * app's files, and one download runs at a time. The upstream is media3's default data source.
 */
@Module
abstract class PreloadDownloadServiceModule {

    @ContributesAndroidInjector
    internal abstract fun downloadService(): PreloadDownloadServiceV2

    @Binds
    internal abstract fun stateOrchestrator(impl: PreloadStateOrchestratorImpl): PreloadStateOrchestrator

    companion object {

        @Provides
        fun createStandaloneDatabaseProvider(context: Context): DatabaseProvider = StandaloneDatabaseProvider(context)

        @Provides
        @Singleton
        fun createCache(context: Context, databaseProvider: DatabaseProvider): Cache =
            SimpleCache(File(context.filesDir, "preload"), NoOpCacheEvictor(), databaseProvider)

        @Provides
        fun createUpstream(context: Context): DataSource.Factory = DefaultDataSource.Factory(context)

        @Provides
        fun createCacheDataSourceFactory(cache: Cache, upstream: DataSource.Factory): CacheDataSource.Factory =
            CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstream)

        @Provides
        @Singleton
        fun createPreloadManager(
            context: Context,
            databaseProvider: DatabaseProvider,
            cache: Cache,
            upstream: DataSource.Factory,
        ) = PreloadManager(context, databaseProvider, cache, upstream, Executors.newFixedThreadPool(6)).apply {
            maxParallelDownloads = 1
        }
    }
}
