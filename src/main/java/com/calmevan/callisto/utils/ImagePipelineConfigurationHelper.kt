/*
 * Builds a Fresco image pipeline configuration that fetches over the given OkHttp client, keeps a
 * disk cache, and uses fixed bitmap memory cache limits. Memory pressure reaches Fresco through a
 * trim registry: Android's component callbacks pick a trim type and pass it to every trimmable
 * that is registered at that moment. The same registry goes to both the pool configuration and the
 * pipeline builder, so memory pools and caches are trimmed together. SVG decoding is offered as a
 * separate decoder configuration that callers attach themselves.
 */
package com.calmevan.callisto.utils

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import com.facebook.common.memory.MemoryTrimType
import com.facebook.common.memory.MemoryTrimmable
import com.facebook.common.memory.MemoryTrimmableRegistry
import com.facebook.common.util.ByteConstants
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.facebook.imagepipeline.cache.MemoryCacheParams
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.decoder.ImageDecoderConfig
import com.facebook.imagepipeline.memory.PoolConfig
import com.facebook.imagepipeline.memory.PoolFactory
import java.util.IdentityHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import okhttp3.OkHttpClient
import shared.SvgImageSupport

object ImagePipelineConfigurationHelper {

    fun getImagePipelineConfiguration(
        context: Context,
        client: OkHttpClient
    ): ImagePipelineConfig.Builder {
        // Each call registers a new component callback on the application context, so calling this
        // repeatedly adds more listeners.
        val memoryTrimmableRegistry = createMemoryTrimmableRegistry(context)
        val poolConfig = PoolConfig.newBuilder()
            .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
            .build()

        return OkHttpImagePipelineConfigFactory
            .newBuilder(context, client)
            .setBitmapMemoryCacheParamsSupplier { getMemoryCacheParams() }
            .setDiskCacheEnabled(true)
            .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
            .setPoolFactory(PoolFactory(poolConfig))
    }

    /**
     * The custom getter builds a fresh ImageDecoderConfig on every access.
     */
    val svgImageDecoderConfig: ImageDecoderConfig
        get() = ImageDecoderConfig.Builder()
            .addDecodingCapability(
                SvgImageSupport.svgFormat(),
                SvgImageSupport.SvgFormatChecker(),
                SvgImageSupport.SvgDecoder()
            )
            .build()

    private fun createMemoryTrimmableRegistry(context: Context): MemoryTrimmableRegistry {
        // Entries are keyed by reference identity, so two trimmables that compare equal are still
        // tracked separately; the Boolean value only marks membership.
        val registry = IdentityHashMap<MemoryTrimmable, Boolean>()
        // A fair lock guards the map, so registration from Fresco cannot change it while a trim
        // callback is iterating over it.
        val sync = ReentrantLock(true)

        val callbacks: ComponentCallbacks2 = object : ComponentCallbacks2 {

            override fun onLowMemory() {
                // This maps to RUNNING_LOW, so it takes the foreground low-memory branch below.
                onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
            }

            override fun onTrimMemory(level: Int) {
                // Levels are checked from the highest down. For example, UI_HIDDEN (20) and
                // BACKGROUND (40) give OnAppBackgrounded, RUNNING_LOW (10) and RUNNING_CRITICAL
                // (15) give the foreground trim, and RUNNING_MODERATE (5) returns without
                // trimming.
                val trimType = when {
                    level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> MemoryTrimType.OnAppBackgrounded
                    level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> MemoryTrimType.OnSystemLowMemoryWhileAppInForeground
                    else -> return
                }
                sync.withLock {
                    registry.keys.forEach { memoryTrimmable ->
                        memoryTrimmable.trim(trimType)
                    }
                }
            }

            override fun onConfigurationChanged(newConfig: Configuration) = Unit
        }
        context.applicationContext.registerComponentCallbacks(callbacks)
        return object : MemoryTrimmableRegistry {
            override fun registerMemoryTrimmable(trimmable: MemoryTrimmable) {
                sync.withLock { registry[trimmable] = true }
            }

            override fun unregisterMemoryTrimmable(trimmable: MemoryTrimmable) {
                sync.withLock { registry.remove(trimmable) }
            }
        }
    }

    /**
     * The arguments are, in order: 256 MB total cache size, unlimited entries, a 64 MB eviction
     * queue, unlimited eviction entries, and 128 MB for the largest single entry; the supplier
     * returns a new instance each time Fresco asks.
     */
    private fun getMemoryCacheParams() = MemoryCacheParams(
        256 * ByteConstants.MB,
        Integer.MAX_VALUE,
        64 * ByteConstants.MB,
        Integer.MAX_VALUE,
        128 * ByteConstants.MB
    )
}
