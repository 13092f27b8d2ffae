package o

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitServiceClient {
    private fun buildRetrofit(baseUrl: String, fieldNamingPolicy: FieldNamingPolicy): Retrofit {
        // Gson is built per call so each service can use its own field naming policy.
        val gson: Gson = GsonBuilder().setFieldNamingPolicy(fieldNamingPolicy).create()
        return Retrofit.Builder().baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson)).client(httpClient).build()
    }

    fun hashService(baseUrl: String, fieldNamingPolicy: FieldNamingPolicy): HashService {
        return buildRetrofit(baseUrl, fieldNamingPolicy).create(HashService::class.java)
    }

    fun remoteService(baseUrl: String, fieldNamingPolicy: FieldNamingPolicy): RemoteService {
        return buildRetrofit(baseUrl, fieldNamingPolicy).create(RemoteService::class.java)
    }

    /**
     * This must stay declared above httpClient, which reads it while being initialized.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    /**
     * One OkHttpClient is shared by every Retrofit instance, so these timeouts and the interceptor
     * apply to all services.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .readTimeout(10, TimeUnit.SECONDS)
        .connectTimeout(10, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor).build()
}
