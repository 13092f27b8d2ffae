/*
 * Converts TokenSessionExchangeResponse to and from JSON with Moshi, carrying a single string
 * property, sessionId. fromJson and toJson only delegate to readResponse and writeResponse, which
 * hold the logic. Every JSON name, including the adapter name passed to NamedJsonAdapter, is
 * produced at runtime by the companion's decrypt rather than written as a literal, and each result
 * is interned. decrypt finds its helper methods by reflection through ReflectionCache and reads
 * the companion fields lastChar and encryptedChars, which every call shares, while its per-call
 * state lives in a local CipherState.
 */
package com.raltabex.dto.auth

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CipherState
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method

/**
 * The name handed to NamedJsonAdapter is computed once, when the adapter is constructed, so any
 * exception raised inside decrypt surfaces from the constructor.
 */
class KotshiTokenSessionExchangeResponseJsonAdapter : NamedJsonAdapter<TokenSessionExchangeResponse>(
    decrypt(
        Drawable.resolveOpacity(0, 0) + 47,
        (105 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
        charArrayOf()
    ).intern()
) {

    /**
     * Built once per adapter, so selectName can match the decoded key without running decrypt
     * again for each object read. The options hold exactly one name, which is why readResponse
     * only handles the indices -1 and 0.
     */
    private val options: JsonReader.Options = run {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The shift argument is the sign of the scroll friction plus 65: a positive friction gives
        // 66, zero gives 65 and a negative one gives 64.
        val firstName = decrypt(
            TextUtils.lastIndexOf("", '0', 0) + 11,
            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 65).toByte(),
            charArrayOf()
        ).intern()
        JsonReader.Options.of(firstName)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TokenSessionExchangeResponse? {
        return readResponse(reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TokenSessionExchangeResponse?) {
        writeResponse(writer, value)
    }

    @Throws(IOException::class)
    private fun writeResponse(writer: JsonWriter, objectResponse: TokenSessionExchangeResponse?) {
        // A null response is written as JSON null rather than as an empty object, matching
        // readResponse, which returns null when it reads a JSON null.
        if (objectResponse == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        run {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            // The written name is decoded on every call from its own arguments, separately from
            // the name held in options. Here the shift is the sign of the packed group position
            // plus 66.
            val firstName1 = decrypt(
                9 - KeyEvent.getModifierMetaStateMask().toByte(),
                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 66).toByte(),
                charArrayOf()
            ).intern()
            writer.name(firstName1)
            // sessionId is written even when it is null. Whether the name then appears in the
            // output depends on the writer's serializeNulls setting.
            writer.value(objectResponse.sessionId)
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    private fun readResponse(reader: JsonReader): TokenSessionExchangeResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        // The presence flag is kept apart from the value so that an explicit JSON null can be told
        // apart from a missing key, since both leave node_sessionId null.
        var node_sessionId: String? = null
        var isPresent_sessionId = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null value is consumed with skipValue because nextString would throw on
                    // null. The key still counts as present.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        node_sessionId = reader.nextString()
                    }
                    // Duplicate keys are not rejected: each occurrence overwrites the value, so
                    // the last one wins.
                    isPresent_sessionId = true
                }
            }
        }
        reader.endObject()

        val objectResponse = TokenSessionExchangeResponse()
        // The result starts from a default-constructed response and overrides sessionId only when
        // the key was seen. A body where the key holds null yields sessionId null, while a body
        // without the key keeps the default that TokenSessionExchangeResponse provides.
        return objectResponse.copy(sessionId = if (isPresent_sessionId) node_sessionId else objectResponse.sessionId)
    }

    companion object {
        /**
         * lastChar is passed through the reflected per-character method to obtain key, and the
         * code of key is the width of the lookup table.
         */
        private var lastChar: Char = '\u4841'

        /**
         * encryptedChars is the source of the lookup table. Each of its chars is mapped through
         * the same reflected method before use, and when the field is null the mapping is skipped
         * and alphabet stays null.
         */
        private var encryptedChars: CharArray? = charArrayOf()

        // Decodes an obfuscated string: character pairs are looked up in a keyed table,
        // then every character is XOR-ed with a fixed mask.
        @JvmStatic
        private fun decrypt(length: Int, shift: Byte, data: CharArray): String {
            // Holds the cursor (operator) and the current pair's characters, rows and columns. The
            // reflected helpers receive it as arguments, and the branches below read and change
            // those fields.
            val decryptor = CipherState()
            var alphabet = encryptedChars
            if (alphabet != null) {
                val outputArray = CharArray(alphabet.size)
                var i = 0
                while (i < alphabet.size) {
                    val it = alphabet[i]
                    val returned = try {
                        // Reflected methods are cached under fixed integer keys, so loadClass and
                        // getMethod run only on the first lookup. This key is shared with the
                        // lookup for key below, so whichever lookup runs first fills the cache for
                        // both.
                        var method = ReflectionCache.methods.get(1950548726)
                        if (method == null) {
                            val packedPositionType = ExpandableListView.getPackedPositionType(0L)
                            val classIndex = Color.blue(0) + 16
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(
                                packedPositionType,
                                classIndex,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950548726, method)
                        }
                        (method as Method).invoke(null, it.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invocation wraps exceptions thrown by the target, so the
                        // cause is rethrown to show callers the underlying error. When there is no
                        // cause, the exception itself is rethrown.
                        throw e.cause ?: e
                    }
                    outputArray[i] = returned
                    i++
                }
                alphabet = outputArray
            }

            val key = try {
                var method = ReflectionCache.methods.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getTapTimeout() shr 16,
                        (Process.myTid() shr 22) + 16,
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1950548726, method)
                }
                (method as Method).invoke(null, lastChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // An odd length leaves one trailing character outside the pairs, and it is decoded
            // alone by subtracting shift. For example, length 47 gives pairLength 46, and index 46
            // is decoded here.
            val output = CharArray(length)
            val pairLength: Int
            if (length % 2 != 0) {
                pairLength = length - 1
                output[pairLength] = (data[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            // The pair loop advances two positions at a time. When there are fewer than two paired
            // characters, only the trailing-character step and the final mask apply.
            if (pairLength > 1) {
                decryptor.operator = 0
                while (decryptor.operator < pairLength) {
                    decryptor.firstChar = data[decryptor.operator]
                    decryptor.secondChar = data[decryptor.operator + 1]
                    // A pair of identical characters skips the table, and each character is
                    // decoded by subtracting shift.
                    if (decryptor.firstChar == decryptor.secondChar) {
                        output[decryptor.operator] = (decryptor.firstChar.code - shift).toChar()
                        output[decryptor.operator + 1] = (decryptor.secondChar.code - shift).toChar()
                    } else {
                        // The reflected helper returns a column computed from decryptor and key.
                        // The branches below compare it with the columns stored on decryptor and
                        // read the rows stored there.
                        val column = try {
                            val args = arrayOf<Any>(
                                decryptor, decryptor, key.code, decryptor, decryptor, key.code, decryptor,
                                decryptor, key.code, decryptor, decryptor, key.code, decryptor
                            )
                            var method = ReflectionCache.methods.get(-748540928)
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
                                    16 - TextUtils.getOffsetBefore("", 0),
                                    (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals the second column, the first character's
                        // index comes from another reflected helper, and the second character's
                        // index comes from its stored row and column.
                        if (column == decryptor.secondColumn) {
                            val shiftedIndex = try {
                                val args = arrayOf<Any>(
                                    decryptor, decryptor, key.code, key.code, decryptor, decryptor,
                                    key.code, key.code, decryptor, key.code, decryptor
                                )
                                var method = ReflectionCache.methods.get(577339667)
                                if (method == null) {
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    val classGroup = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1
                                    val classIndex = (ViewConfiguration.getPressedStateDuration() shr 16) + 16
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    method = (ReflectionCache.loadClass(
                                        classGroup,
                                        classIndex,
                                        (58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Indices are row * key.code + column, giving a row-major table
                            // key.code wide. For example, row 2, column 3 with width 5 gives index
                            // 13.
                            val secondIndex = decryptor.secondRow * key.code + decryptor.secondColumn
                            output[decryptor.operator] = alphabet!![shiftedIndex]
                            output[decryptor.operator + 1] = alphabet[secondIndex]
                        } else if (decryptor.firstRow == decryptor.secondRow) {
                            // When both characters share a row, each column moves one step left
                            // with wrap-around. Adding key.code - 1 instead of subtracting 1 keeps
                            // the value non-negative, so with width 5 column 0 becomes 4 and
                            // column 3 becomes 2.
                            decryptor.firstColumn = (decryptor.firstColumn + key.code - 1) % key.code
                            decryptor.secondColumn = (decryptor.secondColumn + key.code - 1) % key.code
                            val firstIndex = decryptor.firstRow * key.code + decryptor.firstColumn
                            val secondIndex = decryptor.secondRow * key.code + decryptor.secondColumn
                            output[decryptor.operator] = alphabet!![firstIndex]
                            output[decryptor.operator + 1] = alphabet[secondIndex]
                        } else {
                            // When rows and columns both differ, each character keeps its own row
                            // and takes the other character's column, landing on the opposite
                            // corners of the rectangle the pair spans.
                            val firstIndex = decryptor.firstRow * key.code + decryptor.secondColumn
                            val secondIndex = decryptor.secondRow * key.code + decryptor.firstColumn
                            output[decryptor.operator] = alphabet!![firstIndex]
                            output[decryptor.operator + 1] = alphabet[secondIndex]
                        }
                    }
                    decryptor.operator += 2
                }
            }
            // The mask runs after the pair step and covers every position, including the trailing
            // odd character decoded earlier.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            return String(output)
        }
    }
}
