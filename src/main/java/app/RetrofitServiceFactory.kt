package app

import com.calmevan.network.http.serialization.JacksonHelper
import com.calmevan.network.http.serialization.MoshiHelper
import dagger.Lazy
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Creates Retrofit services with shared serialization and HTTP client configs.
 */
internal class RetrofitServiceFactory @InjectConstructor constructor(
    @ClientQualifier(name = "authenticated") private val client: OkHttpClient,
    private val moshiHelper: Lazy<MoshiHelper>,
    private val jacksonHelper: Lazy<JacksonHelper>
) {
    /**
     * Builders are cached per base URL, so repeated create calls for one URL reuse the same
     * builder.
     */
    private val builders = mutableMapOf<String, Retrofit.Builder>()
    private val otherBuilders = mutableMapOf<String, Retrofit.Builder>()
    /**
     * Lazy, so the Moshi helper is fetched only when the first builder is made.
     */
    private val callAdapterFactory by lazy {
        JsonCallAdapterFactory(moshiHelper.get())
    }
    private val jacksonService by lazy {
        JsonCallAdapterFactory(jacksonHelper.get())
    }

    /**
     * Creates a retrofit builder with defaults including:
     *  * the OkHttp client
     *  * Moshi converter
     *  * call adapter factory
     */
    private fun createBuilder() = Retrofit.Builder()
            .addConverterFactory(moshiHelper.get().converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .client(client)

    /**
     * A null factory leaves the builder unchanged. Otherwise the factory is added to a copy, so the
     * cached builder stays as it was for later calls with the same base URL.
     */
    private fun Retrofit.Builder.callAdaptFactory(callAdapterFactory: CallAdapter.Factory?) = callAdapterFactory?.let { build().newBuilder().addCallAdapterFactory(it) } ?: this

    // Reuses the builder cached for the base URL, creating and caching one if missing.
    private fun builderFor(baseUrl: String): Retrofit.Builder {
        // The base URL is set only when a builder is first created for it.
        val builder = builders[baseUrl] ?: createBuilder().baseUrl(baseUrl)
        builders[baseUrl] = builder
        return builder
    }

    /**
     * Returns an instance of [T] with retrofit annotations.
     * @param baseUrl the base URL for your service endpoint.
     * @param serviceClass the Java/kotlin interface with retrofit annotations.
     */
    fun <T : Any> create(baseUrl: String,
                         serviceClass: Class<T>,
                         callAdapterFactory: CallAdapter.Factory? = null) = builderFor(baseUrl)
            .callAdaptFactory(callAdapterFactory)
            .build()
            .create(serviceClass)
}
