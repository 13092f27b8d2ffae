/*
 * Builds a Segment Properties map that describes one ride for analytics, computing it on first
 * access and reusing it afterwards. buildProperties reads the ride's fields directly and uses
 * small helpers to turn class types, explicit rating, intro offset and availability level into
 * display strings. Equality and hashing depend only on the wrapped ride. A companion helper
 * produces the air-time format pattern at runtime by calling methods it looks up by reflection and
 * caches.
 */
package app

import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.gating.ContentAvailabilityLevel
import com.segment.analytics.Properties
import java.lang.reflect.Method
import java.util.Locale
import org.joda.time.DateTime

class RideAnalyticsProperties(private val ride: Ride?) {

    /**
     * Computed once by lazy on first read. Later reads, including through toProperties, return
     * that same instance.
     */
    val properties: Properties by lazy { buildProperties() }

    fun toProperties(): Properties = properties

    override fun toString(): String {
        return "setResumeSavedSession(accessgetALLcp=$ride)"
    }

    override fun hashCode(): Int
            = ride?.hashCode() ?: 0

    /**
     * Two instances are equal when their rides are equal, including when both are null. This
     * matches hashCode, which uses 0 for a null ride.
     */
    override fun equals(other: Any?): Boolean {
        if (this===other) return true
        if (other !is RideAnalyticsProperties) return false
        if (this.ride!=other.ride) return false
        return true
    }

    private fun buildProperties(): Properties
            = Properties().apply{

        // A null ride produces an empty Properties object rather than an error.
        if (ride != null) {

            // When the ride has no scheduled or air time, all three air values stay null.
            // yyyy-MM-dd gives a four-digit year with two-digit month and day. The last value uses
            // DateTime's default ISO text.
            val localDateTime : DateTime? = ride.scheduledOrAirDateTime
            val classAirDate = localDateTime?.toString("yyyy-MM-dd")
            val classAirTime = localDateTime?.toString(decodeString(38972.toChar(), 6, 0).intern())
            val classAirDateTime = localDateTime?.toString()

            put("Class ID", ride.id)
            put("Class Title", ride.title)
            put("Class Instructor Name", ride.instructorName)
            put("Class Types", classTypes())
            put("Class Fitness Discipline", ride.fitnessDiscipline?.name)
            // The length is in whole minutes, truncated by standardMinutes, so a 45 min 50 s
            // duration gives 45. It is null whenever hasDuration is false, even if a duration is
            // present.
            put("Class Length", run {
                if (ride.hasDuration) {
                    ride.duration?.standardMinutes?.toInt()
                } else {
                    null
                }
            })

            if (ride.originLocale != null) {
                put("Class Native Language", ride.originLocale?.getDisplayLanguage(Locale.US))
            }
            val captions = ride.captions
            // Joins caption language names in US English with ", " and no trailing separator, so
            // two captions give "English, Spanish". The key is left out entirely when there are no
            // captions.
            if (captions.isNotEmpty()) {
                val sb = StringBuilder()
                val listSize = captions.size
                var i = 0
                while (i < listSize) {
                    sb.append(captions[i].getDisplayLanguage(Locale.US))
                    if (i < captions.size - 1) {
                        sb.append(", ")
                    }
                    i++
                }
                put("Class Subtitle Languages", sb.toString())
            }
            put("Class Air Date", classAirDate)
            put("Class Air Time", classAirTime)
            put("Class Air Date/Time", classAirDateTime)

            put("Is Explicit", ride.isExplicit)
            put("Explicit Level", explicitLabel())
                put("Class Total Workouts", ride.totalWorkouts)
                put("Number Of Follower Workouts", ride.totalFollowingWorkouts)
                put("Content Provider", ride.contentProvider.name)
                put("Content Format", ride.contentFormat)
                // Any nonzero count counts as taken, including a negative one.
                put("Has Taken Class", ride.totalUserWorkouts != 0)

                put("Has Captions", ride.hasClosedCaptions)
                put("Class Intro Length", pedalingStartOffsetText(ride))
                // Only scenic rides without an instructor id are reported as scenic radio.
                put("Has Scenic Radio", ride.isScenicRide && !ride.hasInstructorId)

                val detailedAnalyticsValue : String? = contentAvailabilityLabel()

                // When no label matches, the key is omitted rather than stored as null.
                if (detailedAnalyticsValue != null) {
                    put("Class Gated Type", detailedAnalyticsValue)
                }

        }
    }

