/*
 * Dagger module that wires the preload download stack. The repository, config, dispatcher and
 * registry go into a download task, which is wrapped into a task builder. That builder is shared
 * with the cache by both the PreloadManager and the PreloadTask. It also supplies the state
 * orchestrator, the preload SharedPreferences and the injector for the download service. Only the
 * cache is scoped as a singleton; every other provider builds a new object each time it is
 * injected.
 */
package com.calmevan.preload.core

import android.content.Context
import android.content.SharedPreferences
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Singleton
import o.DefaultTaskBuilder
import o.DownloadConfig
import o.DownloadTaskImpl
import o.DownloadTasks
import o.PreloadCallbacks
import o.PreloadDatabase
import o.PreloadDispatcher
import o.PreloadEventSink
import o.PreloadLogger
import o.PreloadManager
import o.PreloadMetrics
import o.PreloadNetworkClient
import o.PreloadPaths
import o.PreloadRegistry
import o.PreloadRepository
import o.PreloadRequestBuilder
import o.PreloadSettings
import o.PreloadStateOrchestrator
import o.PreloadStateOrchestratorImpl
import o.PreloadTask
import o.PreloadTaskWrapper
import o.TaskBuilder

@Module
internal abstract class PreloadModule {

    @Module
    companion object {

        /**
         * This provider is unscoped, so each consumer of PreloadRegistry, such as each download
         * task, gets its own separate instance.
         */
        @Provides
        fun provideRegistry() = PreloadRegistry()

        @Provides
        fun provideDatabase(
            databaseProvider: DatabaseProvider
        ) = PreloadDatabase(databaseProvider)

        /**
         * This provider is unscoped, so the cache and each PreloadManager receive different
         * StandaloneDatabaseProvider objects built from the same context.
         */
        @Provides
        fun createStandaloneDatabaseProvider(
            context: Context
        ): DatabaseProvider = StandaloneDatabaseProvider(context)

        /**
         * The cache must be a singleton because SimpleCache locks its folder, and a second
         * instance on the same preload directory in one process throws IllegalStateException.
         * NoOpCacheEvictor never evicts, so preloaded content stays on disk until it is removed
         * explicitly.
         */
        @Provides
        @Singleton
        fun createCache(
            preloadPaths: PreloadPaths,
            databaseProvider: DatabaseProvider
        ): Cache = SimpleCache(
            File(preloadPaths.baseDirectory, "preload"),
            NoOpCacheEvictor(),
            databaseProvider
        )

        /**
         * The registry passed here comes from the unscoped provider above, so it is not shared
         * with other injection sites.
         */
        @Provides
        fun createDownloadTask(
            repository: PreloadRepository,
            config: DownloadConfig,
            dispatcher: PreloadDispatcher,
            preloadRegistry: PreloadRegistry
        ): DownloadTasks.DownloadTask = DownloadTaskImpl(
            repository = repository,
            config = config,
            dispatcher = dispatcher,
            registry = preloadRegistry,
        )

        /**
         * BuilderImpl pairs DefaultTaskBuilder as the delegate with the injected download task.
         * The resulting TaskBuilder is what both createPreloadTask and createPreloadManager
         * receive.
         */
        @Provides
        fun createTaskBuilder(
            downloadTask: DownloadTasks.DownloadTask
        ): TaskBuilder = DownloadTasks.BuilderImpl(
            delegate = DefaultTaskBuilder(),
            task = downloadTask
        )

        /**
         * This provider only forwards its nine dependencies by name; the preload logger is passed
         * as logger. The result is also injected into PreloadDownloadServiceV2.
         */
        @Provides
        fun createStateOrchestrator(
            context: Context,
            preloadLogger: PreloadLogger,
            preloadNetworkClient: PreloadNetworkClient,
            downloadConfig: DownloadConfig,
            dispatcher: PreloadDispatcher,
            preloadSettings: PreloadSettings,
            preloadCallbacks: PreloadCallbacks,
            preloadMetrics: PreloadMetrics,
            preloadEventSink: PreloadEventSink
        ): PreloadStateOrchestrator = PreloadStateOrchestratorImpl(
            context = context,
            preloadNetworkClient = preloadNetworkClient,
            config = downloadConfig,
            dispatcher = dispatcher,
            preloadSettings = preloadSettings,
            preloadCallbacks = preloadCallbacks,
            preloadMetrics = preloadMetrics,
            logger = preloadLogger,
            preloadEventSink = preloadEventSink,
        )

        /**
         * The PreloadTask reuses the singleton cache, so it reads and writes the same preload
         * directory as the manager.
         */
        @Provides
        fun createPreloadTask(
            cache: Cache,
            taskBuilder: TaskBuilder
        ): PreloadTask = PreloadTaskWrapper(
            PreloadRequestBuilder.Builder()
                .withCache(cache)
                .withTaskBuilder(taskBuilder)
                .build(null)
        )

        /**
         * Because this provider is unscoped, each injection builds a new manager backed by its own
         * fixed pool of six threads.
         */
        @Provides
        fun createPreloadManager(
            context: Context,
            databaseProvider: DatabaseProvider,
            cache: Cache,
            taskBuilder: TaskBuilder
        ) = PreloadManager(
            context = context,
            databaseProvider = databaseProvider,
            cache = cache,
            taskBuilder = taskBuilder,
            executor = Executors.newFixedThreadPool(6)
        ).apply {
            // At most one download runs at a time, even though the executor has six threads.
            maxParallelDownloads = 1
            setNotMetRequirements(0)
        }

        /**
         * MODE_PRIVATE limits this preferences file to the app's own user id.
         */
        @Provides
        fun getPreloadPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("preload_modal_shared_prefs", Context.MODE_PRIVATE)
    }

    @ContributesAndroidInjector
    internal abstract fun downloadService(): PreloadDownloadServiceV2
}
