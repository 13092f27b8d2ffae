/*
 * Converts StreamData to and from JSON through Moshi's streaming reader and writer, with a
 * required url and an optional stream history id. fromJson and toJson hand the work to
 * readStreamData and writeStreamData, surrounded by checks on two companion counters that every
 * path updates. Every JSON name, the adapter name and the error text come from decryptString,
 * which rebuilds each string from a character grid with the help of reflectively resolved methods
 * cached in ReflectionCache. The counters and cipher fields live in the companion object, so every
 * adapter instance shares them.
 */
package com.raltabex.playback.core.dto

import android.view.KeyEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.CipherState
import o.ReflectionCache
import o.isSameImageRequest
import se.ansman.kotshi.NamedJsonAdapter
import java.lang.reflect.Method

/**
 * JsonAdapter for StreamData.
 */
class KotshiStreamDataJsonAdapter : NamedJsonAdapter<StreamData>(adapterName()) {

    /**
     * selectName returns the position of a key in this table, so the order here fixes the meaning
     * of the indexes in readStreamData: 0 is the url key and 1 is the stream history id key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            urlOptionName(),
            streamHistoryIdOptionName())

    override fun fromJson(reader: JsonReader): StreamData? {
        // With the starting values, adapterToggle 1 gives counter 66, which is even, so the read
        // result is returned; adapterCounter becomes 66.
        val counter = adapterToggle + 65
        adapterCounter = counter % 128
        if (counter % 2 != 0) {
            readStreamData(reader)
            throw NullPointerException()
        }
        // A null result here means the JSON value was a literal null, not that parsing failed.
        return readStreamData(reader)
    }

    override fun toJson(writer: JsonWriter, value: StreamData?) {
        // adapterCounter is even, so counter is odd and parity is 1; the "/ by zero" throw after
        // writing is skipped, and after = odd toggle + 5 is even, so the second throw is skipped
        // too.
        val counter = adapterCounter + 105
        adapterToggle = counter % 128
        val parity = counter % 2
        // The object is written before the parity check, so output reaches the writer before
        // either throw could happen.
        writeStreamData(writer, value)
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        val after = adapterToggle + 5
        adapterCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Writes a JSON null for a null value; otherwise writes a two-field object with url first and
     * the stream history id second.
     */
    private fun writeStreamData(writer: JsonWriter, value: StreamData?) {
        val counter = adapterCounter + 61
        adapterToggle = counter % 128
        if (value == null) {
            // Even when nothing but a null is written, the counter update runs so that
            // adapterCounter stays even (odd toggle + 25).
            val nullCounter = adapterToggle + 25
            adapterCounter = nullCounter % 128
            writer.nullValue()
            return
        }
        writer.beginObject()
        // The names written here come from urlJsonName and streamHistoryIdJsonName, which are
        // separate helpers from the ones that build the read Options.
        writer.name(urlJsonName())
        writer.value(value.url)
        writer.name(streamHistoryIdJsonName())
        writer.value(value.streamHistoryId)
        writer.endObject()
    }

    /**
     * Reads one StreamData object. A JSON null yields null, unknown keys are skipped, a repeated
     * key overwrites the earlier value, and a missing or null url raises JsonDataException.
     */
    private fun readStreamData(reader: JsonReader): StreamData? {
        // adapterToggle is odd, so counter is even and the peek-and-throw branch is skipped; for
        // example 1 + 15 = 16.
        val counter = adapterToggle + 15
        adapterCounter = counter % 128
        if (counter % 2 != 0) {
            reader.peek()
            throw NullPointerException()
        }
        var _url: String? = null
        var _streamHistoryId: String? = null

        // This check comes before beginObject because beginObject would fail on a null token.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<StreamData>()
        }

