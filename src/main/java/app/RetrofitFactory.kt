/*
 * Holds one shared JsonHelper and returns Retrofit builders that use its converter factory and a
 * fresh OkHttp client with fast fallback enabled.
 */
package app

import com.calmevan.network.http.serialization.JsonHelper
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object RetrofitFactory {
    private val helper: JsonHelper = JsonHelperImpl()

    fun getJsonHelper(): JsonHelper {
        return this.helper
    }

    fun retrofitBuilder(interceptors: List<Interceptor>): Retrofit.Builder {
        val builder = OkHttpClient.Builder()
        interceptors.forEach {
            builder.addInterceptor(it)
        }

        // This is added after the caller's interceptors, so it runs last among them and sees any
        // changes they make.
        builder.addInterceptor(RequestTagger().wrap(RequestTagConfig.current()))
            .fastFallback(true)

        return Retrofit.Builder()
            .addConverterFactory(helper.converterFactory)
            .client(builder.build())
    }
}
