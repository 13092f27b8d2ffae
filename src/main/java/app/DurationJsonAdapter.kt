/*
 * Converts Joda Duration values to and from JSON numbers of whole seconds, and maps JSON null to a
 * null Duration in both directions. The overrides pass straight through to the public write and
 * read methods.
 */
package app

import com.squareup.moshi.JsonDataException

import java.util.concurrent.TimeUnit

import org.joda.time.Duration
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import com.squareup.moshi.JsonAdapter as JsonTypeAdapter

// Stores a Duration in JSON as a whole number of seconds.
class DurationJsonAdapter : JsonTypeAdapter<Duration>() {
    override fun toJson(writer: JsonTokenWriter, value: Duration?) {
        writeDuration(writer, value)
    }

    override fun fromJson(reader: JsonTokenReader): Duration? {
        return readDuration(reader)
    }

    fun writeDuration(delightfulJsonWriter: JsonTokenWriter, duration: Duration?) {
        if (duration != null) {
            // standardSeconds drops the sub-second part, so 1500 ms is written as 1 and reads back
            // as 1000 ms.
            delightfulJsonWriter.value(duration.standardSeconds)
            return
        }
        delightfulJsonWriter.nullValue()
    }

    fun readDuration(delightfulJsonReader: JsonTokenReader): Duration? {
        var duration: Duration? = null
        if (delightfulJsonReader.peek() != JsonTokenReader.Token.NULL) {
            val millis = if (delightfulJsonReader.peek() == JsonTokenReader.Token.NUMBER)
                // Any token that is neither null nor a number, such as a string, fails with
                // JsonDataException before a Duration is built.
                TimeUnit.SECONDS.toMillis(delightfulJsonReader.nextLong())
            else
                throw JsonDataException(
                    "Expected ${JsonTokenReader.Token.NUMBER} but found ${delightfulJsonReader.peek()}"
                )

            duration = Duration(millis)
        } else {
            // nextNull consumes the null token and returns null.
            duration = delightfulJsonReader.nextNull()
        }
        return duration
    }
}
