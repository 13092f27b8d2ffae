/*
 * Builds Retrofit service clients for two APIs over one shared OkHttp client. The constructor sets
 * that client up once with 10-second read and connect timeouts and a logging interceptor. Each
 * create call then goes through buildRetrofit, which makes a fresh Retrofit instance with a Gson
 * converter using the caller's field naming policy and an RxJava2 call adapter, and asks it for
 * the requested interface. The companion counters are static, so every instance updates the same
 * values.
 */
package data

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

public class ApiClientFactory {
    /**
     * Created with its default level; nothing changes that level here.
     */
    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
    private val client: OkHttpClient

    init {
        // Built once and passed to every Retrofit instance, so both APIs share the same timeouts,
        // interceptor and connection pool.
        this.client = OkHttpClient.Builder().readTimeout(10L, TimeUnit.SECONDS).connectTimeout(10L, TimeUnit.SECONDS).addInterceptor(this.loggingInterceptor).build()
    }

    /**
     * Nothing is cached, so two calls with identical arguments return separate Retrofit and Gson
     * instances; Retrofit rejects a baseUrl it cannot parse.
     */
    private fun buildRetrofit(baseUrl: String, namingPolicy: FieldNamingPolicy): Retrofit {
        val gson = GsonBuilder().setFieldNamingPolicy(namingPolicy).create()
        val build = Retrofit.Builder().baseUrl(baseUrl).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).client(this.client).build()
        // Counters wrap modulo 128, staying in 0..127; with stateStep at its initial 1, step is 54
        // and stateIndex becomes 54.
        val step = stateStep + 53
        stateIndex = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return build
    }

    public fun createRefiner(baseUrl: String, namingPolicy: FieldNamingPolicy): RefinerApi {
        val step = stateIndex + 27
        stateStep = step % 128
        val create = buildRetrofit(baseUrl, namingPolicy).create(RefinerApi::class.java)
        val next = stateIndex + 37
        stateStep = next % 128
        return create
    }

    public fun createExceptionRecorder(baseUrl: String, namingPolicy: FieldNamingPolicy): ExceptionRecorderApi {
        val step = stateStep + 39
        stateIndex = step % 128
        val create = buildRetrofit(baseUrl, namingPolicy).create(ExceptionRecorderApi::class.java)
        val next = stateIndex + 101
        stateStep = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return create
    }

    companion object {
        // Counters that drive the opaque branches in this class.
        private var stateIndex: Int = 0
        private var stateStep: Int = 1
    }
}
