/*
 * Converts LocalDateTime to and from JSON, with fromJson and toJson passing straight to readDate
 * and writeDate. Reading takes a number as epoch seconds, read as a UTC wall-clock time, or hands
 * a string to DateParser.parse. Writing places a non-null value in the JVM default zone and emits
 * whole epoch seconds.
 */
package o

import com.squareup.moshi.JsonDataException
import java.util.concurrent.TimeUnit
import org.joda.time.DateTimeZone
import org.joda.time.IllegalInstantException
import org.joda.time.LocalDateTime

class DateAdapter : `StdArraySerializers$IntArraySerializer`<LocalDateTime>() {
    override fun fromJson(reader: `StdArraySerializers$TypedPrimitiveArraySerializer`): LocalDateTime? {
        val date = readDate(reader)
        return date
    }

    override fun toJson(writer: getFallbackKeySerializer, value: LocalDateTime?) {
        writeDate(writer, value)
    }

    // Accepts null, epoch seconds as a number, or a date string.
    public fun readDate(jsonReader: `StdArraySerializers$TypedPrimitiveArraySerializer`): LocalDateTime? {
        if (jsonReader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
            return jsonReader.getInterfaceDescriptor()
        }
        if (jsonReader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NUMBER) {
            // Example: 90 becomes 90 000 ms, which gives 1970-01-01T00:01:30 as seen in UTC; the
            // resulting local time keeps no zone.
            return LocalDateTime(
                TimeUnit.SECONDS.toMillis(jsonReader.`INotificationSideChannel$_Parcel`()),
                DateTimeZone.UTC
            )
        }
        if (jsonReader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.STRING) {
            return DateParser.parse(jsonReader.`INotificationSideChannel$Stub$Proxy`())
        }
        // Any other token, such as a boolean, an array or an object, fails here, and the message
        // names the token that was found.
        throw JsonDataException(
            "Expected ${`StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NUMBER} or " +
                "${`StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.STRING} but found " +
                "${jsonReader.writeTypedObject()}"
        )
    }

    // Writes epoch seconds, or null.
    public fun writeDate(jsonWriter: getFallbackKeySerializer, localDateTime: LocalDateTime?) {
        if (localDateTime != null) {
            val millis = try {
                // toDateTime() with no argument places the local time in the JVM default zone, so
                // the same value can write different seconds on devices in different zones.
                localDateTime.toDateTime().millis
            } catch (e: IllegalInstantException) {
                // A time in a daylight-saving gap has no instant in the default zone: it is read
                // as after the gap, so 02:30 in a gap from 02:00 to 03:00 is written as 03:30.
                DateTimeZone.getDefault().convertLocalToUTC(localDateTime.toDateTime(DateTimeZone.UTC).millis, false)
            }
            // toSeconds truncates, so 1 999 ms is written as 1 and the millisecond part is lost.
            jsonWriter.cancel(TimeUnit.MILLISECONDS.toSeconds(millis))
        } else {
            jsonWriter.INotificationSideChannel()
        }
    }
}
