/*
 * Converts Joda LocalDate values to and from JSON numbers holding the epoch seconds of the date's
 * UTC midnight, and maps JSON null to null. Writing and reading both use UTC, so the result does
 * not depend on the default time zone.
 */
package app

import com.squareup.moshi.JsonDataException

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import com.squareup.moshi.JsonAdapter as JsonTypeAdapter

// Stores a LocalDate in JSON as the epoch seconds of its start of day in UTC.
class LocalDateJsonAdapter : JsonTypeAdapter<LocalDate>() {
    override fun toJson(writer: JsonTokenWriter, value: LocalDate?) {
        writeLocalDate(writer, value)
    }

    override fun fromJson(reader: JsonTokenReader): LocalDate? {
        return readLocalDate(reader)
    }

    fun writeLocalDate(delightfulJsonWriter: JsonTokenWriter, localDate: LocalDate?) {
        // For example, 1970-01-02 gives 86400000 ms, which is written as 86400.
        val x = if (localDate == null) null else localDate.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis
        if (x != null) {
            delightfulJsonWriter.value(TimeUnit.MILLISECONDS.toSeconds(x))
        } else {
            delightfulJsonWriter.nullValue()
        }
    }

    fun readLocalDate(delightfulJsonReader: JsonTokenReader): LocalDate? {
        // A token that is neither null nor a number fails with JsonDataException. A number is read
        // as seconds, turned into a UTC instant and cut to its date, so 90000 (01:00 on
        // 1970-01-02) also reads as 1970-01-02.
        return if (delightfulJsonReader.peek() != JsonTokenReader.Token.NULL) {
            (if (delightfulJsonReader.peek() == JsonTokenReader.Token.NUMBER)
                TimeUnit.SECONDS.toMillis(delightfulJsonReader.nextLong())
            else
                throw JsonDataException("Expected ${JsonTokenReader.Token.NUMBER} but found ${delightfulJsonReader.peek()}")).let { millis ->
                DateTime(millis, DateTimeZone.UTC).toLocalDate()
            }
        } else {
            delightfulJsonReader.nextNull()
        }
    }
}
