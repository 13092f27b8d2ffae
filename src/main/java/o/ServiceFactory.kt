/*
 * Builds Retrofit service proxies that share one authenticated OkHttp client, a Moshi converter
 * and an error-handling call adapter factory, reusing one Retrofit builder per base URL string.
 * The Moshi helper is resolved, and the adapter factory is created, only when the first builder is
 * made.
 */
package o

import com.calmevan.network.http.serialization.MoshiHelper
import javax.inject.Named as Authenticated
import o.ErrorHandlingCallAdapterFactory as DelayedModelBuilder
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ServiceFactory @Inject constructor(
    @Authenticated(value = "authenticated") private val okHttpClient: OkHttpClient,
    private val moshiHelperLazy: dagger.Lazy<MoshiHelper>
) {

    private val builderCache: MutableMap<String, Retrofit.Builder> = mutableMapOf()

    private val requestDelayedModelLazy = lazy {
        DelayedModelBuilder(moshiHelperLazy.get())
    }

    private val requestDelayedModel: DelayedModelBuilder
        get() = requestDelayedModelLazy.value

    private fun createBaseBuilder() = Retrofit.Builder()
        .addConverterFactory(moshiHelperLazy.get().converterFactory)
        .addCallAdapterFactory(requestDelayedModel)
        .client(okHttpClient)

    // One builder per base URL, created on first use
    private fun getBuilder(url: String): Retrofit.Builder =
        builderCache[url] ?: (createBaseBuilder()
            .baseUrl(url)).also { builderCache[url] = it }

    fun <T> createService(url: String, serviceClass: Class<T>, callAdapterFactory: CallAdapter.Factory? = null): T {
        val builder = getBuilder(url)
        val builderWithAdapter = if (callAdapterFactory != null) {
            // Building and calling newBuilder leaves the cached builder unchanged, so the extra
            // factory applies to this service only and is tried after the shared error-handling
            // factory.
            builder.build().newBuilder().addCallAdapterFactory(callAdapterFactory)
        } else {
            builder
        }
        // A new Retrofit instance is built on every call, even when the builder came from the
        // cache.
        return builderWithAdapter.build().create(serviceClass)
    }
}