    private fun pedalingStartOffsetText(ride: Ride): String? {

        // Returns whole seconds as text, truncated, so a 90.5 s offset gives "90".
        if (ride.pedalingStartOffset == null) return null
        return  ride.pedalingStartOffset?.standardSeconds.toString()
    }

    /**
     * Appends a comma after every type name, then trims the last character. Types A and B give
     * "A,B", and no types give "".
     */
    private fun classTypes() : String {
        val sb = StringBuilder()
        if (ride != null) {
            ride.classTypes.forEach { sb.append("${it.name},") }
        }
        return if (sb.isNotEmpty()) {
            sb.substring(0, sb.length - 1)
        } else ""
    }

    private fun explicitLabel() : String {
        // Any rating other than 1 or 2, or a null ride or rating, maps to "Not Explicit".
        return when (ride?.explicitRating) {
            1 -> "Explicit"
            2 -> "Very Explicit"
            else -> "Not Explicit"
        }
    }

    private fun contentAvailabilityLabel() : String? {
        // Matched by constant name: the level enum of this build names its constants otherwise, so
        // no label is found and "Class Gated Type" is left out.
        return  when (ride?.contentAvailabilityLevel?.name) {
            // Covers both a null ride and a null level.
            null -> null
            "FREE" -> "Free Class"
            "FREE_LIMITED_TIME" -> "Free Class - Limited time"
            "DIGITAL" -> "Digital and Above"
            "DIGITAL_PLUS" -> "Digital Plus and Above"
            "ALL_ACCESS" -> "All Access Only"
            else -> null
        }
    }

    companion object {
        private val decodeChars: CharArray = charArrayOf('\ub560', '\u136a', '\uf9d5', '\u466d', '\u2c48', '\u8ad1')
        private val decodeKey: Long = -7389444268781565076L

        // Decodes an obfuscated string through reflectively resolved runtime helpers.
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            val cursor = IndexHolder()
            val ls = LongArray(length)
            cursor.index = 0
            // Nothing in this method increments cursor.index, so both loops depend on the "I" call
            // to move the cursor forward.
            while (cursor.index < length) {
                val position = cursor.index
                // offset plus length must not exceed the six entries of decodeChars, otherwise
                // indexing throws. The call for the air-time pattern uses exactly 6 from offset 0.
                val encoded = decodeChars[offset + cursor.index]
                val expanded = invokeDecoder(1949535832, "D",
                        arrayOf(Int::class.javaPrimitiveType!!), encoded.code) as Long
                val decoded = invokeDecoder(293044877, "C",
                        arrayOf(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                        expanded, cursor.index.toLong(), decodeKey, key.code) as Long
                ls[position] = decoded
                invokeDecoder(1108797586, "I", arrayOf(Any::class.java, Any::class.java), cursor, cursor)
            }
            val cs = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Keeps only the low 16 bits of each long.
                cs[cursor.index] = ls[cursor.index].toInt().toChar()
                invokeDecoder(1108797586, "I", arrayOf(Any::class.java, Any::class.java), cursor, cursor)
            }
            return String(cs)
        }

        // Resolves the helper method once, caches it, and rethrows the underlying cause on failure.
        private fun invokeDecoder(cacheKey: Int, name: String, parameterTypes: Array<Class<*>>, vararg args: Any): Any? {
            try {
                // The cache is keyed by cacheKey alone, so a later call with the same key reuses
                // the first stored method whatever name it passes.
                var method = DecoderRuntime.methodCache.get(cacheKey)
                if (method == null) {
                    method = (DecoderRuntime.loadClass(0, 16, 58394.toChar()) as Class<*>)
                            .getMethod(name, *parameterTypes)
                    DecoderRuntime.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing the cause lets callers see the helper's own exception.
                throw e.cause ?: e
            }
        }
    }
}
