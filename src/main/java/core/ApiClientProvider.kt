/*
 * Builds a single ApiClient while the provider is constructed, using the given OkHttpClient, the
 * configured server URL, the interceptors and four custom scalar adapters. apiClient() returns
 * that same instance on every call. Kotlin runs property initializers and init blocks in
 * declaration order. The adapter fields must therefore stay above the init block, or createClient
 * would read them as null.
 */
package core

import kotlin.jvm.JvmName
import org.joda.time.DateTime
import okhttp3.OkHttpClient
import com.apollographql.apollo3.api.CustomScalarAdapters as AdapterContext

class ApiClientProvider(
    private val okHttpClient: OkHttpClient,
    private val config: ApiConfig,
    private val interceptors: List<ClientInterceptor>
) {
    @JvmName("apiClient")
    fun apiClient(): ApiClient {
        return client
    }

    /**
     * Assigned exactly once, in the init block, which lets it stay a val.
     */
    private val client: ApiClient

    @JvmField
    val stringAdapter: ScalarAdapter<String> = object : ScalarAdapter<String> {
        override fun write(
            writer: ValueWriter,
            context: AdapterContext,
            value: String
        ) {
            writer.writeString(value)
        }

        override fun read(
            reader: ValueReader,
            context: AdapterContext
        ): String {
            // A null string reads back as "", so callers never receive null from this adapter.
            return reader.readString() ?: ""
        }
    }

    @JvmField
    val textAdapter: ScalarAdapter<String> = object : ScalarAdapter<String> {
        override fun write(
            writer: ValueWriter,
            context: AdapterContext,
            value: String
        ) {
            writer.writeString(value)
        }

        override fun read(
            reader: ValueReader,
            context: AdapterContext
        ): String {
            return reader.readString() ?: ""
        }
    }

    @JvmField
    val keyAdapter: ScalarAdapter<String> = object : ScalarAdapter<String> {
        override fun write(
            writer: ValueWriter,
            context: AdapterContext,
            value: String
        ) {
            writer.writeString(value)
        }

        override fun read(
            reader: ValueReader,
            context: AdapterContext
        ): String {
            return reader.readString() ?: ""
        }
    }

    @JvmField
    val dateTimeAdapter: ScalarAdapter<DateTime> = object : ScalarAdapter<DateTime> {
        override fun write(
            writer: ValueWriter,
            context: AdapterContext,
            value: DateTime
        ) {
            // Writes a copy of the value through Joda's toString, which produces the ISO 8601 form
            // with its offset.
            writer.writeString(DateTime(value).toString())
        }

        override fun read(
            reader: ValueReader,
            context: AdapterContext
        ): DateTime {
            // Whatever readString returns, null included, goes straight to DateTimeParser.parse.
            return DateTimeParser.parse(reader.readString())
        }
    }

    init {
        // The client is built eagerly, once all adapters above exist.
        client = createClient()
    }

    private fun createClient(): ApiClient {
        // The builder carries the URL and all four adapters before the OkHttpClient is attached;
        // interceptors go onto the returned builder.
        val builder = OkHttpBuilderSupport.okHttpClient(
            ApiClient.Builder()
                .serverUrl(config.serverUrl())
                .addScalarAdapter(StringScalar.Companion.type(), stringAdapter)
                .addScalarAdapter(TextScalar.Companion.type(), textAdapter)
                .addScalarAdapter(KeyScalar.Companion.type(), keyAdapter)
                .addScalarAdapter(DateTimeScalar.Companion.type(), dateTimeAdapter),
            okHttpClient
        )

        interceptors.forEach {
            builder.addInterceptor(it)
        }
        return builder.build()
    }
}
