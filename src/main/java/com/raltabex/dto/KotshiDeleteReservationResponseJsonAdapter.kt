/*
 * Converts a DeleteReservationResponse to and from JSON through a streaming reader and writer.
 * fromJson walks one JSON object, matches keys against a one-entry options table and keeps the
 * boolean read for key 0 as `deleted`. It throws JsonDataException when that key never supplied a
 * value. toJson writes an object holding that one field. Every key name and message text comes
 * from decodeChars, which returns its string in out[0]. The companion counters are shared by both
 * directions, and some branches throw depending on their parity.
 */
package com.raltabex.dto

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecoderCache
import o.DecoderState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.accessgetALLcp

/**
 * The superclass constructor receives a string that decodeChars builds inside `run`, read back
 * from out[0] and interned.
 */
class KotshiDeleteReservationResponseJsonAdapter : DatesKt<DeleteReservationResponse>(run {
    val maxVolume = AudioTrack.getMaxVolume()
    val out = arrayOfNulls<Any>(1)
    decodeChars((if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 43, 234 - TextUtils.getOffsetBefore("", 0), charArrayOf(), 38 - Drawable.resolveOpacity(0, 0), true, out)
    (out[0] as String).intern()
}) {
    // Built once per adapter from a decoded name. It is passed to reader.accessgetALLcp(options),
    // which yields -1 for an unmatched key and 0 for this entry.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val out = arrayOfNulls<Any>(1)
        decodeChars(7 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), 237 - View.getDefaultSize(0, 0), charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4, false, out)
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory((out[0] as String).intern())
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): DeleteReservationResponse? {
        // The counter update changes no parsing result. It only feeds the parity checks further
        // down.
        flowCounterB = (flowCounterA + 41) % 128
        // A NULL token where the object should start makes the method return the reader's
        // accessconstructMessage() result instead of parsing fields.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val response: DeleteReservationResponse? = reader.accessconstructMessage()
            val counter = flowCounterB + 89
            flowCounterA = counter % 128
            // This parity check decides whether the null result is returned or a
            // NullPointerException is thrown.
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return response
        }
        reader.accessgetALLcp()
        // `deletedSet` records whether a value was actually read, because `deleted` defaults to
        // false and cannot show this by itself.
        var deletedSet = false
        var deleted = false
        while (reader.getPurchaseDetailsMap()) {
            flowCounterB = (flowCounterA + 121) % 128
            // The index comes from matching the current key against `options`.
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    // For an unknown key, both calls run before the next key, so the loop moves
                    // past that entry.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // For a null value, the token is consumed without setting `deletedSet`, so a null
                // later counts as a missing field.
                0 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val counter = flowCounterA + 43
                    flowCounterB = counter % 128
                    reader.printStackTrace()
                    if (counter % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                } else {
                    // Only a non-null value sets both locals. A duplicate key overwrites `deleted`
                    // with the last value read.
                    deleted = reader.OverwritingInputMerger()
                    deletedSet = true
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        var errorBuilder: StringBuilder? = null
        // Builds the error only when no value was read. The extension is called on a null builder,
        // and its result takes the builder's place.
        if (!deletedSet) {
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val out = arrayOfNulls<Any>(1)
            decodeChars((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 7, (Process.myPid() shr 22) + 237, charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 4, false, out)
            errorBuilder = errorBuilder.accessgetALLcp((out[0] as String).intern())
        }
        // A null builder means every required field was present, so the response is built from
        // `deleted`.
        if (errorBuilder == null) {
            return DeleteReservationResponse(deleted)
        }
        val out = arrayOfNulls<Any>(1)
        decodeChars(9 - KeyEvent.getModifierMetaStateMask().toByte(), TextUtils.lastIndexOf("", '0', 0, 0) + 212, charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 7, true, out)
        // The message joins the builder, more decoded text, the reader's ChannelKtcollect1()
        // result and a closing parenthesis.
        throw JsonDataException(errorBuilder.append((out[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: DeleteReservationResponse?) {
        val counter = flowCounterA + 95
        flowCounterB = counter % 128
        // The parity check runs before the null test, so it applies to null values too.
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // A null value gets a single writer call and no object is written.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        val out = arrayOfNulls<Any>(1)
        decodeChars(TextUtils.indexOf("", '0', 0) + 8, 237 - View.resolveSizeAndState(0, 0, 0), charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4, false, out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.accessgetALLcp(value.deleted)
        writer.setIconSize()
        val endCounter = flowCounterA + 25
        flowCounterB = endCounter % 128
        if (endCounter % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * The counters stay within 0..127 because every update takes the result mod 128.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        /**
         * Passed as the second argument to the per-character method that decodeChars invokes by
         * reflection.
         */
        private var decodeKey = 1037747824

        // Decodes an obfuscated string; the result is stored in out[0].
        @JvmStatic
        private fun decodeChars(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // `state` carries the index, the current char and the rotation between this method and
            // the reflected helpers.
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            // The loop body changes state.index only through the second reflected call, so the
            // loop ends only if that call advances the index.
            while (state.index < length) {
                state.current = chars[state.index]
                // Each slot first holds `offset` plus the source char's code, and the reflected
                // call then replaces it.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val key = decodeKey
                val charValue = try {
                    // Methods found by reflection are cached under fixed int keys, so each one is
                    // resolved only on its first use.
                    var method = DecoderCache.methodCache.get(-1366892693)
                    if (method == null) {
                        method = (DecoderCache.resolveClass(Process.myPid() shr 22, 16 - (ViewConfiguration.getEdgeSlop() shr 16), ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        DecoderCache.methodCache.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, encoded.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                    // rethrown to surface the underlying error.
                    throw e.cause ?: e
                }
                result[position] = charValue
                try {
                    var method = DecoderCache.methodCache.get(-1973729620)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (DecoderCache.resolveClass(ViewConfiguration.getKeyRepeatDelay() shr 16, 16 - (ViewConfiguration.getScrollDefaultDelay() shr 16), (58395 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderCache.methodCache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by `rotation`. For example, "abcde" with rotation 2 becomes "cdeab". A
            // rotation larger than `length` makes arraycopy throw.
            if (rotation > 0) {
                decodeCounterB = (decodeCounterA + 75) % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reverses the order of the chars. For example, "cdeab" becomes "baedc". Here the
            // reflected call is again what moves state.index forward.
            if (reverse) {
                decodeCounterA = (decodeCounterB + 93) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = DecoderCache.methodCache.get(-1973729620)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (DecoderCache.resolveClass(if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1, 16 - KeyEvent.getDeadChar(0, 0), (58394 - (Process.myTid() shr 22)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DecoderCache.methodCache.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            val decoded = String(result)
            decodeCounterA = (decodeCounterB + 19) % 128
            // Callers read the string from out[0], and the other slots of `out` are never used.
            out[0] = decoded
        }
    }
}
