/*
 * Serializes and parses a RemoteLoginCodeRequest of three required string properties with Moshi's
 * streaming reader and writer. Each JSON name is built at runtime by decodeConstant, which runs a
 * pair-substitution decode whose helper methods are found by reflection and cached in
 * ReflectionCache.methods. fromJson hands off to parseRequest, which collects the three strings,
 * skips unknown names, and throws JsonDataException naming every missing property. Both directions
 * update counters held in the companion object, so every adapter instance shares them.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import o.MissingFieldHelper as MissingPropertyErrors
import common.NamedAdapter
import o.PairCipherState
import o.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method

/**
 * JSON adapter for [RemoteLoginCodeRequest].
 */
internal class KotshiRemoteLoginCodeRequestJsonAdapter : NamedAdapter<RemoteLoginCodeRequest>(
    decodeConstant(41 - TextUtils.getTrimmedLength(""), (26 - Color.green(0)).toByte(), charArrayOf()).intern()
) {
    /**
     * Name table for selectName: its positions 0, 1 and 2 match the when branches in parseRequest
     * that fill clientId, audience and scope.
     */
    private val options: JsonTokenReader.Options = JsonTokenReader.Options.of(*arrayOf(
        decodeConstant(8 - Process.getGidForName(""), ((ViewConfiguration.getJumpTapTimeout() shr 16) + 100).toByte(), charArrayOf()).intern(),
        decodeConstant(8 - (ViewConfiguration.getPressedStateDuration() shr 16), (111 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(), charArrayOf()).intern(),
        decodeConstant(5 - View.resolveSize(0, 0), (7 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1
            else if (it == 0.0f) 0
            else -1 }).toByte(), charArrayOf()).intern()
    ))

    /**
     * Returns whatever parseRequest returns, including null for a JSON null token.
     */
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonTokenReader): RemoteLoginCodeRequest? {
        // The counter arithmetic around the parse only advances the shared companion counters and
        // never changes the returned request.
        adapterSeed = (adapterCounter + 43) % 128
        val request = parseRequest(reader)
        adapterCounter = (adapterSeed + 125) % 128
        return request
    }

    /**
     * Writes a JSON null for a null value; otherwise writes one object holding the three
     * properties.
     */
    @Throws(IOException::class)
    public override fun toJson(writer: JsonTokenWriter, value: RemoteLoginCodeRequest?) {
        adapterCounter = (adapterSeed + 25) % 128
        if (value == null) {
            adapterCounter = (adapterSeed + 103) % 128
            writer.nullValue()
            val nullExit = adapterCounter + 95
            adapterSeed = nullExit % 128
            if (nullExit % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            // Properties are written in a fixed order (clientId, audience, scope), each under a
            // name that decodeConstant rebuilds and interns on every call.
            writer.beginObject()
            val maxVolume = AudioTrack.getMaxVolume()
            val abs = (maxVolume.let { if (it > 0.0f) 1
            else if (it == 0.0f) 0
            else -1 }) + 8
            writer.name(decodeConstant(abs, ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 100).toByte(), charArrayOf()).intern())
            // The value is written as a plain string. Each property is non-null here, because
            // parseRequest only builds a request once all three are set.
            writer.value(value.clientId)
            val abs2 = ((Process.getThreadPriority(0) + 20) shr 6) + 8
            val complexToFloat = TypedValue.complexToFloat(0)
            writer.name(decodeConstant(abs2, (111 - complexToFloat.let { if (it > 0.0f) 1
            else if (it == 0.0f) 0
            else -1 }).toByte(), charArrayOf()).intern())
            writer.value(value.audience)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val abs3 = 6 - (if (globalActionKeyTimeout < 0L) -1
            else if (globalActionKeyTimeout == 0L) 0
            else 1)
            writer.name(decodeConstant(abs3, (6 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(), charArrayOf()).intern())
            writer.value(value.scope)
            writer.endObject()
        }
        val bridgeExit = adapterCounter + 3
        adapterSeed = bridgeExit % 128
        if (bridgeExit % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reads one JSON object or null. The three locals start as null, and a missing property is
     * detected by one of them still being null after the object ends.
     */
    @Throws(IOException::class)
    fun parseRequest(reader: JsonTokenReader): RemoteLoginCodeRequest? {
        adapterSeed = (adapterCounter + 61) % 128
        // A top-level JSON null is consumed and returned as null, with no object parsing.
        if (reader.peek() == JsonTokenReader.Token.NULL) {
            return reader.nextNull() as RemoteLoginCodeRequest?
        }
        reader.beginObject()
        var clientId: String? = null
        var audience: String? = null
        var scope: String? = null
        // If a name appears twice, the later non-null value replaces the earlier one.
        while (reader.hasNext()) {
            when (val selected = reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a name outside options, so that name and its whole
                    // value, nested content included, are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    adapterSeed = (adapterCounter + 75) % 128
                    // An explicit JSON null is consumed without assignment, so a property sent as
                    // null is reported as missing, just like an absent one.
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        clientId = reader.nextString()
                    }
                }
                1 -> {
                    adapterSeed = (adapterCounter + 75) % 128
                    adapterCounter = (adapterSeed + 25) % 128
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        audience = reader.nextString()
                    }
                }
                else -> {
                    adapterSeed = (adapterCounter + 75) % 128
                    adapterCounter = (adapterSeed + 25) % 128
                    adapterSeed = (adapterCounter + 11) % 128
                    // Only index 2 is handled in this branch; it sets scope the same way the other
                    // branches set their fields.
                    if (selected == 2) {
                        if (reader.peek() == JsonTokenReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            scope = reader.nextString()
                        }
                    }
                }
            }
        }
        // endObject must follow the loop so the reader stands past the closing brace before the
        // missing-property checks report the path.
        reader.endObject()
        // Stays null while no property is missing; the first missing property creates it through
        // appendMissing, and later ones append to it.
        var builder: StringBuilder? = null
        if (clientId == null) {
            val propertyName = decodeConstant(8 - KeyEvent.getDeadChar(0, 0), (79 - KeyEvent.normalizeMetaState(0)).toByte(), charArrayOf()).intern()
            val uptimeMillis = SystemClock.uptimeMillis()
            // This first call passes a null builder and two decoded strings, while the later calls
            // pass the existing builder and one string.
            builder = MissingPropertyErrors.appendMissing(null, propertyName, decodeConstant(-16777207 - Color.rgb(0, 0, 0), (101 - (if (uptimeMillis < 0L) -1
            else if (uptimeMillis == 0L) 0
            else 1)).toByte(), charArrayOf()).intern())
        }
        if (audience == null) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            builder = MissingPropertyErrors.appendMissing(builder, decodeConstant(9 - (if (elapsedRealtimeNanos < 0L) -1
            else if (elapsedRealtimeNanos == 0L) 0
            else 1), (111 - KeyEvent.normalizeMetaState(0)).toByte(), charArrayOf()).intern())
        }
        if (scope == null) {
            adapterSeed = (adapterCounter + 113) % 128
            builder = MissingPropertyErrors.appendMissing(builder, decodeConstant((ViewConfiguration.getPressedStateDuration() shr 16) + 5, (ExpandableListView.getPackedPositionGroup(0L) + 6).toByte(), charArrayOf()).intern())
        }
        // The non-null assertions below cannot fail, because builder stays null only when all
        // three properties were read.
        if (builder == null) {
            return RemoteLoginCodeRequest(clientId = clientId!!, audience = audience!!, scope = scope!!)
        }
        val suffix = decodeConstant(10 - TextUtils.getOffsetBefore("", 0), (121 - Process.getGidForName("")).toByte(), charArrayOf()).intern()
        // The message is the accumulated missing-property text, a decoded suffix, the reader's
        // current path and a closing parenthesis.
        throw JsonDataException(builder.append(suffix).append(reader.getPath()).append(')').toString())
    }

    companion object {
        /**
         * Shared by every instance. Because each update is a sum of non-negative values taken
         * modulo 128, the counters stay within 0 to 127.
         */
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var adapterCounter = 0
        private var adapterSeed = 1
        /**
         * Source characters for the substitution table. Each one is mapped through a reflected
         * method before use.
         */
        private val encodedAlphabet = charArrayOf()
        /**
         * Passed through the same reflected method as the alphabet characters; the resulting
         * character code is the table width.
         */
        private const val encodedTableWidth = '\u4842'

        /**
         * Decodes an obfuscated string constant with a pair-substitution cipher over [encodedAlphabet].
         */
        private fun decodeConstant(length: Int, offset: Byte, encoded: CharArray): String {
            // Holds the current pair index, the two characters and their rows and columns, and is
            // passed to the reflected helpers that fill and read those fields.
            val state = PairCipherState()
            // Built fresh on every call, with one mapped character per encodedAlphabet entry, in
            // the same order.
            val alphabet = CharArray(encodedAlphabet.size)
            for (i in encodedAlphabet.indices) {
                alphabet[i] = try {
                    // The reflected method is looked up once and stored under this key, so later
                    // calls skip loadClass and getMethod.
                    var method = ReflectionCache.methods[1950548726]
                    if (method == null) {
                        val fadeShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
                        val classLength = Color.alpha(0) + 16
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(fadeShift, classLength,
                            (58395 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1950548726] = method
                    }
                    (method as Method).invoke(null, encodedAlphabet[i].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a failure in InvocationTargetException; rethrowing its
                    // cause surfaces the exception the target actually threw.
                    throw e.cause ?: e
                }
                decodeCounter = (decodeSeed + 85) % 128
            }

            // Uses the same cached method and key as the alphabet loop, so whichever of the two
            // runs first stores it.
            val width = try {
                var method = ReflectionCache.methods[1950548726]
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val packedSign = if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1
                    val classLength = (ViewConfiguration.getEdgeSlop() shr 16) + 16
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionCache.loadClass(packedSign, classLength,
                        (58395 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1950548726] = method
                }
                ((method as Method).invoke(null, encodedTableWidth.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Output has exactly length characters. Decoding reads encoded only at indices below
            // length.
            val output = CharArray(length)
            val pairedLength: Int
            // With an odd length the last character has no partner, so it is decoded alone by
            // subtracting offset. For example, length 7 gives pairedLength 6, and index 6 is
            // handled here.
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = encoded[pairedLength] - offset.toInt()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                decodeSeed = (decodeCounter + 15) % 128
                state.index = 0
                // Walks the input two characters at a time. state.index advances by 2, so it stays
                // even and index + 1 is always below pairedLength.
                while (state.index < pairedLength) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Two equal characters bypass the table, and each has offset subtracted
                    // directly.
                    if (state.first == state.second) {
                        output[state.index] = state.first - offset.toInt()
                        output[state.index + 1] = state.second - offset.toInt()
                    } else {
                        // A reflected helper fills state from the pair and the width and returns a
                        // column. It is compared with state.secondColumn to pick one of three
                        // table rules.
                        val computedColumn = try {
                            var method = ReflectionCache.methods[-748540928]
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val zoomSign = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1
                                val classLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(zoomSign, classLength,
                                    ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods[-748540928] = method
                            }
                            (method as Method).invoke(null, state, state, width, state, state, width, state, state, width,
                                state, state, width, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case a second reflected helper gives the first table index, and
                        // the second index is computed directly from state.
                        if (computedColumn == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methods[577339667]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                                        TextUtils.lastIndexOf("", '0') + 17,
                                        (AndroidCharacter.getMirror('0').code + 58346).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods[577339667] = method
                                }
                                (method as Method).invoke(null, state, state, width, width, state, state, width, width, state,
                                    width, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Indices are row-major. For example, row 2 and column 3 in a table of
                            // width 5 give 2 * 5 + 3 = 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = alphabet[firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                            decodeCounter = (decodeSeed + 93) % 128
                        } else if (state.firstRow == state.secondRow) {
                            // On a shared row each column moves one place left and wraps around:
                            // with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4. Adding width
                            // first keeps the operand non-negative.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = alphabet[firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Otherwise the two characters swap columns and keep their rows. For
                            // example, with width 5, (row 1, col 0) and (row 3, col 4) give
                            // indices 1 * 5 + 4 = 9 and 3 * 5 + 0 = 15.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            output[state.index] = alphabet[firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output character, the lone odd one included, is XORed with the same fixed mask
            // as a last step.
            for (i in 0 until length) {
                decodeCounter = (decodeSeed + 37) % 128
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            // Callers intern the result, so repeated decodes of the same constant share a single
            // String instance.
            return String(output)
        }
    }
}
