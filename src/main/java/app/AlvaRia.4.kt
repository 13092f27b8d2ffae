/*
 * Builds a Segment analytics Properties map that describes one ride for event tracking. The map is
 * filled once, lazily, on the first read of properties, from the ride's fields. Private helpers
 * turn class types, explicit rating, content availability and pedaling offset into text. A null
 * ride gives an empty map. The companion's decryptString rebuilds, from a char array, the pattern
 * passed to DateTime.toString for the air-time field, using block rounds and helper methods that
 * are looked up by reflection and cached in ReflectionCache.
 */
package app

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration

import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.gating.ContentAvailabilityLevel
import com.segment.analytics.Properties

import java.lang.reflect.Method
import java.util.Locale

import org.joda.time.DateTime
import o.CipherCursor

/**
 * As a data class, equals, hashCode and copy use only ride. The lazy properties map sits outside
 * the constructor, so it takes no part in equality, and a copy builds its own map.
 */
public data class AlvaRia(private val ride: Ride?) {
    /**
     * The lazy delegate runs this block once per instance, so later edits to the same ride object
     * do not show up in an already built map.
     */
    public val properties: Properties by lazy {
        val properties: Properties = Properties()

        this@AlvaRia.ride?.let { ride ->
            val airDate: DateTime? = ride.scheduledOrAirDateTime
            // Joda pattern gives just the calendar day, with no time or zone.
            val airDateFormatted: String? = airDate?.toString(ANALYTICS_AIR_DATE_FORMAT)
            // The pattern is decoded and interned only while this lazy block runs, so once per
            // instance.
            val airTimeFormatted: String? = airDate?.toString(
                decryptString(
                    charArrayOf('\ueee7', '\u9ee0', '\u39d4', '\u96fb', '\u7d14', '\ud8c7'),
                    TextUtils.indexOf("", '0', 0, 0) + 7
                ).intern()
            )
            // Joda's no-argument toString gives the full ISO-8601 date-time including offset.
            val airDateTimeFormatted: String? = airDate?.toString()

            properties["Class ID"] = ride.id
            properties["Class Title"] = ride.title
            properties["Class Instructor Name"] = ride.instructorName
            properties["Class Types"] = classTypesText()
            properties["Class Fitness Discipline"] = ride.fitnessDiscipline.analyticsValue
            // standardMinutes truncates, so 20 minutes 45 seconds is reported as 20; with no
            // duration the value is null.
            properties["Class Length"] = if (ride.hasDuration) ride.duration?.standardMinutes?.toInt() else null

            // Language names are rendered in US English whatever the device locale, so a
            // Spanish-origin class reads "Spanish".
            ride.originLocale?.let { properties["Class Native Language"] = it.getDisplayLanguage(Locale.US) }

            // An empty caption list leaves the key out entirely rather than storing an empty
            // string; two locales give e.g. "English, Spanish".
            ride.captions.takeUnless { languages -> languages.isEmpty() }?.let { languages ->
                properties["Class Subtitle Languages"] = languages.joinToString(", ") { language ->
                    language.getDisplayLanguage(Locale.US)
                }
            }

            properties["Class Air Date"] = airDateFormatted
            properties["Class Air Time"] = airTimeFormatted
            properties["Class Air Date/Time"] = airDateTimeFormatted
            properties["Is Explicit"] = ride.isExplicit
            properties["Explicit Level"] = explicitLabel()

            properties["Class Total Workouts"] = ride.totalWorkouts
            properties["Number Of Follower Workouts"] = ride.totalFollowingWorkouts
            properties["Content Provider"] = ride.contentProvider.name
            properties["Content Format"] = ride.contentFormat

            // Any count other than zero, including a negative one, counts as taken.
            properties["Has Taken Class"] = ride.totalUserWorkouts != 0
            properties["Has Captions"] = ride.hasClosedCaptions
            properties["Class Intro Length"] = pedalingOffsetText(ride)
            // Only scenic rides that have no instructor id are flagged.
            properties["Has Scenic Radio"] = ride.isScenicRide && !ride.hasInstructorId

            // Levels that contentLabel does not map leave this key absent.
            contentLabel()?.let { label ->
                properties["Class Gated Type"] = label
            }
        }

        properties
    }

    /**
     * Seconds are truncated from the Joda duration, so 60.9 s gives "60"; a missing offset gives
     * null.
     */
    private fun pedalingOffsetText(ride: Ride): String? {
        return ride.pedalingStartOffset?.standardSeconds?.toString()
    }

    /**
     * Joins names with a bare comma, no space; e.g. ["Climb", "Intervals"] becomes
     * "Climb,Intervals". A null ride or a null or empty list gives "".
     */
    private fun classTypesText(): String {
        if (ride == null) {
            return ""
        }

        val types = StringBuilder()

        ride.classTypeNames?.forEach { className ->
            types.append(className)
            // Each name is followed by a comma, so the trailing one is cut off below.
            types.append(",")
        }
        return types.let {
            if (it.isNotEmpty()) it.substring(0, it.length - 1)
            else ""
        }
    }

