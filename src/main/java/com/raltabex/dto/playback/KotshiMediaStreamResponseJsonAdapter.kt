/*
 * Turns a MediaStreamResponse into a JSON object and back, holding two required-order property
 * names and one adapter name that are all produced at runtime by the private decode routine in the
 * companion. The constructor decodes both property names and builds options from them. fromJson
 * and toJson wrap readMediaStreamResponse and writeMediaStreamResponse, which walk the reader or
 * writer one name/value pair at a time. Every entry point also advances the shared companion
 * counters, so instances share that state across threads and calls.
 */
package com.raltabex.dto.playback

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CipherState
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest

/**
 * The superclass argument is computed before the object exists: decode fills a one-slot array, and
 * its single element is cast to String and interned.
 */
class KotshiMediaStreamResponseJsonAdapter : DatesKt<MediaStreamResponse>(
    arrayOfNulls<Any>(1).also {
        decode(
            37 - TextUtils.indexOf("", '0', 0),
            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 110).toByte(),
            charArrayOf(),
            it
        )
    }.let { (it[0] as String).intern() }
) {
    // Assigned once in init and passed to each selection call in readMediaStreamResponse; the
    // returned index selects which field a value is stored in.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val firstDecoded = arrayOfNulls<Any>(1)
        decode(
            3 - Color.blue(0),
            ((Process.getThreadPriority(0) + 20 shr 6) + 7).toByte(),
            charArrayOf(),
            firstDecoded
        )
        // Interning makes equal decoded text share one String instance, so repeated adapter
        // construction reuses the same name objects.
        val firstName = (firstDecoded[0] as String).intern()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The nested ifs reduce the float to its sign, -1, 0 or 1, so the decoded length is 18, 17
        // or 16 respectively.
        val secondLength = 17 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // Same sign reduction: a negative timeout gives key 31, zero gives 30, and a positive one
        // gives 29.
        val secondKey = (30 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toByte()
        val secondDecoded = arrayOfNulls<Any>(1)
        decode(secondLength, secondKey, charArrayOf(), secondDecoded)
        val secondName = (secondDecoded[0] as String).intern()
        // The read loop stores index 0 in url and index 1 in streamHistoryId, so the order of
        // these two names and those branches must be kept in step.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(firstName, secondName)
    }

    // Adds only counter bookkeeping around readMediaStreamResponse and returns its result
    // unchanged.
    @Throws(IOException::class)
    public override fun fromJson(reader: CloseableReferenceCloseableRefType): MediaStreamResponse? {
        val zero = 2 % 2
        val next = flowCounter + 13
        flowResult = next % 128
        val parity = next % 2
        val response = readMediaStreamResponse(reader)
        val after = flowResult + 25
        flowCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return response
    }

    // Adds only counter bookkeeping around writeMediaStreamResponse.
    @Throws(IOException::class)
    public override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: MediaStreamResponse?) {
        val zero = 2 % 2
        val next = flowResult + 61
        flowCounter = next % 128
        val parity = next % 2
        writeMediaStreamResponse(writer, value)
        if (parity != 0) {
            val unreachable = 69 / 0
        }
    }

    // Writes either a single null marker or an object holding both properties, each name
    // immediately followed by its value.
    @Throws(IOException::class)
    fun writeMediaStreamResponse(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, modelObject: MediaStreamResponse?) {
        val zero = 2 % 2
        val next = flowCounter + 89
        flowResult = next % 128
        val parity = next % 2
        // A null model ends the write after the no-argument writer call, so no object is opened
        // and nothing further is written.
        if (modelObject == null) {
            val nullNext = flowResult + 107
            flowCounter = nullNext % 128
            val nullParity = nullNext % 2
            writer.findIgnoreUnknownProperties()
            return
        }
        // Opens the object; the name/value pairs that follow are written in the fixed order url,
        // then streamHistoryId.
        writer.accessgetALLcp()
        val firstDecoded = arrayOfNulls<Any>(1)
        decode(
            2 - TextUtils.indexOf("", '0', 0),
            (TextUtils.getOffsetBefore("", 0) + 7).toByte(),
            charArrayOf(),
            firstDecoded
        )
        // The name must be written before its value, since the writer receives the value through a
        // separate call.
        writer.findIgnoreUnknownProperties((firstDecoded[0] as String).intern())
        writer.ProtoBufTypeBuilder(modelObject.url)
        val secondDecoded = arrayOfNulls<Any>(1)
        decode(
            17 - View.MeasureSpec.getSize(0),
            (TextUtils.indexOf("", '0') + 30).toByte(),
            charArrayOf(),
            secondDecoded
        )
        writer.findIgnoreUnknownProperties((secondDecoded[0] as String).intern())
        writer.ProtoBufTypeBuilder(modelObject.streamHistoryId)
        // Closes the object only after both pairs, matching the opening call above.
        writer.setIconSize()
    }

    // Returns the null result for a JSON null token; otherwise reads an object and builds
    // MediaStreamResponse, failing with JsonDataException when url is absent.
    @Throws(IOException::class)
    fun readMediaStreamResponse(reader: CloseableReferenceCloseableRefType): MediaStreamResponse? {
        val zero = 2 % 2
        // A null token short-circuits before the object is opened, returning whatever the reader
        // call yields cast to a nullable response.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val response = reader.accessconstructMessage() as MediaStreamResponse?
            val next = flowCounter + 13
            flowResult = next % 128
            if (next % 2 == 0) {
                val unreachable = 24 / 0
            }
            return response
        }

        reader.accessgetALLcp()
        var errors: StringBuilder? = null
        var url: String? = null
        var streamHistoryId: String? = null
        // Each pass handles exactly one name and its value, so the loop ends when the reader
        // reports no further entries.
        while (reader.getPurchaseDetailsMap()) {
            val next = flowCounter + 119
            flowResult = next % 128
            val parity = next % 2
            // Indices are relative to options: 0 for the first decoded name, 1 for the second, and
            // -1 for a name matching neither.
            when (val index = reader.accessgetALLcp(options)) {
                -1 -> {
                    // For an unmatched name the loop moves on after these two reader calls without
                    // storing anything.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                0 -> {
                    // A null value leaves url unset, so an object with a null url fails the same
                    // way as one without it.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val nullNext = flowCounter + 121
                        flowResult = nullNext % 128
                        val nullParity = nullNext % 2
                        reader.printStackTrace()
                    } else {
                        url = reader.updateHead()
                    }
                }
                else -> {
                    // Any index other than 0, 1 or -1 falls through here and, failing the index ==
                    // 1 test, is dropped.
                    val other = flowCounter + 91
                    flowResult = other % 128
                    if (index == 1) {
                        // Unlike url, a null or missing streamHistoryId is not checked and reaches
                        // the constructor as null.
                        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            val nullNext = flowCounter + 95
                            flowResult = nullNext % 128
                            val nullParity = nullNext % 2
                            reader.printStackTrace()
                        } else {
                            streamHistoryId = reader.updateHead()
                        }
                    }
                }
            }
        }
        // Closes the object before validation, so the error path reports after the whole object
        // has been consumed.
        reader.findIgnoreUnknownProperties()
        // url is the only property whose absence is treated as an error; errors is assigned only
        // on this path.
        if (url == null) {
            val decoded = arrayOfNulls<Any>(1)
            decode(
                Color.red(0) + 3,
                (7 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte(),
                charArrayOf(),
                decoded
            )
            errors = isSameImageRequest.accessgetALLcp(null, (decoded[0] as String).intern())
        }
        if (errors == null) {
            // With errors still null, url was set in the loop; for example an object with only
            // streamHistoryId never gets here.
            return MediaStreamResponse(url!!, streamHistoryId)
        }
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val decoded = arrayOfNulls<Any>(1)
        decode(
            9 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
            (72 - TextUtils.indexOf("", "", 0)).toByte(),
            charArrayOf(),
            decoded
        )
        // The message is the builder's text followed by decoded text, the reader's
        // ChannelKtcollect1 result and a closing parenthesis.
        val message = errors.append((decoded[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        // Counters that only feed the parity checks spread through this class.
        private var decodeCounter = 0
        private var decodeResult = 1
        private var flowCounter = 0
        private var flowResult = 1

        /**
         * When non-null, decode maps each character through a cached reflective method into a
         * fresh array; this field itself is left as is.
         */
        private val substitutionTable: CharArray? = charArrayOf()
        /**
         * Run through the same reflective mapping as the table characters; the result is the row
         * width used in every row * width + column position.
         */
        private val encodedTableWidth = '\u4841'

        /**
         * Decodes [length] characters of [encoded] into a string stored in out[0]: character pairs are
         * substituted through the table of width [encodedTableWidth], an odd trailing character is shifted
         * back by [key], and every character is finally XORed with a fixed mask.
         */
        private fun decode(length: Int, key: Byte, encoded: CharArray, out: Array<Any?>) {
            // Each call builds its result locally; the only shared writes are to the two decode
            // counters.
            val zero = 2 % 2
            // Holds the current pair index, the two characters of the pair and, after the lookup
            // call, their rows and columns.
            val state = CipherState()
            var table: CharArray? = substitutionTable
            if (table != null) {
                val next = decodeCounter + 85
                decodeResult = next % 128
                val parity = next % 2
                val size = table.size
                val decodedTable = CharArray(size)
                for (position in 0 until size) {
                    val original = table[position]
                    val decodedChar: Char = try {
                        val args = arrayOf<Any?>(original.code)
                        // The table mapping and the width mapping share cache key 1950548726, so
                        // whichever loads first serves both.
                        var method = MethodCache.methods.get(1950548726)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (MethodCache.loadClass(
                                1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                Color.green(0) + 16,
                                (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            MethodCache.methods.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception from the target in
                        // InvocationTargetException; rethrowing its cause surfaces the original
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    decodedTable[position] = decodedChar
                }
                table = decodedTable
            }

            val encodedWidth = encodedTableWidth
            val width: Char = try {
                val args = arrayOf<Any?>(encodedWidth.code)
                var method = MethodCache.methods.get(1950548726)
                if (method == null) {
                    method = (MethodCache.loadClass(
                        ExpandableListView.getPackedPositionChild(0L) + 1,
                        (KeyEvent.getMaxKeyCode() shr 16) + 16,
                        (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.java)
                    MethodCache.methods.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairEnd: Int
            // For length 5, pairEnd is 4: index 4 is only shifted back by key, while indices 0-1
            // and 2-3 are decoded as pairs.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (encoded[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            // A length of 0 or 1 skips pair decoding entirely, leaving only the final mask step.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Identical characters cannot be told apart by table position, so both are
                    // only shifted back by key.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // Locates both characters of the pair in the table.
                        val firstColumn: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = MethodCache.methods.get(-748540928)
                            if (method == null) {
                                val alpha = Color.alpha(0)
                                val classKey = KeyEvent.normalizeMetaState(0) + 16
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                method = (MethodCache.loadClass(
                                    alpha,
                                    classKey,
                                    (58395 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                )
                                MethodCache.methods.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The returned column equals the second character's column, so both lie in
                        // one column and the first position comes from a second reflective call.
                        if (firstColumn == state.secondColumn) {
                            val firstPosition: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = MethodCache.methods.get(577339667)
                                if (method == null) {
                                    method = (MethodCache.loadClass(
                                        ViewConfiguration.getEdgeSlop() shr 16,
                                        (Process.getThreadPriority(0) + 20 shr 6) + 16,
                                        (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                    MethodCache.methods.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major indexing: with width 5, row 2 and column 3 give position
                            // 13.
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            val next = decodeResult + 17
                            decodeCounter = next % 128
                            val parity = next % 2
                            // Adding width - 1 before the modulus moves each column one to the
                            // left with wraparound: with width 5, column 0 becomes 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstPosition = state.firstRow * width.code + state.firstColumn
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                            val after = decodeCounter + 21
                            decodeResult = after % 128
                            val afterParity = after % 2
                        } else {
                            // Neither row nor column is shared, so each character takes the
                            // other's column on its own row; with width 5, (1,0) and (3,4) give
                            // positions 9 and 15.
                            val firstPosition = state.firstRow * width.code + state.secondColumn
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        }
                    }
                    // Advances by two because each pass writes two result slots.
                    state.index += 2
                }
            }
            val next = decodeCounter + 21
            decodeResult = next % 128
            val parity = next % 2
            // The mask applies to every character, including the odd trailing one and the
            // identical pairs, after all other steps.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            // The caller reads the string back from out[0], which is why every call site passes a
            // one-element array.
            out[0] = String(result)
        }
    }
}
