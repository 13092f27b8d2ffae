/*
 * Configures Fresco with an OkHttp-backed image pipeline, SVG decoding and drawing, and a listener
 * that reports network image fetch stats. prepare resolves both Lazy dependencies early, so
 * initialize reads instances that already exist. initialize builds the pipeline config, registers
 * requestListener and passes both configs to Fresco.initialize. The listener forwards timings to
 * the stats logger only for the network fetch producer.
 */
package o

import android.content.Context
import com.facebook.drawee.backends.pipeline.DraweeConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.listener.BaseRequestListener
import com.facebook.imagepipeline.producers.NetworkFetchProducer
import com.calmevan.callisto.utils.ImagePipelineConfigurationHelper
import o.HealthCheck as StatsLogger
import shared.SvgImageSupport
import dagger.Lazy
import okhttp3.OkHttpClient
import javax.inject.Named

class FrescoInitializer @Injectable constructor(
    @Named("unauthenticated") private val okHttpClient: Lazy<OkHttpClient>,
    private val appContext: Lazy<Context>,
    private val statsLogger: StatsLogger
) : Initializer() {

    /**
     * One shared listener instance, registered on the pipeline through a single-element set in
     * initialize.
     */
    @JvmField
    val requestListener: BaseRequestListener = ProducerStatsListener()

    override val tag: String
        get() = TAG

    override suspend fun prepare() {
        // Resolve the lazy dependencies ahead of initialization
        okHttpClient.get()
        appContext.get()
    }

    override suspend fun initialize() {
        val svgDecoder = ImagePipelineConfigurationHelper.svgImageDecoderConfig
        val imagePipelineConfig = ImagePipelineConfigurationHelper
            .getImagePipelineConfiguration(appContext.get(), okHttpClient.get())
            .setImageDecoderConfig(svgDecoder)
            .setRequestListeners(setOf(requestListener))
        // The custom drawable factory lets Drawee render the images produced by the SVG decoder
        // configured above.
        val svgSupportConfig = DraweeConfig.newBuilder().addCustomDrawableFactory(SvgImageSupport.SvgDrawableFactory()).build()
        Fresco.initialize(appContext.get(), imagePipelineConfig.build(), svgSupportConfig)
    }

    inner class ProducerStatsListener : BaseRequestListener() {
        /**
         * Returning true for every request asks the pipeline to build extraMap, which
         * onProducerFinishWithSuccess reads for its timings.
         */
        override fun requiresExtraMap(requestId: String): Boolean {
            return true
        }

        /**
         * Logs the fetch time and download size of images fetched by the network producer.
         */
        override fun onProducerFinishWithSuccess(requestId: String, producerName: String, extraMap: Map<String, String>?) {
            super.onProducerFinishWithSuccess(requestId, producerName, extraMap)
            // Other producers also report success; comparing against the network producer's simple
            // class name keeps only network fetches.
            if (producerName != NetworkFetchProducer::class.simpleName) {
                return
            }
            // A null map logs nothing, while a map missing both keys still logs
            // IMAGE_NETWORK_STATS with empty params.
            extraMap?.let {
                val timeTakenMillis = it["total_time"]
                val downloadSizeBytes = it["image_size"]

                // Only non-null values are added to the logged map
                val logParams: MutableMap<String, String> = mutableMapOf()
                timeTakenMillis?.let { logParams["timeElapsedMilliSec"] = it }
                downloadSizeBytes?.let { logParams["downloadSizeBytes"] = it }
                statsLogger.logEvent("IMAGE_PERF", "IMAGE_NETWORK_STATS", logParams)
            }
        }
    }

    companion object {
        private const val TAG = "FrescoInitializer"
    }
}
