package o

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

class DateTimeJsonAdapter : JsonValueAdapter() {

    override fun fromJson(reader: JsonValueReader): Any? {
        return parseDateTime(reader)
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: JsonValueWriter, value: Any?) {
        writeValue(writer, value as DateTime?)
    }

    fun parseDateTime(reader: JsonValueReader): DateTime? {
        return if (reader.peekToken() == JsonValueReader.ValueToken.NULL) {
            reader.readNull() as DateTime?
        } else
            if (reader.peekToken() == JsonValueReader.ValueToken.NUMBER) {
                // Numbers are seconds since the epoch
                DateTime(TimeUnit.SECONDS.toMillis(reader.readLong()))
            } else if (reader.peekToken() == JsonValueReader.ValueToken.STRING) {
                // Strings are accepted on read, but writeValue always writes seconds as a number.
                DateTimeText.parse(reader.readString())
            } else {
                // Any token other than null, number or string is rejected.
                throw com.squareup.moshi.JsonDataException()
            }
    }

    @Throws(java.io.IOException::class)
    fun writeValue(writer: JsonValueWriter, value: DateTime?) {
        if (value == null) {
            writer.writeNull()
            return
        }
        // Sub-second precision is dropped. 1500 ms is written as 1.
        writer.writeLong(TimeUnit.MILLISECONDS.toSeconds(value.millis))
    }

}
