/*
 * Converts Joda DateTime values to and from JSON for Moshi. Reading accepts a null, a number of
 * seconds since the epoch, or an ISO text string, and any other token raises JsonDataException.
 * Writing always emits whole seconds, so any milliseconds are dropped and a string that was read
 * comes back as a number.
 */
package o

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.DateTime as DateTimeText
import com.squareup.moshi.JsonReader as JsonValueReader
import com.squareup.moshi.JsonWriter as JsonValueWriter
import com.squareup.moshi.JsonAdapter as JsonValueAdapter

class DateTimeJsonAdapter : JsonValueAdapter<Any>() {

    override fun fromJson(reader: JsonValueReader): Any? {
        return parseDateTime(reader)
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: JsonValueWriter, value: Any?) {
        writeValue(writer, value as DateTime?)
    }

    fun parseDateTime(reader: JsonValueReader): DateTime? {
        return if (reader.peek() == JsonValueReader.Token.NULL) {
            // nextNull consumes the null token and returns null, so the cast yields null.
            reader.nextNull() as DateTime?
        } else
            if (reader.peek() == JsonValueReader.Token.NUMBER) {
                // Numbers are seconds since the epoch
                DateTime(TimeUnit.SECONDS.toMillis(reader.nextLong()))
            } else if (reader.peek() == JsonValueReader.Token.STRING) {
                DateTimeText.parse(reader.nextString())
            } else {
                throw com.squareup.moshi.JsonDataException()
            }
    }

    @Throws(java.io.IOException::class)
    fun writeValue(writer: JsonValueWriter, value: DateTime?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // toSeconds truncates, so 1999 ms is written as 1.
        writer.value(TimeUnit.MILLISECONDS.toSeconds(value.millis))
    }

}