        reader.beginObject()
        while (reader.hasNext()) {
            val loopCounter = adapterToggle + 47
            adapterCounter = loopCounter % 128
            // The key is consumed here for any matched name; only for index -1 is it left in
            // place, which is why that case calls skipName before skipValue.
            val index = reader.selectName(options)
            // loopCounter is odd toggle + 47, always even, so this throw is not reached on any
            // loop pass.
            if (loopCounter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            when (index) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null url is skipped rather than stored, so _url stays null and the
                    // missing-property error below is thrown, just as when the key is absent.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _url = reader.nextString()
                    }
                }
                else -> {
                    // nameCounter is even adapterCounter + 71, so it is odd and the test below
                    // reduces to index == 1; for example 48 + 71 = 119.
                    val nameCounter = adapterCounter + 71
                    adapterToggle = nameCounter % 128
                    if (if (nameCounter % 2 == 0) index == 0 else index == 1) {
                        // A null stream history id is skipped and the field stays null, which is
                        // allowed because this property is optional.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            _streamHistoryId = reader.nextString()
                            val readCounter = adapterToggle + 113
                            // This update keeps adapterCounter even (odd toggle + 113) for the
                            // next loop pass.
                            adapterCounter = readCounter % 128
                        }
                    }
                }
            }
        }
        // The object is closed before validation, so reader.path in the error message points past
        // the whole object.
        reader.endObject()

        // The builder is created only when url is missing, so its null state doubles as the "all
        // required fields present" flag.
        var missingPropertyBuilder: StringBuilder? = null
        if (_url == null) {
            // The message starts with the builder returned for the url property name; the path
            // prefix, the reader path and a closing parenthesis are appended below.
            missingPropertyBuilder = isSameImageRequest.accessgetALLcp(null, urlPropertyName())
        }
        // Reaching this branch means _url was set, so the non-null assertion holds;
        // streamHistoryId may still be null.
        if (missingPropertyBuilder == null) {
            return StreamData(
                    url = _url!!,
                    streamHistoryId = _streamHistoryId
            )
        }
        throw JsonDataException(missingPropertyBuilder.append(pathPrefix()).append(reader.path).append(')').toString())
    }

    companion object {
        // Opaque-predicate counters: they keep a fixed parity, so the alternative branches are never taken.
        private var adapterCounter: Int = 0
        private var adapterToggle: Int = 1
        /**
         * cipherCounter and cipherToggle follow the same parity pattern inside decryptString: the
         * toggle stays odd and the counter even.
         */
        private var cipherCounter: Int = 0
        private var cipherToggle: Int = 1
        /**
         * Passed through invokeCharMapper to give the row width of the character grid that
         * decryptString indexes into.
         */
        private var xorKey: Char = '\u4841'
        /**
         * Holds the grid characters before mapping; decryptString maps each one through
         * invokeCharMapper on every call instead of storing the result.
         */
        private var encodedChars: CharArray = charArrayOf()

        /**
         * Each name helper builds a length and a shift from platform calls, lets decryptString
         * place the text in out[0], and interns it so equal names share one String instance.
         */
        private fun urlJsonName(): String {
            val out = arrayOfNulls<Any>(1)
            decryptString((3 - android.graphics.Color.blue(0)), (92 - KeyEvent.keyCodeFromString("")).toByte(), charArrayOf(), out)
            return (out[0] as String).intern()
        }

        private fun adapterName(): String {
            val out = arrayOfNulls<Any>(1)
            decryptString((android.text.AndroidCharacter.getMirror('0').toInt() - '\u0013'.toInt()), (68 - (android.view.ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(), charArrayOf(), out)
            return (out[0] as String).intern()
        }

        private fun urlOptionName(): String {
            val out = arrayOfNulls<Any>(1)
            decryptString((android.text.TextUtils.indexOf("", "", 0, 0) + 3), (android.media.AudioTrack.getMaxVolume().compareTo(0) + 91).toByte(), charArrayOf(), out)
            return (out[0] as String).intern()
        }

        private fun streamHistoryIdOptionName(): String {
            val out = arrayOfNulls<Any>(1)
            decryptString((16 - android.text.TextUtils.indexOf("", '0')), (85 + android.graphics.drawable.Drawable.resolveOpacity(0, 0)).toByte(), charArrayOf(), out)
            return (out[0] as String).intern()
        }

        private fun streamHistoryIdJsonName(): String {
            val out = arrayOfNulls<Any>(1)
            decryptString((17 - android.widget.ExpandableListView.getPackedPositionType(0L)), (86 - android.media.AudioTrack.getMaxVolume().compareTo(0)).toByte(), charArrayOf(), out)
            return (out[0] as String).intern()
        }

        private fun urlPropertyName(): String {
            val out = arrayOfNulls<Any>(1)
            decryptString((android.text.TextUtils.indexOf("", '0', 0) + 4), (92 + android.view.Gravity.getAbsoluteGravity(0, 0)).toByte(), charArrayOf(), out)
            return (out[0] as String).intern()
        }

        private fun pathPrefix(): String {
            val out = arrayOfNulls<Any>(1)
            decryptString((11 - android.os.SystemClock.currentThreadTimeMillis().compareTo(-1L)), (KeyEvent.normalizeMetaState(0) + 109).toByte(), charArrayOf(), out)
            return (out[0] as String).intern()
        }

        /**
         * Decodes length characters from source into out[0]. Characters are handled in pairs
         * located in the mapped grid, an odd last character is only shifted, and every result
         * character is then XORed with a constant.
         */
        private fun decryptString(length: Int, shift: Byte, source: CharArray, out: Array<Any?>) {
            try {
                val state = CipherState()
                var encoded: CharArray = encodedChars
                // With cipherToggle 1 this gives 50, which makes oddCounter 75, an odd number, so
                // the odd-length branch below always takes the length - 1 path.
                cipherCounter = (cipherToggle + 49) % 128
                val indices = encoded.indices
                val result = CharArray(indices.count())
                // Every grid character is mapped fresh on each call, so the grid used for lookups
                // is the mapped copy, never encodedChars itself.
                for (index in indices) {
                    val charAtIndex = encoded.get(index)
                    val intValue: Int = charAtIndex.toInt()
                    val mirrored = invokeCharMapper(intValue)
                    result[index] = mirrored
                }
                encoded = result
                val xorFactor: Char = xorKey
                val mirrored = invokeCharMapper(xorFactor.toInt())
                val textChars = CharArray(length)
                // For an odd length, the final character is decoded alone by subtracting shift and
                // lengthDiff becomes length - 1; for example, length 3 pairs indexes 0 and 1 and
                // shifts index 2 alone.
                val lengthDiff: Int = if ((length % 2 != 0)) {
                    val base = cipherCounter
                    val oddCounter = base + 25
                    cipherToggle = oddCounter % 128
                    val lastIndex = if (oddCounter % 2 == 0) {
                        (length + 37).also { textChars[it] = (source[it].toInt() + shift).toChar() }
                    } else {
                        (length - 1).also { textChars[it] = (source[it].toInt() - shift).toChar() }
                    }
                    // This puts cipherToggle back to an odd value (even counter + 81), for example
                    // (50 + 81) % 128 = 3, which keeps the parity pattern going for the next call.
                    cipherToggle = (base + 81) % 128
                    lastIndex
                } else {
                    length
                }
                // Pairs run while state.index < lengthDiff, stepping by 2, so with an even length
                // every character belongs to exactly one pair.
                if (lengthDiff > 1) {
                    state.index = 0
                    while (true) {
                        val rowMultiplier: Int = state.index
                        if (rowMultiplier < lengthDiff) {
                            cipherCounter = (cipherToggle + 63) % 128
                            val originalChar1 = source[state.index]
                            state.first = originalChar1
                            val originalChar2 = source[state.index + 1]
                            state.second = originalChar2
                            // Two equal characters are not looked up in the grid; each one is only
                            // shifted down by shift.
                            if (state.first == state.second) {
                                textChars[state.index] = (state.first.toInt() - shift).toChar()
                                textChars[(state.index + 1)] = (state.second.toInt() - shift).toChar()
                            } else {
                                // The lookup result is compared with state.colB, and the row and
                                // column fields of state are read afterwards, so this call must
                                // run before those fields are used.
                                val firstOccurrence: Int = invokeIndexLookup(state, mirrored)
                                if (firstOccurrence == state.colB) {
                                    val secondOccurrence: Int = invokeCharIndexLookup(state, mirrored)
                                    // A grid position is row * width + column, where width is the
                                    // mapped xorKey; for example row 2, column 3 with width 10
                                    // gives index 23.
                                    val rowMultiplier2 = state.rowB * mirrored.toInt()
                                    val controlRow2: Int = state.colB
                                    val cipherRow2 = rowMultiplier2 + controlRow2
                                    textChars[state.index] = encoded[secondOccurrence]
                                    textChars[(state.index + 1)] = encoded[cipherRow2]
                                } else if (state.rowA == state.rowB) {
                                    val cipherColumnOriginal1: Int = state.colA
                                    val offset: Int = cipherColumnOriginal1
                                    val charsetSize: Int = mirrored.toInt()
                                    val offsetAdjusted: Int = offset + charsetSize - 1
                                    val calculatedColumn1: Int = offsetAdjusted % charsetSize
                                    state.colA = calculatedColumn1
                                    val cipherColumnOriginal2: Int = state.colB
                                    val offset2: Int = cipherColumnOriginal2
                                    val charsetSize2: Int = mirrored.toInt()
                                    val offsetAdjusted2: Int = (offset2 + charsetSize2) - 1
                                    val calculatedColumn2: Int = offsetAdjusted2 % charsetSize2
                                    state.colB = calculatedColumn2
                                    val rowMultiplier3 = state.rowA * mirrored.toInt()
                                    val controlRow3: Int = state.colA
                                    val cipherRow1 = rowMultiplier3 + controlRow3
                                    val rowMultiplier4 = state.rowB * mirrored.toInt()
                                    val controlRow4: Int = state.colB
                                    val cipherRow2 = rowMultiplier4 + controlRow4
                                    textChars[state.index] = encoded[cipherRow1]
                                    textChars[(state.index + 1)] = encoded[cipherRow2]
                                } else {
                                    // For characters in different rows and columns, each keeps its
                                    // own row and takes the other's column.
                                    val rowMultiplier5 = state.rowA * mirrored.toInt()
                                    val controlRow5: Int = state.colB
                                    val cipherRow1 = rowMultiplier5 + controlRow5
                                    val rowMultiplier6 = state.rowB * mirrored.toInt()
                                    val controlRow6: Int = state.colA
                                    val cipherRow2 = rowMultiplier6 + controlRow6
                                    textChars[state.index] = encoded[cipherRow1]
                                    textChars[(state.index + 1)] = encoded[cipherRow2]
                                }
                            }
                            state.index += 2
                        } else {
                            break
                        }
                    }
                }
                for (index in 0 until length) {
                    // The XOR runs over all length characters, so the odd trailing character and
                    // the paired ones get the same final step.
                    textChars[index] = (textChars[index].toInt() xor 0x359a).toChar()
                }
                out[0] = String(textChars)
            } 
            catch (t: Throwable) {

                // Method.invoke wraps errors thrown by the target in an InvocationTargetException,
                // so the cause is rethrown to surface the underlying exception.
                throw t.cause ?: t
            }
        }

        /**
         * Resolves a static one-Int method once, stores it in ReflectionCache.methodCache under a
         * fixed key, and calls it with a null receiver; the cached Method is reused on later
         * calls.
         */
        private fun invokeCharMapper(arg: Int): Char {
            val args = arrayOf<Any?>(arg)
            var m: Any? = ReflectionCache.methodCache[1950548726]
            if (m == null) {
                m = (ReflectionCache.resolveClass(android.view.ViewConfiguration.getKeyRepeatDelay() shr 16, (android.graphics.Color.green(0) + 16), ((android.view.ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>).getMethod("", Int::class.java).also { ReflectionCache.methodCache.put(1950548726, it) }
            }
            return ((m as Method).invoke(null, *args) as Char)
        }

        private fun invokeIndexLookup(state: CipherState, mirrored: Char): Int {
            // The argument order must match the 13-parameter signature passed to getMethod, where
            // each Int slot holds the grid width and every other slot holds the shared state.
            val args = arrayOfNulls<Any>(13)
            args[12] = state
            args[11] = Integer.valueOf(mirrored.toInt())
            args[10] = state
            args[9] = state
            args[8] = Integer.valueOf(mirrored.toInt())
            args[7] = state
            args[6] = state
            args[5] = Integer.valueOf(mirrored.toInt())
            args[4] = state
            args[3] = state
            args[2] = Integer.valueOf(mirrored.toInt())
            args[1] = state
            args[0] = state
            var m: Any? = ReflectionCache.methodCache[-748540928]
            if (m == null) {
                m = (ReflectionCache.resolveClass(android.view.ViewConfiguration.getPressedStateDuration() shr 16, (15 - android.text.TextUtils.indexOf("", '0')), ((android.view.ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java).also { ReflectionCache.methodCache.put(-748540928, it) }
            }
            // The result is unboxed from Integer; decryptString compares it with state.colB.
            return ((m as Method).invoke(null, *args) as Int)
        }

        private fun invokeCharIndexLookup(state: CipherState, mirrored: Char): Int {
            // This 11-argument array follows the parameter type order passed to getMethod below,
            // with the grid width in each Int slot and the shared state in the rest.
            val args = arrayOfNulls<Any>(11)
            args[10] = state
            args[9] = Integer.valueOf(mirrored.toInt())
            args[8] = state
            args[7] = Integer.valueOf(mirrored.toInt())
            args[6] = Integer.valueOf(mirrored.toInt())
            args[5] = state
            args[4] = state
            args[3] = Integer.valueOf(mirrored.toInt())
            args[2] = Integer.valueOf(mirrored.toInt())
            args[1] = state
            args[0] = state
            var m: Any? = ReflectionCache.methodCache[577339667]
            if (m == null) {
                m = (ReflectionCache.resolveClass(android.view.View.MeasureSpec.getMode(0), (17 - android.os.SystemClock.currentThreadTimeMillis().compareTo(-1L)), (58394 - (android.view.ViewConfiguration.getTapTimeout() shr 16)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java, Int::class.java, Any::class.java).also { ReflectionCache.methodCache.put(577339667, it) }
            }
            // The returned Int is used directly as an index into the mapped grid for the first
            // character of the pair.
            return ((m as Method).invoke(null, *args) as Int)
        }
    }
}
