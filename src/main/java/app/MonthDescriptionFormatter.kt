/*
 * Builds an accessibility description for a calendar month from a month number and a list of day
 * numbers. formatMonth checks the month range and joins the days. It then gets a date pattern by
 * calling the companion's decodeInto, formats a date in that month with the pattern and locale,
 * and fills a string resource with the title and day list. decodeInto builds its result from a
 * one-character table and a shift, each pushed through methods loaded reflectively and cached in
 * ReflectionCache. Two static flags pick which of three loops produces the string, and two static
 * counters run through those loops.
 */
package app

import app.ResourceProvider as StringProvider
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import org.joda.time.LocalDate
import java.lang.reflect.Method
import java.util.Locale

/**
 * The injected provider is only used to look up the final string resource.
 */
class MonthDescriptionFormatter @InjectedConstructor constructor(private val layout: StringProvider) {
    fun formatMonth(month: Int, months: List<Int>, locale: Locale): String {
        // A month of 0 or 13 returns at once, before any decoding, and never reaches
        // withMonthOfYear, which rejects values outside 1..12.
        return if (month !in 1..12) {
            ""
        } else {
            // Despite the parameter name, this holds day numbers; for example [3, 14] becomes "3,
            // 14", and an empty list gives an empty joined part.
            val joinedDays = months.joinToString(", ")
            val decoded = arrayOfNulls<Any>(1)
            // Only the offsets array is non-null here, and the key is makeMeasureSpec(0, 0) plus
            // 127. The other two branches of decodeInto would fail their null assertions, so this
            // call depends on flagFour staying true.
            decodeInto(null, byteArrayOf(-127, -127, -127, -127), View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, decoded)
            // Joda keeps today's day of month and clamps it when the target month is shorter; for
            // example, on the 31st, month 2 gives the last day of February. Only the month part of
            // that date matters if the decoded pattern prints just the month.
            val monthTitle = LocalDate.now().withMonthOfYear(month).toString((decoded[0] as String).intern(), locale)
            // The month title and the joined days are passed as the two format arguments of
            // calendar_content_description.
            layout.getString(R.string.calendar_content_description, monthTitle, joinedDays)
        }
    }

