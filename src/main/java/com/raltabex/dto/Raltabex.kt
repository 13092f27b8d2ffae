/*
 * Holds one scheduled class session's times, status, ride and category, and derives durations and
 * flags from them. The elapsed time since start and the countdown are computed on first request
 * and kept in transient fields, so they are not serialized and are recomputed lazily after
 * deserialization. A null result is never stored, so it is recomputed on each call.
 * isLiveClassOver and isJoinable combine status order, category and the ride duration. A private
 * companion routine builds strings by passing characters through reflectively loaded methods.
 */
package com.raltabex.dto

import com.calmevan.dto.adapter.LiveClassCategoryEnum
import decoding.StringCursor as Cursor
import o.MethodLookup
import java.io.Serializable
import java.lang.reflect.Method
import kotlin.jvm.Transient
import kotlin.time.Duration.Companion.minutes
import org.joda.time.DateTime

/**
 * Because this is a data class, equals, hashCode and copy use only the constructor properties, so
 * the cache fields in the body never affect equality, and a copy starts with empty caches.
 */
data class Raltabex(
    val id: String?,
    val rideId: String,
    val startTime: DateTime?,
    val endTime: DateTime?,
    val totalWorkouts: Int = 0,
    var ride: Ride?,
    val status: RaltabexStatus?,
    val scheduledStartTime: DateTime?,
    val pedalingStartTime: DateTime?,
    val pedalingEndTime: DateTime?,
    internal val countdown: org.joda.time.Duration?,
    val serverTime: DateTime?,
    val secondsSinceStart: org.joda.time.Duration?,
    val totalHomeReservations: Int = 0,
    val authedUserReservationId: String?,
    @Deprecated("use liveClassCategory")
    val isLive: Boolean = false,
    @Deprecated("use liveClassCategory")
    val isEncore: Boolean = false,
    @Deprecated("use liveClassCategory")
    val isSession: Boolean = false,
    @LiveClassCategoryEnum
    val liveClassCategory: LiveClassCategory = LiveClassCategory.UNKNOWN__,
    val joinToken: String?,
    val hasShopTheClass: Boolean = false
) : Serializable {
    val isComplete get() = status == RaltabexStatus.COMPLETE
    val isPremiere get() = liveClassCategory == LiveClassCategory.PREMIERE
    /**
     * kotlin.jvm.Transient makes this a JVM transient field, so Java serialization skips it and it
     * comes back null.
     */
    @Transient
    private var cachedSecondsSinceStart: org.joda.time.Duration? = null
    @Transient
    private var cachedCountdown: org.joda.time.Duration? = null

    /**
     * Uses the server-supplied secondsSinceStart when present, otherwise measures from startTime
     * to serverTime. For example, start 10:00 and server 10:05 give 5 minutes, and a server time
     * before the start gives a negative Joda duration.
     */
    private fun getCachedSecondsSinceStart(): org.joda.time.Duration? {
        if (cachedSecondsSinceStart == null) {
            cachedSecondsSinceStart = secondsSinceStart ?: if (serverTime != null && startTime != null) {
                org.joda.time.Duration(startTime, serverTime)
            } else {
                null
            }
        }
        return cachedSecondsSinceStart
    }

    fun hasSecondsSinceStart(): Boolean {
        return getCachedSecondsSinceStart() != null
    }

    /**
     * Unlike the elapsed time since start, this is recomputed on every access and is never cached.
     */
    val secondsSincePedalingStart: org.joda.time.Duration?
        get() {
            if (pedalingStartTime != null && serverTime != null) {
                return org.joda.time.Duration(pedalingStartTime, serverTime)
            }
            return null
        }

    val timeBetweenPedalingStartAndPedalingEnd: org.joda.time.Duration?
        get() {
            return if (pedalingStartTime != null && pedalingEndTime != null) {
                org.joda.time.Duration(pedalingStartTime, pedalingEndTime)
            } else null

        }

    fun hasCountdown(): Boolean {
        return getCachedCountdownDuration() != null
    }

    fun getCountdown(): org.joda.time.Duration? {
        return getCachedCountdownDuration()
    }

    /**
     * Branches are tried in order and the first match decides, so an explicit countdown always
     * wins. A branch that leaves the value null is evaluated again on the next call, possibly with
     * a different outcome if the mutable ride has changed.
     */
    private fun getCachedCountdownDuration(): org.joda.time.Duration? {
        if (cachedCountdown == null) {
            if (countdown != null) {
                cachedCountdown = countdown
            } else if (isLive
                && status != null
                && RaltabexStatus.PEDALING_STARTED == status
                && ride != null
            ) {
                // Returns early without caching when there is no scheduled start, even though that
                // time is not used in the calculation below.
                if (scheduledStartTime == null) {
                    return null
                }

                // Remaining ride time is the ride duration minus the time since pedaling began.
                // For example, a 45 minute ride with 10 minutes pedaled gives 35 minutes.
                val rideDuration = ride?.duration
                cachedCountdown =
                    rideDuration?.minus(secondsSincePedalingStart)
            } else if (isLive
                && status != null
                && (RaltabexStatus.PRE_START == status || RaltabexStatus.STARTED == status)
                && scheduledStartTime != null
            ) {
                if (serverTime == null) {
                    return null
                }

                // Counts down only while the server clock is before the scheduled start. For
                // example, 9:58 against a 10:00 start gives 2 minutes, and at or after 10:00
                // nothing is cached.
                if (serverTime.isBefore(scheduledStartTime)) {
                    cachedCountdown = org.joda.time.Duration(serverTime, scheduledStartTime)
                }
            } else if (!isLive
                && status != null
                && RaltabexStatus.STARTED == status
            ) {
                // Non-live sessions count down to pedalingStartTime instead of scheduledStartTime.
                cachedCountdown = if (pedalingStartTime == null) {
                    null
                } else {
                    if (serverTime != null && serverTime.isBefore(pedalingStartTime)) {
                        org.joda.time.Duration(serverTime, pedalingStartTime)
                    } else {
                        null
                    }
                }
            } else {
                cachedCountdown = null
            }
        }
        return cachedCountdown
    }

    /**
     * Over when the status is past PEDALING_STARTED or when the scheduled start plus the ride
     * duration lies in the past. For example, a 10:00 start with a 30 minute ride is over from
     * 10:30. Callers must ensure a scheduled start and a ride duration exist, because otherwise
     * the getter throws instead of returning.
     */
    val isLiveClassOver: Boolean
        get() {
            val statusIsAfterPedalingStarted = status?.after(RaltabexStatus.PEDALING_STARTED)
            val rideHasDuration = ride?.hasDuration ?: false
            if (hasScheduledStartTime() && rideHasDuration) {
                if (statusIsAfterPedalingStarted == true
                    || scheduledStartTime?.plus(ride?.duration)?.isBeforeNow == true) {
                    return true
                }
            } else {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), false, intArrayOf(), decoded)
                throw IllegalStateException((decoded[0] as String).intern())
            }
            return false
        }

    /**
     * The when is an expression with no else, so every LiveClassCategory value needs a branch
     * here.
     */
    val isJoinable: Boolean
        get() {
            return when (liveClassCategory) {
                LiveClassCategory.ENCORE,
                LiveClassCategory.PREMIERE -> {
                    // Encores and premieres open ten minutes early. For example, with a 10:00
                    // start, now 9:51 plus 10 minutes is 10:01, which is after 10:00, so the
                    // session is joinable.
                    DateTime.now().plus(ENCORE_AND_PREMIERE_JOINABLE_WINDOW_MS).isAfter(scheduledStartTime)
                }
                LiveClassCategory.LIVE,
                LiveClassCategory.SESSION,
                LiveClassCategory.UNKNOWN__ -> {
                    // The other categories become joinable once the status reaches STARTED, and a
                    // null status counts as not joinable.
                    status?.let { it.afterOrIsEqual(RaltabexStatus.STARTED) } ?: false
                }
            }
        }

    fun hasScheduledStartTime(): Boolean {
        return scheduledStartTime != null
    }

    fun hasRide(): Boolean {
        return ride != null
    }

    fun hasId(): Boolean {
        return id != null
    }

    fun hasAuthedUserReservationId(): Boolean {
        return authedUserReservationId != null
    }

    /**
     * Matches the null checks inside secondsSincePedalingStart, so it is true exactly when that
     * getter returns a value.
     */
    fun hasSecondsSincePedalingStart(): Boolean {
        return pedalingStartTime != null && serverTime != null
    }

    companion object {
        /**
         * 600000 milliseconds, passed to DateTime.plus(long), which reads it as milliseconds.
         */
        private val ENCORE_AND_PREMIERE_JOINABLE_WINDOW_MS = 10.minutes.inWholeMilliseconds

        private val encodedChars: CharArray? = charArrayOf()

        // Decodes a string out of encodedChars through reflectively loaded helpers; the result goes to out[0]
        private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val cursor = Cursor()
            // params must hold at least four values: offset, length, shift and rotation, in that
            // order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val mapped = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    mapped[index] = try {
                        // Reflectively found methods are kept in MethodLookup.methodCache under a
                        // fixed integer key, so each lookup happens once.
                        var method = MethodLookup.methodCache[1950906218]
                        if (method == null) {
                            method = (MethodLookup.loadClass(0, 16, '\ue41a') as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            MethodLookup.methodCache[1950906218] = method
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of a reflective failure, so callers see the invoked
                        // method's own exception instead of InvocationTargetException.
                        throw e.cause ?: e
                    }
                    index++
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Takes length characters starting at offset from the mapped source. offset plus
            // length must fit within the source.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    val position = cursor.position
                    // A flag byte of 1 selects one method key, and any other value selects the
                    // other.
                    val methodKey = if (flags[position] == 1.toByte()) -939239366 else 1723271677
                    decoded[position] = try {
                        var method = MethodLookup.methodCache[methodKey]
                        if (method == null) {
                            method = (MethodLookup.loadClass(0, 16, '\ue41a') as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodLookup.methodCache[methodKey] = method
                        }
                        (method as Method).invoke(null, chars[position].code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each decoded character is fed into the next call, so every output depends on
                    // the one before it.
                    previous = decoded[cursor.position]
                    // Advances the cursor
                    try {
                        var method = MethodLookup.methodCache[-1367509575]
                        if (method == null) {
                            method = (MethodLookup.loadClass(0, 16, '\ue41a') as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodLookup.methodCache[-1367509575] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation. For example, "abcde" with rotation 2 becomes "cdeab".
                // rotation must not exceed length.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                // Writes the characters back to front, using the cursor only as a loop index.
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    // Subtracts shift from each character code. For example, 'd' with a shift of 3
                    // becomes 'a'.
                    chars[cursor.position] = chars[cursor.position] - params[2]
                    cursor.position++
                }
            }
            // The result is returned through out[0], because the function itself returns nothing.
            out[0] = String(chars)
        }
    }
}
