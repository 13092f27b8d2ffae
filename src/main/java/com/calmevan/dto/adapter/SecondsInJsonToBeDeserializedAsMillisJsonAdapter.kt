/*
 * Converts durations tagged with SecondsInJsonToBeDeserializedAsMillis between whole seconds in
 * JSON and milliseconds in Kotlin. The two methods use the @ToJson and @FromJson annotations from
 * the Moshi library, and a null value stays null in both directions. Each call also updates the
 * shared companion counters.
 */
package com.calmevan.dto.adapter

import java.util.concurrent.TimeUnit
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Converts values with the [SecondsInJsonToBeDeserializedAsMillis] qualifier between seconds in JSON
 * and milliseconds in code.
 */
class SecondsInJsonToBeDeserializedAsMillisJsonAdapter {
    /**
     * The parameter qualifier ties this method to Long values tagged with the annotation. A null
     * input returns null. Otherwise the conversion drops any part of a second, so 1999 ms becomes
     * 1.
     */
    @ToJson
    fun toJson(
        @SecondsInJsonToBeDeserializedAsMillis durationMillis: Long?
    ): Long? {
        val i = 2 % 2
        val i1 = flowParity + 57
        flowCounter = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 91 / 0
            if (durationMillis == null) {
                return null
            }
        } else if (durationMillis == null) {
            return null
        }
        val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(durationMillis)
        val i3 = flowCounter + 17
        flowParity = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return seconds
    }

    /**
     * Placing the qualifier on the function marks the returned milliseconds as tagged values. A
     * null input returns null.
     */
    @SecondsInJsonToBeDeserializedAsMillis
    @FromJson
    fun fromJson(
        durationSeconds: Long?
    ): Long? {
        val i = 2 % 2
        var counter = flowCounter
        val i1 = counter + 89
        flowParity = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        if (durationSeconds == null) {
            counter += 43
            flowParity = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }
        // The value is multiplied by 1000, so 5 becomes 5000. TimeUnit caps the result at
        // Long.MAX_VALUE instead of overflowing.
        return TimeUnit.SECONDS.toMillis(durationSeconds)
    }

    // State for the inserted opaque branch checks.
    companion object {
        private var flowCounter = 0
        private var flowParity = 1
    }
}
