/*
 * Builds a Retrofit builder with the shared JsonHelper's converter and an OkHttp client. The
 * client's interceptors are the caller's, in list order, then one built from the current
 * InterceptorSettings.
 */
package app

import com.calmevan.network.http.serialization.JsonHelper
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object RetrofitProvider {
    private val helper: JsonHelper = DefaultJsonHelper()

    fun createRetrofit(
        interceptors: List<Interceptor>,
    ): Retrofit.Builder = Retrofit.Builder()
        .addConverterFactory(helper.getConverterFactory())
        .client(
            OkHttpClient
                .Builder().also { builder ->
                    interceptors.forEach(builder::addInterceptor)
                    // Added after the caller's interceptors, so it runs after them.
                    builder.addInterceptor(InterceptorBuilder().create(InterceptorSettings.current()))
                        .fastFallback(true)
                }.build(),
        )

    val jsonHelper get() = helper
}
