/*
 * A JSON adapter for Joda LocalDateTime. fromJson hands the reader to toDateTime, and toJson hands
 * the writer to writeDateTime. On reading, the kind reported by ViewportPluginDefaultImpls picks
 * the branch: NULL, NUMBER or STRING. On writing, null and non-null values take separate paths,
 * and non-null values are written as whole seconds.
 */
package o

import com.squareup.moshi.JsonDataException
import java.util.concurrent.TimeUnit
import org.joda.time.DateTimeZone
import org.joda.time.IllegalInstantException
import org.joda.time.LocalDateTime
import org.joda.time.LocalDateTime as DateTimeParser

class LocalDateTimeAdapter : WeekHeader<LocalDateTime>() {
    override fun fromJson(reader: CloseableReferenceCloseableRefType): LocalDateTime? {
        var i = 2
        i %= 2
        val i1 = marker + 75
        cursor = i1 % 128
        val i2 = i1 % 2
        val time = toDateTime(reader)
        i = marker + 45
        cursor = i % 128
        if (i % 2 != 0) Unit
        return time
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: LocalDateTime?) {
        var i = 2
        i %= 2
        var i2 = marker + 9
        cursor = i2 % 128
        val i3 = i2 % 2
        writeDateTime(writer, value)
        i2 = marker + 87
        cursor = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var marker = 0
        private var cursor = 1
    }

    fun toDateTime(reader: CloseableReferenceCloseableRefType): LocalDateTime? {
        var i = 2
        i %= 2
        // For NULL, the result is whatever accessconstructMessage returns.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            i = cursor + 109
            marker = i % 128
            i = i % 2
            return reader.accessconstructMessage<LocalDateTime>()
        }
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NUMBER) {
            // Numbers are seconds since the epoch, in UTC
            val milli = TimeUnit.SECONDS.toMillis(reader.registerStringToReplace())
            return LocalDateTime(milli, DateTimeZone.UTC)
        }
        return if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.STRING) {
            val i2 = marker + 79
            cursor = i2 % 128
            // Text is parsed with Joda's LocalDateTime.parse, so a string it rejects throws from
            // here.
            val parsed = DateTimeParser.parse(reader.updateHead())
            if (i2 % 2 == 0) {
                throw NullPointerException()
            } else parsed
        } else {
            val jsonr = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NUMBER
            // Any kind other than NULL, NUMBER or STRING is rejected, and the message names both
            // accepted kinds and the kind found.
            throw JsonDataException("Expected $jsonr or ${CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.STRING} but found ${reader.ViewportPluginDefaultImpls()}")
        }
    }

    fun writeDateTime(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: LocalDateTime?) {
        var i = 2
        i %= 2
        var i2 = cursor + 109
        marker = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        // Null is written with the no-argument findIgnoreUnknownProperties call, not as a number.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            i2 = cursor + 55
            marker = i2 % 128
            val i4 = i2 % 2
            return
        }
        // Written as seconds since the epoch
        val milli = try {
            // toDateTime() with no argument places the local time in the default zone. A number
            // written here reads back as the same local time only when that zone is UTC, since
            // reading treats numbers as UTC.
            value.toDateTime().millis
        } catch (e: IllegalInstantException) {
            // A time in a daylight-saving gap has no instant in the default zone: it is read as
            // after the gap, so 02:30 in a gap from 02:00 to 03:00 is written as 03:30.
            DateTimeZone.getDefault().convertLocalToUTC(value.toDateTime(DateTimeZone.UTC).millis, false)
        }
        // The conversion drops sub-second precision: 1500 ms is written as 1.
        writer.findIgnoreUnknownProperties(TimeUnit.MILLISECONDS.toSeconds(milli))
    }
}
