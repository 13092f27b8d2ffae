/*
 * Converts a request object to and from a JSON object with one string field, using Moshi's
 * JsonReader and JsonWriter through a Kotshi named-adapter base. The adapter's name, the field
 * name and part of the error text are built at runtime by decodeString. It runs pairs of encoded
 * ints through a 16-round Feistel loop keyed by a transformed copy of keyTable, and it fetches its
 * helper methods by reflection and caches them in ReflectionCache.methodCache. fromJson hands
 * parsing to readRequest, which fills the field, skips unknown names and raises JsonDataException
 * with the reader path when the field is absent. The companion's counters are static state that
 * every call reads and rewrites, and each one stays in 0..127 through mod 128.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import se.ansman.kotshi.NamedJsonAdapter as BaseAdapter
import o.BlockCipherState
import o.MissingFieldHelper as ErrorFormatter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.ReflectionCache

/**
 * Adapter for CreateReservationRequest. The superclass gets a name decoded from the int blocks
 * below, and the JSON object holds one field, raltabexId.
 */
class KotshiCreateReservationRequestJsonAdapter : BaseAdapter<CreateReservationRequest>(
    decodeName(
        TextUtils.getOffsetAfter("", 0) + 43,
        intArrayOf(
            154726276, 1977237829, -708655780, 1002848605, -1261357663, 1357332187, 1051625644, -142244455,
            -1392150102, -1483430411, 296285377, -335271528, 13037264, -625145234, -1064911037, 1243812359,
            263322143, 1725531917, 645362694, 1186419493, -890363950, -841910155
        )
    )
) {

    /**
     * Built from the same int blocks that toJson decodes for its field name, so the key written
     * out is the one selectName matches at index 0 when reading.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        decodeName(
            View.MeasureSpec.getSize(0) + 10,
            intArrayOf(-1403192982, -468001965, -1520180148, -522923603, 6839886, -1373896460)
        )
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CreateReservationRequest? {
        // The counter step works like this: with sCheckPoint at 0, point is 125, sPoint becomes
        // 125 % 128 = 125, and because 125 is odd the parsed result of readRequest is returned.
        val point = sCheckPoint + 125
        sPoint = point % 128
        if (point % 2 == 0) {
            readRequest(reader)
            throw NullPointerException()
        }
        return readRequest(reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CreateReservationRequest?) {
        // sCheckPoint is taken from sPoint + 11 mod 128, so the writer and reader paths share and
        // advance the same two counters.
        val point = sPoint + 11
        sCheckPoint = point % 128
        if (value == null) {
            val nextPoint = sCheckPoint + 101
            sPoint = nextPoint % 128
            if (nextPoint % 2 == 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            // A null value is written as a JSON null literal, not as an empty object.
            writer.nullValue()
            return
        }
        writer.beginObject()
        // minVolume only feeds the sign term of the length argument, and the blocks are the ones
        // behind options, so the written name matches the parsed one.
        val minVolume = AudioTrack.getMinVolume()
        val intArray: IntArray =
            intArrayOf(-1403192982, -468001965, -1520180148, -522923603, 6839886, -1373896460)
        val `object`: Array<Any?> = arrayOfNulls<Any>(1)
        decodeString(
            10 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1),
            intArray,
            `object`
        )
        // decodeString leaves its text in slot 0 of the one-element array, and it is interned here
        // the same way decodeName interns it.
        writer.name(
            (`object`[0] as String
                    ).intern()
        )
        // The field is written with the string overload of value.
        writer.value(value.raltabexId)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun readRequest(reader: JsonReader): CreateReservationRequest? {
        // A null token is consumed by nextNull, and the method returns null without building a
        // request or checking for the field.
        if (reader.peek() == JsonReader.Token.NULL) {
            val point = sPoint + 23
            sCheckPoint = point % 128
            if (point % 2 != 0) {
                val request: CreateReservationRequest? = reader.nextNull()
                throw NullPointerException()
            }
            return reader.nextNull()
        }
        reader.beginObject()
        // Holds the only field and stays null unless a non-null string value is read for it.
        var raltabexId: String? = null
        while (reader.hasNext()) {
            // selectName gives the position of the name in options, or -1 when the name is not
            // listed there.
            val index = reader.selectName(options)
            if (index != -1) {
                val point = sCheckPoint + 65
                sPoint = point % 128
                if (point % 2 == 0) {
                    throw NullPointerException()
                }
                if (index != 0) {
                    continue
                }
                // An explicit null for raltabexId is skipped, which leaves it null so it is
                // reported as missing below.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                    continue
                }
                // nextString takes the value as text, and when the key appears twice the later
                // value overwrites the earlier one.
                raltabexId = reader.nextString()
                continue
            }
            // Unknown names and their values are both skipped, so extra fields in the input do not
            // fail the parse.
            reader.skipName()
            reader.skipValue()
        }
        // endObject consumes the closing brace before the result or error is built, so the reader
        // is past the whole object either way.
        reader.endObject()
        var builder: StringBuilder? = null
        // A missing or null raltabexId starts an error message through ErrorFormatter instead of
        // throwing at once.
        if (raltabexId == null) {
            // The builder gets null and two decoded strings, and the second one comes from the
            // same blocks as the field name.
            builder = ErrorFormatter.newErrorBuilder(
                null,
                decodeName(
                    KeyEvent.getDeadChar(0, 0) + 9,
                    intArrayOf(-1403192982, -468001965, -1315650289, 1798422995, 985020376, -210877575)
                ),
                decodeName(
                    (KeyEvent.getMaxKeyCode() shr 16) + 10,
                    intArrayOf(-1403192982, -468001965, -1520180148, -522923603, 6839886, -1373896460)
                )
            )
        }
        if (builder == null) {
            // The assertion holds here because builder stays null only when raltabexId was set.
            return CreateReservationRequest(raltabexId!!)
        }
        // The message is the builder's text, then a decoded suffix, then the reader path, then a
        // closing parenthesis.
        throw JsonDataException(
            builder.append(
                decodeName(
                    10 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    intArrayOf(1075977465, 1492017501, -667817577, -1505778040, 16010172, -759357388)
                )
            ).append(reader.getPath()).append(')').toString()
        )
    }

    companion object {
        /**
         * Four counters shared by every adapter call, and each one is written back mod 128 so it
         * stays in 0..127.
         */
        private var sLoopPoint = 0
        private var sNextPoint = 1
        private var sPoint = 1
        private var sCheckPoint = 0
        /**
         * Holds 18 entries: 16 keys are consumed by the rounds and entries 16 and 17 by the final
         * step, and decodeString needs this table to be non-null.
         */
        private var keyTable: IntArray? = intArrayOf(
            450696029, -1506913226, -1959456233, 2126487258, 2030294389, -409580498, 1891941290,
            -1693823880, 845034075, -239408441, 373209540, -171929832, -1387079411, -349862172,
            -2128511811, 1821973429, 1577144070, 2024264301
        )

        /**
         * Wraps decodeString with a fresh one-slot array and returns the interned text.
         */
        private fun decodeName(length: Int, encoded: IntArray): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(length, encoded, out)
            return (out[0] as String).intern()
        }

        // Deciphers the encoded blocks with the key table and stores the first `length` chars in out[0].
        @Throws(Throwable::class)
        private fun decodeString(length: Int, encoded: IntArray, out: Array<Any?>) {
            // state carries the block index in round and the two 32-bit halves in left and right.
            val state = BlockCipherState()
            val chars = CharArray(4)
            // Each encoded int yields two chars, so a 6-int block array gives 12 chars, and length
            // must not exceed that.
            val cs = CharArray(encoded.size * 2)
            var keys: IntArray? = keyTable
            try {
                // First pass: each key is passed through the reflected static method "j" and the
                // results are collected in result.
                if (keys != null) {
                    val size = keys.size
                    val result = IntArray(size)
                    for (i in 0 until size) {
                        // Both branches do the same work. With sLoopPoint at 0, point is 69,
                        // sNextPoint is set to 69, and because 69 is odd the else branch runs.
                        val point = sLoopPoint + 69
                        sNextPoint = point % 128
                        if (point % 2 == 0) {
                            val keyValue = keys[i]
                            // The first call loads the class through ReflectionCache and looks up
                            // "j"(int); later calls reuse the Method stored under the same cache
                            // key.
                            var method: Any? = ReflectionCache.methodCache[1950667890]
                            if (method == null) {
                                val fadeDuration = ViewConfiguration.getScrollBarFadeDuration() shr 16
                                val classLength = 16 - ExpandableListView.getPackedPositionType(0L)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.loadClass(
                                    fadeDuration,
                                    classLength,
                                    (58395 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1)).toChar()
                                ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1950667890] = method
                            }
                            result[i] = (method as Method).invoke(null, keyValue) as Int
                        } else {
                            val keyValue = keys[i]
                            var method: Any? = ReflectionCache.methodCache[1950667890]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.combineMeasuredStates(0, 0),
                                    AndroidCharacter.getMirror('0').code - 32,
                                    (58394 - View.combineMeasuredStates(0, 0)).toChar()
                                ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1950667890] = method
                            }
                            result[i] = (method as Method).invoke(null, keyValue) as Int
                        }
                    }
                    // keys is read only for its size below, and that size equals keyTable's
                    // length.
                    keys = result
                }
                // If keyTable were null, keys would still be null here and the !! would throw
                // NullPointerException.
                val size = keys!!.size
                val roundKeys = IntArray(size)
                var sourceKeys: IntArray? = keyTable
                // Second pass over keyTable through the same "j" method, and its output is the
                // table copied into roundKeys.
                if (sourceKeys != null) {
                    val point = sNextPoint + 25
                    sLoopPoint = point % 128
                    val count: Int
                    val decoded: IntArray
                    if (point % 2 != 0) {
                        count = sourceKeys.size
                        decoded = IntArray(count)
                    } else {
                        count = sourceKeys.size
                        decoded = IntArray(count)
                    }
                    var i = 0
                    while (i < count) {
                        val nextPoint = sNextPoint + 101
                        sLoopPoint = nextPoint % 128
                        if (nextPoint % 2 != 0) {
                            val keyValue = sourceKeys[i]
                            var method: Any? = ReflectionCache.methodCache[1950667890]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    KeyEvent.normalizeMetaState(0),
                                    16 - View.resolveSizeAndState(0, 0, 0),
                                    (TextUtils.getTrimmedLength("") + 58394).toChar()
                                ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1950667890] = method
                            }
                            decoded[i] = (method as Method).invoke(null, keyValue) as Int
                            i = 0
                            continue
                        }
                        val keyValue = sourceKeys[i]
                        var method: Any? = ReflectionCache.methodCache[1950667890]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ImageFormat.getBitsPerPixel(0) + 1,
                                16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (58442 - AndroidCharacter.getMirror('0').code).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1950667890] = method
                        }
                        decoded[i] = (method as Method).invoke(null, keyValue) as Int
                        i++
                    }
                    sourceKeys = decoded
                }
                // roundKeys is a separate array, so expandKey works on it without touching
                // keyTable or the transformed copies.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, size)
                state.round = 0
                // round starts at 0, and nothing in this method assigns it again, so it changes
                // only through the calls that receive state.
                while (state.round < encoded.size) {
                    val point = sLoopPoint + 87
                    sNextPoint = point % 128
                    // Each int gives a high and a low char: 0x00410042 gives chars[0] = 0x0041 and
                    // chars[1] = 0x0042. Reading encoded[round + 1] requires pairs of ints.
                    chars[0] = (encoded[state.round] shr 16).toChar()
                    chars[1] = encoded[state.round].toChar()
                    chars[2] = (encoded[state.round + 1] shr 16).toChar()
                    chars[3] = encoded[state.round + 1].toChar()
                    // Rejoins the 16-bit halves: chars 0x0041 and 0x0042 give left = 0x00410042.
                    state.left = (chars[0].code shl 16) + chars[1].code
                    state.right = (chars[2].code shl 16) + chars[3].code
                    BlockCipherState.expandKey(roundKeys)
                    // Each of the 16 rounds XORs left with a round key, substitutes it, combines
                    // it through the reflected "h", then shifts the halves.
                    for (i in 0 until 16) {
                        state.left = state.left xor roundKeys[i]
                        val substituted = BlockCipherState.substitute(state.left)
                        // "h" is looked up once with an (Object, int, Object, Object) signature
                        // and cached under its own key.
                        var method: Any? = ReflectionCache.methodCache[-1236057948]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.alpha(0),
                                16 - KeyEvent.normalizeMetaState(0),
                                (58393 - TextUtils.indexOf("", '0', 0)).toChar()
                            ) as Class<*>).getMethod(
                                "h",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache[-1236057948] = method
                        }
                        val roundValue = (method as Method).invoke(null, state, substituted, state, state) as Int
                        // Old right becomes left and the value from "h" becomes right, which is
                        // the usual Feistel exchange.
                        state.left = state.right
                        state.right = roundValue
                    }
                    // also swaps the halves in one statement: with left = A and right = B,
                    // afterwards left = B and right = A. This undoes the exchange made in the last
                    // round.
                    state.left = state.right.also { state.right = state.left }
                    // The final step XORs with the last two round keys, so roundKeys needs at
                    // least 18 entries.
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    val bTemp = state.left
                    val rTemp = state.right
                    // Each 32-bit half is split back into a high char and a low char.
                    chars[0] = (state.left ushr 16).toChar()
                    chars[1] = state.left.toChar()
                    chars[2] = (state.right ushr 16).toChar()
                    chars[3] = state.right.toChar()
                    BlockCipherState.expandKey(roundKeys)
                    // The block at index r fills cs[2r] through cs[2r + 3].
                    cs[state.round * 2] = chars[0]
                    cs[state.round * 2 + 1] = chars[1]
                    cs[state.round * 2 + 2] = chars[2]
                    cs[state.round * 2 + 3] = chars[3]
                    // "k" is looked up once, cached, and invoked with state after every block.
                    var method: Any? = ReflectionCache.methodCache[-279142732]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val classOffset =
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1
                        val classLength = 16 - Color.argb(0, 0, 0, 0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            classOffset,
                            classLength,
                            (58394 - (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-279142732] = method
                    }
                    (method as Method).invoke(null, state, state)
                }
                // Only the first length chars are kept, and a length larger than cs.size makes
                // concatToString throw.
                out[0] = cs.concatToString(0, length)
            } catch (th: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so its cause is
                // rethrown to expose the real error. When there is no cause, the original
                // throwable is rethrown.
                val throwable = th.cause
                if (throwable != null) {
                    throw throwable
                }
                throw th
            }
        }
    }
}
