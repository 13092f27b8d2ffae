/*
 * Sets up the Fresco image pipeline and records network image download statistics. prepare()
 * resolves the two lazy dependencies. initialize() builds the pipeline config from the helper with
 * the SVG decoder config and a request listener, builds a drawee config with a custom drawable
 * factory, and passes both to Fresco.initialize. The listener sends fetch time and size to the
 * health-check logger.
 */
package app

import android.content.Context
import o.HealthCheck as EventLogger
import com.facebook.drawee.backends.pipeline.DraweeConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.drawable.DrawableFactory
import com.facebook.imagepipeline.listener.RequestListener
import com.facebook.imagepipeline.producers.NetworkFetchProducer
import com.calmevan.callisto.utils.ImagePipelineConfigurationHelper
import dagger.Lazy
import okhttp3.OkHttpClient

class ImageLoaderInitializer @Injected constructor(
    @ClientQualifier(name = "unauthenticated") private val okHttpClientLazy: Lazy<@JvmSuppressWildcards OkHttpClient>,
    private val contextLazy: Lazy<Context>,
    private val healthCheck: EventLogger
) : AppInitializer() {
    override fun getName(): String = tag
    private val tag = "FrescoInitializer"

    // Resolves the lazy dependencies ahead of initialization
    protected override fun prepare() {
        // Each get() result is discarded here; initialize() calls get() again on the same Lazy to
        // obtain its instance.
        okHttpClientLazy.get()
        contextLazy.get()
    }

    protected override fun initialize() {
        val imageDecoderConfig = ImagePipelineConfigurationHelper.svgImageDecoderConfig
        // The helper returns a builder, so the decoder and listener settings are chained before
        // build() is called below.
        val imagePipelineConfig = ImagePipelineConfigurationHelper.getImagePipelineConfiguration(
            contextLazy.get(),
            okHttpClientLazy.get()
        )
            .setImageDecoderConfig(imageDecoderConfig)
            .setRequestListeners(hashSetOf<RequestListener>(requestListener))
        val draweeConfig =
            DraweeConfig.newBuilder().addCustomDrawableFactory(ImageDrawables.Factory() as DrawableFactory?)
                .build()
        Fresco.initialize(contextLazy.get(), imagePipelineConfig.build(), draweeConfig)
    }

    /**
     * This property is set during construction, so it already exists when initialize() puts it
     * into the listener set.
     */
    val requestListener: com.facebook.imagepipeline.listener.BaseRequestListener =
        object : com.facebook.imagepipeline.listener.BaseRequestListener() {
            override fun onProducerFinishWithSuccess(
                requestId: String,
                producerName: String,
                extraMap: Map<String, String>?
            ) {
                super.onProducerFinishWithSuccess(requestId, producerName, extraMap)
                // Only successful results from the network fetch producer are logged, matched by
                // class simple name; cache hits and other producers are skipped.
                if (NetworkFetchProducer::class.simpleName == producerName && extraMap != null) {
                    val timeElapsedMillisecondsString: String? = extraMap["total_time"]
                    val imageSizeBytesString: String? = extraMap["image_size"]
                    // Pipeline keys are renamed for the event. LinkedHashMap keeps time before
                    // size, and an absent key is left out, so the event may carry an empty map.
                    val requestStatsMap: MutableMap<String, String> = LinkedHashMap()
                    if (null != timeElapsedMillisecondsString) {
                        requestStatsMap["timeElapsedMilliSec"] = timeElapsedMillisecondsString
                    }
                    if (null != imageSizeBytesString) {
                        requestStatsMap["downloadSizeBytes"] = imageSizeBytesString
                    }
                    healthCheck.logEvent(
                        "IMAGE_PERF",
                        "IMAGE_NETWORK_STATS",
                        requestStatsMap
                    )
                }
            }

            // Returning true asks the pipeline to supply the extras map for every request, which
            // the check above needs to be non-null.
            override fun requiresExtraMap(requestId: String): Boolean = true
        }
}
