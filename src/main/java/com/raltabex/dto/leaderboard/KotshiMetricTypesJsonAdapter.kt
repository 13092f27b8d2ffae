/*
 * Converts MetricTypes values to and from JSON through the reader and writer types used by the
 * DatesKt base class. Reading matches the next name against a two-entry options table and maps
 * index 0 to HEART_RATE_ZONES and index 1 to UNKNOWN. Writing emits the name built from the same
 * seed for each constant. Every string, including the constructor argument, the option names and
 * the error text, is produced at runtime by the companion's decode. Both directions update the
 * shared companion counters and check their parity before and after the main work.
 */
package com.raltabex.dto.leaderboard

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import o.DecoderState
import o.ReflectionCache
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release

class KotshiMetricTypesJsonAdapter : DatesKt<MetricTypes>(decode(61751 - TextUtils.indexOf("", "", 0, 0), charArrayOf()).intern()) {

    /**
     * The order of these two names defines the indexes that fromJson switches on. The seeds 40153
     * and 30089 appear again in toJson, so each constant is written with the name it is read by.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        decode(TextUtils.indexOf("", "", 0, 0) + 40153, charArrayOf()).intern(),
        decode(30089 - signOf(AudioTrack.getMinVolume()), charArrayOf()).intern()
    )

    /**
     * When the current token compares equal to NULL, the result comes from
     * reader.accessconstructMessage(). Otherwise the result is the constant whose option index
     * matched.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): MetricTypes? {
        val entry = branchCounter + 85
        branchMirror = entry % 128
        val check = branchCounter + 71
        branchMirror = check % 128
        // Starting from branchCounter = 1, check is 72, which is even, so the throw is skipped.
        // The guard depends only on the companion's counter values.
        if (check % 2 != 0) {
            reader.ViewportPluginDefaultImpls()
            CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
            throw NullPointerException()
        }
        val types: MetricTypes?
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val nullCheck = branchCounter + 35
            branchMirror = nullCheck % 128
            types = reader.accessconstructMessage()
            if (nullCheck % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        } else {
            // Any index other than 0 or 1, including a no-match result, falls through to the error
            // branch.
            types = when (reader.findIgnoreUnknownProperties(options)) {
                0 -> {
                    MetricTypes.HEART_RATE_ZONES
                }
                1 -> {
                    MetricTypes.UNKNOWN
                }
                else -> {
                    // The failing token and the reader path are combined with two decoded
                    // fragments to build the JsonDataException message.
                    val token = reader.updateHead()
                    val path = reader.ChannelKtcollect1()
                    throw JsonDataException(decode(36007 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf()).intern() + token + decode(44350 - TextUtils.indexOf("", '0', 0), charArrayOf()).intern() + path)
                }
            }
        }
        // For example, after the null branch branchMirror is 36, so exit is 151 and branchCounter
        // becomes 23. Because 151 is odd, the throw is skipped.
        val exit = branchMirror + 115
        branchCounter = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return types
    }

    /**
     * Handles null separately from the two constants. Nothing is written after the null branch.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: MetricTypes?) {
        val entry = branchMirror + 45
        branchCounter = entry % 128
        // Each constant passes its decoded name to writer.ProtoBufTypeBuilder, and null calls
        // writer.findIgnoreUnknownProperties() instead.
        when (value) {
            MetricTypes.HEART_RATE_ZONES -> {
                val step = branchMirror + 59
                branchCounter = step % 128
                writer.ProtoBufTypeBuilder(decode((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 40153, charArrayOf()).intern())
            }
            MetricTypes.UNKNOWN -> {
                val step = branchMirror + 59
                branchCounter = step % 128
                writer.ProtoBufTypeBuilder(decode((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30089, charArrayOf()).intern())
            }
            null -> {
                writer.findIgnoreUnknownProperties()
                val step = branchCounter + 121
                branchMirror = step % 128
            }
        }
        val done = branchCounter + 49
        branchMirror = done % 128
        // For example, on first use with HEART_RATE_ZONES, branchCounter becomes 59, so exit is
        // 154 and branchMirror becomes 26. Because 154 is even, the call completes.
        val exit = branchCounter + 95
        branchMirror = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {

        /**
         * This is one half of the XOR mask applied to every value returned by the first reflective
         * call in decode.
         */
        private const val DECODE_KEY = -1443542252173499527L

        // Counters driving the opaque branch checks.
        private var branchCounter = 1
        /**
         * Each update takes a sum modulo 128, so the counters stay within 0..127. These counters
         * are shared by fromJson and toJson across all instances.
         */
        private var branchMirror = 0
        private var decodeCounter = 1
        private var decodeMirror = 0

        /**
         * Maps a float to -1, 0 or 1. In decode, its result for AudioTrack volume limits becomes
         * one of the arguments to ReflectionCache.loadClass.
         */
        private fun signOf(number: Float): Int = if (number > 0.0f) 1 else if (number == 0.0f) 0 else -1

        // Decodes an obfuscated string through reflectively loaded helper methods.
        private fun decode(seed: Int, chars: CharArray): String {
            // The seed and the running index live in a DecoderState, which is passed to every
            // reflective helper call.
            val state = DecoderState()
            state.seed = seed
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            val entry = decodeCounter + 65
            decodeMirror = entry % 128
            // Nothing in this loop increments state.index directly. The loop advances only through
            // the second reflective call, which receives the state.
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    // Each resolved Method is stored in ReflectionCache.methodCache under a fixed
                    // key, so loadClass and getMethod run only on a cache miss.
                    var method: Any? = ReflectionCache.methodCache[-1629093975]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            signOf(minVolume),
                            16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1629093975] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // If the reflective call fails with a wrapped exception, its cause is
                    // rethrown. Otherwise the Throwable is rethrown as it is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each raw Long is XORed with DECODE_KEY xor 0x4f122820fd3855ffL before it is
                // stored at the position read before the call.
                decoded[position] = value xor (DECODE_KEY xor 0x4f122820fd3855ffL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This call uses the same cache key as the one in the second loop, so
                    // whichever loop runs first stores the Method that the other reuses.
                    var method: Any? = ReflectionCache.methodCache[-96569409]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                            16 - Color.alpha(0),
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-96569409] = method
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
            // The second pass rebuilds each character after resetting state.index to 0, and again
            // relies on the reflective call to advance it.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeCounter + 113
                decodeMirror = step % 128
                // Only the low 16 bits of each decoded Long become the character, because toInt()
                // followed by toChar() discards the upper bits.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache[-96569409]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            17 - signOf(maxVolume),
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-96569409] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val next = decodeCounter + 85
                decodeMirror = next % 128
            }
            // The returned String has the same length as the input array.
            return String(result)
        }
    }
}
