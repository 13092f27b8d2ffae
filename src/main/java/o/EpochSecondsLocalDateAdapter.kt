/*
 * Converts between a JSON number of epoch seconds and a Joda LocalDate, read and written in UTC. A
 * JSON null maps to a null date in both directions. fromJson and toJson only pass the reader or
 * writer on to readDate and writeDate, which hold all of the conversion. The companion counters
 * are shared by every instance of the adapter.
 */
package o

import com.squareup.moshi.JsonDataException

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class EpochSecondsLocalDateAdapter : WeekHeader<Any>() {

    companion object {
        // Call counters; they only steer branches that throw.
        private var bitCounter = 1
        private var tickCounter = 0
    }

    public override fun fromJson(type: CloseableReferenceCloseableRefType?): Any? {
        val i = bitCounter + 119
        tickCounter = i % 128
        val odd = i % 2
        // readDate rejects any token other than NULL or NUMBER with JsonDataException, and that
        // exception reaches the caller of fromJson unchanged.
        val date = readDate(type!!)
        if (odd != 0) {
            44 / 0
        }
        tickCounter = (bitCounter + 7).rem(128)
        return date
    }

    public override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release?, value: Any?) {
        val i = tickCounter + 85
        bitCounter = i % 128
        val odd = i % 2
        // A value that is not a LocalDate fails this cast with ClassCastException before anything
        // is written.
        writeDate(writer!!, value as LocalDate?)
        if (odd == 0) {
            throw NullPointerException()
        }
        bitCounter = (tickCounter + 55).rem(128)
    }

    /**
     * Reads a date given as epoch seconds in UTC; a JSON null gives null.
     */
    fun readDate(reader: CloseableReferenceCloseableRefType): LocalDate? {
        val i = bitCounter + 23
        tickCounter = i % 128
        if (i % 2 != 0) {
            reader.ViewportPluginDefaultImpls()
            99 / 0
        }
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val j = tickCounter + 39
            bitCounter = j % 128
            val date: LocalDate? = reader.accessconstructMessage()
            if (j % 2 == 0) {
                1 / 0
            }
            return date
        }
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NUMBER) {
            // Seconds become milliseconds, and only the UTC calendar day of that instant is kept,
            // so the time of day is dropped. For example, 90000 gives 90,000,000 ms, which is
            // 1970-01-02T01:00Z, and it is read as 1970-01-02.
            return DateTime(TimeUnit.SECONDS.toMillis(reader.registerStringToReplace()), DateTimeZone.UTC).toLocalDate()
        }
        // Any other token, such as a string or an object, ends here, and the message names NUMBER
        // as the expected token.
        throw JsonDataException("Expected ${CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NUMBER} but found ${reader.ViewportPluginDefaultImpls()}")
    }

    /**
     * Writes the date as epoch seconds at the start of its day in UTC, or a JSON null.
     */
    fun writeDate(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, date: LocalDate?) {
        // A null date is written with the no-argument findIgnoreUnknownProperties call, and a
        // non-null date with the overload that takes the seconds value.
        if (date == null) {
            val i = bitCounter + 17
            tickCounter = i % 128
            if (i % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        // The UTC start of day is used, so a date read from 90000 is written back as 86400. The
        // 1970-01-02 date gives 86,400,000 ms, and that is 86400 seconds.
        val millis = date.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis
        writer.findIgnoreUnknownProperties(TimeUnit.MILLISECONDS.toSeconds(millis))
        bitCounter = (tickCounter + 97).rem(128)
    }
}