    companion object {
        /**
         * The two counters only feed each other modulo 128, so both stay within 0..127; only
         * decodeIndexA's parity, tested at the branch below, changes behaviour.
         */
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1

        /**
         * The table holds a single character, so every index computed into it must come out as 0
         * to stay in bounds.
         */
        private var encodedChars: CharArray? = charArrayOf('\u196f')

        /**
         * Nothing in this class reassigns flagFour or flagFive. With flagFour true as initialised,
         * decodeInto always takes the offsets loop at the end.
         */
        private var flagFour: Boolean = true

        /**
         * Fed through the reflected method A once per call to produce the shift taken off every
         * output character.
         */
        private var seed: Int = 42539484

        private var flagFive: Boolean = true

        // Decodes an encoded string into decoded[0], using reflectively loaded helper methods
        private fun decodeInto(
            encodedString: CharArray?,
            offsets: ByteArray?,
            key: Int,
            decodedToEncode: IntArray?,
            decoded: Array<Any?>
        ) {
            // The cursor carries index and length and is handed to the reflected method B, so the
            // loops share their position with that method.
            val cursor = DecodeCursor()
            var chars = encodedChars
            if (chars != null) {
                val length = chars.size
                val transformed = CharArray(length)
                var i2 = 0
                while (i2 < length) {
                    val c = chars[i2]
                    val charValue = try {
                        // Each reflected method is looked up once and stored in the cache under a
                        // fixed integer key; later calls reuse the stored Method.
                        var method = ReflectionCache.methodCache[1951144546]
                        if (method == null) {
                            val blue = Color.blue(0)
                            val i3 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            // The class-loading arguments come from platform calls folded by sign
                            // tests into -1, 0 or 1 before the offsets are added.
                            method = (ReflectionCache.loadClass(
                                blue,
                                i3,
                                (58394 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1951144546] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the exception raised inside the reflected method, so callers see
                        // that failure and not InvocationTargetException; without a cause, the
                        // original is rethrown.
                        throw e.cause ?: e
                    }
                    transformed[i2] = charValue
                    i2++
                    val i3 = decodeIndexA + 121
                    decodeIndexB = i3 % 128
                }
                // Only the local copy is replaced, so the per-character transform runs again on
                // every call.
                chars = transformed
            }
            val seedValue = seed
            val shift = try {
                var method = ReflectionCache.methodCache[1949446459]
                if (method == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectionCache.loadClass(
                        if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
                        17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1949446459] = method
                }
                (method as Method).invoke(null, seedValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Branch order: with flagFour false, flagFive picks between encodedString and
            // decodedToEncode; otherwise the offsets loop runs.
            if (!flagFour) {
                if (flagFive) {
                    val i3 = decodeIndexB + 53
                    decodeIndexA = i3 % 128
                    // encodedString is asserted non-null, so this path throws when called with
                    // null, as formatMonth does.
                    cursor.length = encodedString!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        val i5 = decodeIndexA + 111
                        decodeIndexB = i5 % 128
                        // The parity of the counter picks one of two index formulas for each
                        // character.
                        if (i5 % 2 == 0) {
                            // This branch does not increment cursor.index itself; it relies on the
                            // reflected B call, which receives the cursor, to move it.
                            result[cursor.index] = (chars!![encodedString[(cursor.length shr 1) ushr cursor.index].code + key].code - shift).toChar()
                            try {
                                var method = ReflectionCache.methodCache[1773517707]
                                if (method == null) {
                                    val i6 = android.os.Process.myTid() shr 22
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    method = (ReflectionCache.loadClass(
                                        i6,
                                        17 - (if (currentThreadTimeMillis < -1L) -1
                                        else if (currentThreadTimeMillis == -1L) 0 else 1),
                                        (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                                    ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache[1773517707] = method
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            // Reads encodedString from its last element backwards, taking the key
                            // off each code.
                            result[cursor.index] = (chars!![encodedString[cursor.length - 1 - cursor.index].code - key].code - shift).toChar()
                            try {
                                var method = ReflectionCache.methodCache[1773517707]
                                if (method == null) {
                                    val indexOf = TextUtils.indexOf("", "", 0, 0)
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method = (ReflectionCache.loadClass(
                                        indexOf,
                                        (if (elapsedRealtimeNanos < 0L) -1
                                        else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15,
                                        ((if (globalActionKeyTimeout < 0L) -1
                                        else if (globalActionKeyTimeout == 0L) 0 else 1) + 58393).toChar()
                                    ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache[1773517707] = method
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        val i6 = decodeIndexB + 17
                        decodeIndexA = i6 % 128
                    }
                    // Storing the result and returning here skips the other two branches.
                    decoded[0] = String(result)
                    return
                }
                // Unlike the other loops, this one advances cursor.index itself and makes no
                // reflective call.
                cursor.length = decodedToEncode!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val i3 = decodeIndexA + 53
                    decodeIndexB = i3 % 128
                    result[cursor.index] = (chars!![decodedToEncode[cursor.length - 1 - cursor.index] - key].code - shift).toChar()
                    cursor.index++
                }
                decoded[0] = String(result)
                return
            }
            // Offsets are read in reverse; with four offsets, the first output character comes
            // from offsets[3] and the last from offsets[0].
            cursor.length = offsets!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Each output character is the table entry at offset plus key, minus the shift;
                // the loop counts on B, given the cursor, to advance the index.
                result[cursor.index] = (chars!![offsets[cursor.length - 1 - cursor.index] + key].code - shift).toChar()
                try {
                    var method = ReflectionCache.methodCache[1773517707]
                    if (method == null) {
                        val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            makeMeasureSpec,
                            16 - (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                            (View.getDefaultSize(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1773517707] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // formatMonth reads this slot and casts it to String, so it must hold a String by the
            // time decodeInto returns.
            decoded[0] = String(result)
        }
    }
}