    private fun explicitLabel(): String {
        // Rating 1 maps to "Explicit" and 2 to "Very Explicit". Every other value, and a null
        // ride, falls to "Not Explicit".
        return when (ride?.explicitRating) {
            EXPLICIT_RATING -> "Explicit"
            VERY_EXPLICIT_RATING -> "Very Explicit"
            else -> "Not Explicit"
        }
    }

    /**
     * Returns null for a null ride or any level not listed, which the caller treats as omitting
     * the field.
     */
    private fun contentLabel(): String? {
        return when (ride?.contentAvailabilityLevel) {
            ContentAvailabilityLevel.FREE -> "Free Class"
            ContentAvailabilityLevel.FREE_LIMITED_TIME -> "Free Class - Limited time"
            ContentAvailabilityLevel.DIGITAL -> "Digital and Above"
            ContentAvailabilityLevel.DIGITAL_PLUS -> "Digital Plus and Above"

            else -> null
        }
    }

    companion object {
        private const val ANALYTICS_AIR_DATE_FORMAT: String = "yyyy-MM-dd"
        private const val EXPLICIT_RATING: Int = 1
        private const val VERY_EXPLICIT_RATING: Int = 2

        /**
         * Each half-round uses two keys. The mix key is XORed with a 64-bit constant and cut to a
         * 16-bit char before it is added to the shifted block char. The plain key is passed
         * straight to the reflective method.
         */
        private const val secondHalfMixKey: Char = '\u9d8c'
        private const val secondHalfKey: Char = '\u9c8d'
        private const val firstHalfMixKey: Char = '\u3f0d'
        private const val firstHalfKey: Char = '\u1f97'

        // Decodes an obfuscated string constant, two chars per block over sixteen rounds.
        private fun decryptString(encrypted: CharArray, length: Int): String {
            val cursor = CipherCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.position = 0
            val block = CharArray(2)
            // Reads chars in pairs, so the input is expected to have an even length. The loop ends
            // only when cursor.position grows, and nothing here changes it except the reflective
            // call at the end of each block.
            while (cursor.position < encrypted.size) {
                block[0] = encrypted[cursor.position]
                block[1] = encrypted[cursor.position + 1]
                // Sum starts here for every block and drops by 40503 per round, going negative:
                // 58224, then 17721, then -22782.
                var sum = 58224
                for (round in 0 until 16) {
                    val previousSecond = block[1]
                    val mixedSecond = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (secondHalfMixKey.code.toLong() xor 0x5272cc002f3e3a04L).toInt().toChar().code)
                    val shiftedSecond = block[0].code ushr 5
                    try {
                        val args = arrayOf<Any?>(previousSecond.code, mixedSecond, shiftedSecond, secondHalfKey.code)
                        // Both half-rounds share this cache key, so whichever lookup runs first
                        // supplies the method for both.
                        var method = ReflectionCache.methods[-1677961517]
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 15,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                View.combineMeasuredStates(0, 0)
                            ) as Class<*>).getMethod(
                                "j",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-1677961517] = method
                        }
                        // The reflective helper takes four ints and its result is cast to Char,
                        // replacing the second char of the block.
                        block[1] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the helper's own error. A failure with no cause is
                        // rethrown as is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }

                    // The first char is updated from the freshly replaced second char, so the two
                    // steps must run in this order.
                    val previousFirst = block[0]
                    val mixedFirst = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (firstHalfMixKey.code.toLong() xor 0x5272cc002f3e3a04L).toInt().toChar().code)
                    val shiftedFirst = block[1].code ushr 5
                    try {
                        val args = arrayOf<Any?>(previousFirst.code, mixedFirst, shiftedFirst, firstHalfKey.code)
                        var method = ReflectionCache.methods[-1677961517]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                16 - TextUtils.getCapsMode("", 0, 0),
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                ViewConfiguration.getMaximumFlingVelocity() shr 16
                            ) as Class<*>).getMethod(
                                "j",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-1677961517] = method
                        }
                        block[0] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    sum -= 40503
                }
                // Only the block after all sixteen rounds is written out, at the same index pair
                // it was read from.
                decrypted[cursor.position] = block[0]
                decrypted[cursor.position + 1] = block[1]
                try {
                    // The cursor is passed as both arguments. The shown code has no other step
                    // that advances the block loop.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods[-161155470]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>).getMethod("i", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-161155470] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Keeps only the first length chars, so any chars beyond that count are dropped from
            // the result.
            return String(decrypted, 0, length)
        }
    }
}
