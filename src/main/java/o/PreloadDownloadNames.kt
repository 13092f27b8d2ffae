package o

/**
 * The names under which the preload download service (com.calmevan.preload.core.PreloadDownloadServiceV2),
 * its injector (o.PreloadServiceInjector) and o.PreloadDownloader refer to the preload's classes: the
 * download manager is the app's media3 download manager (o.PreloadManager), the preload info serializer
 * is core.PreloadInfoSerializer, the host is dagger-android's injector holder (the application), and the
 * cache source, renderers and cursor are media3's.
 */
typealias DownloadManager2 = PreloadManager

typealias VersionUtil = core.PreloadInfoSerializer

typealias PreloadInfoSerializer = core.PreloadInfoSerializer

typealias PreloadHost = dagger.android.HasAndroidInjector

typealias CacheDataSourceFactory = androidx.media3.datasource.cache.CacheDataSource.Factory

typealias PreloadRenderersFactory = androidx.media3.exoplayer.DefaultRenderersFactory

typealias DownloadCursor = androidx.media3.exoplayer.offline.DownloadCursor
