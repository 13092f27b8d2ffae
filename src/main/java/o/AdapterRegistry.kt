/*
 * Builds one adapter set from the configured types, four fixed type-to-adapter pairs and the given
 * factories, then exposes the adapters and the built set as public fields. Properties initialize
 * in declaration order, so the four adapter fields must stay above adapterSet; otherwise the
 * builder would receive nulls. The client goes to AdapterSets.create along with the builder.
 */
package o

import java.io.IOException
import okhttp3.OkHttpClient
import org.joda.time.DateTime

/**
 * Declares the adapters that can be used.
 */
class AdapterRegistry(
        private val client: OkHttpClient,
        private val config: AdapterConfig,
        private val factories: List<AdapterFactory>) {
    // strings adapter
    @JvmField
    public val stringAdapter: ValueAdapter<String> = StringAdapter()
    // alternate string adapter
    @JvmField
    public val stringAdapter2: ValueAdapter<String> = EmptyStringAdapter()
    // third string adapter
    @JvmField
    public val stringAdapter3: ValueAdapter<String> = LenientStringAdapter()
    // date/time adapter
    @JvmField
    public val dateTimeAdapter: ValueAdapter<DateTime> = DateTimeAdapter()
    // adapter sets
    public val adapterSet: AdapterSet = AdapterSets
            .create(AdapterSet.Builder()
                    .types(config.types())
                    .adapter(FirstStringType.type(), stringAdapter)
                    .adapter(SecondStringType.type(), stringAdapter2)
                    .adapter(ThirdStringType.type(), stringAdapter3)
                    .adapter(DateTimeType.type(), dateTimeAdapter),
                    client)
            .apply {
                // Factories are added after the fixed pairs, in list order; an empty list adds
                // nothing.
                factories.forEach { add(it) }
            }
            .build()

    // basic types (strings and date/time)

    internal class StringAdapter : ValueAdapter<String> {
        // Read string helper.
        override fun read(reader: ValueReader, options: AdapterOptions): String {
            // A null read becomes "", so null and empty input both read as "" and are written back
            // as "".
            return reader.readStringOrNull() ?: ""
        }

        // Write string helper.
        override fun write(writer: ValueWriter, options: AdapterOptions, value: String) {
            writer.writeString(value)
        }
    }

    /**
     * Reads and writes exactly like StringAdapter; only the type key it is registered under
     * differs.
     */
    internal class EmptyStringAdapter : ValueAdapter<String> {
        // Read string helper.
        override fun read(reader: ValueReader, options: AdapterOptions): String {
            return reader.readStringOrNull() ?: ""
        }

        // Write string helper.
        override fun write(writer: ValueWriter, options: AdapterOptions, value: String) {
            writer.writeString(value)
        }
    }

    /**
     * Also identical in behaviour to StringAdapter apart from its registered type key.
     */
    internal class LenientStringAdapter : ValueAdapter<String> {
        // Read string helper.
        override fun read(reader: ValueReader, options: AdapterOptions): String {
            return reader.readStringOrNull() ?: ""
        }

        // Write string helper.
        @Throws(IOException::class)
        override fun write(writer: ValueWriter, options: AdapterOptions, value: String) {
            // The @Throws annotation only changes how Java callers see checked exceptions.
            writer.writeString(value)
        }
    }

    internal class DateTimeAdapter : ValueAdapter<DateTime> {
        // Read date/time helper.
        override fun read(reader: ValueReader, options: AdapterOptions): DateTime {
            // A null value is passed on to the parser unchanged.
            val value = reader.readStringOrNull()
            return DateTimeParser.parse(value)
        }

        // Write date/time helper.
        override fun write(writer: ValueWriter, options: AdapterOptions, value: DateTime) {
            // Joda's toString writes ISO-8601 text with the offset, for example
            // 2000-01-02T03:04:05.000Z.
            writer.writeString(DateTime(value).toString())
        }
    }
}
