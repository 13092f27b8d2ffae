/*
 * Converts Entry values to and from JSON objects with three properties: two strings and a list of
 * Entry.Item that is handled by a nested list adapter. None of the JSON names are stored as
 * literals. Each one is rebuilt at run time by a companion decoder and then interned. decryptBytes
 * looks up indexes in a decoded character table, and decryptInts runs a 16-round Feistel routine
 * over pairs of 32-bit words. The constructor builds the nested adapter and the name set once, and
 * fromJson and toJson then hand off to readEntry and writeEntry. The companion counters are shared
 * by all instances and are changed on every path.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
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
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter
import com.squareup.moshi.JsonAdapter as ValueAdapter
import com.squareup.moshi.Moshi as AdapterProvider
import com.squareup.moshi.Types as TypeHelper
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty

/**
 * The superclass receives the string returned by decryptName, which is computed before any
 * instance state exists. The provider is used only during initialisation.
 */
class AppMeasurementService(provider: AdapterProvider) : NamedAdapter<Any>(decryptName()) {

    /**
     * Nested adapter for List<Entry.Item>, fetched once from the provider. readEntry and
     * writeEntry both use it for the third property.
     */
    private val itemsAdapter: ValueAdapter<List<Entry.Item>>

    /**
     * Option order sets the indexes that selectName returns in readEntry: 0 for the first string
     * property, 1 for the second and 2 for the list. Any other name gives -1.
     */
    private val options: TokenReader.Options

    init {
        // The decoded string goes to the provider with the list type and an empty annotation set.
        // Every decoder writes its result into a one-element out array.
        val listType = TypeHelper.newParameterizedType(List::class.java, Entry.Item::class.java)
        val annotations = emptySet<Annotation>()
        val complexToFloat = TypedValue.complexToFloat(0)
        // complexToFloat(0) is 0.0f, so the sign term is 0 and itemsLength is 8. decryptInts turns
        // four ints into eight chars, so all eight are kept.
        val itemsLength = 8 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val itemsOut = arrayOfNulls<Any>(1)
        decryptInts(itemsLength, intArrayOf(-179071755, 1268618669, -1460518841, -160684908), itemsOut)
        itemsAdapter = provider.adapter(listType, annotations, (itemsOut[0] as String).intern())

        val firstBytes = byteArrayOf(-104, -107, -105, -115, -118)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Scroll friction is positive, so the sign term is 1 and the offset is 127. This matches
        // the offset writeEntry uses for the same bytes, so the read and written names agree.
        val firstOffset = 128 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val firstOut = arrayOfNulls<Any>(1)
        decryptBytes(null, firstBytes, firstOffset, null, firstOut)
        val firstName = (firstOut[0] as String).intern()

        val maxVolume = AudioTrack.getMaxVolume()
        // A positive max volume gives a length of 7, so the eighth decoded char is dropped from
        // the string.
        val secondLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 6
        val secondOut = arrayOfNulls<Any>(1)
        decryptInts(secondLength, intArrayOf(-1594244612, 1275974058, 1020938837, -1937035959), secondOut)
        val secondName = (secondOut[0] as String).intern()

        val thirdBytes = byteArrayOf(-124, -115, -118, -122, -114)
        // lastIndexOf on an empty string returns -1, which makes the offset 127.
        val thirdOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 128
        val thirdOut = arrayOfNulls<Any>(1)
        decryptBytes(null, thirdBytes, thirdOffset, null, thirdOut)
        val thirdName = (thirdOut[0] as String).intern()

        // The same byte and int inputs are decoded again in writeEntry and readEntry. The option
        // order must therefore stay in step with the index branches in readEntry.
        options = TokenReader.Options.of(firstName, secondName, thirdName)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: TokenReader): Entry? {
        // The counters are advanced modulo 128 around the read. The returned entry does not depend
        // on them.
        val readStep = flowState + 13
        flowCounter = readStep % 128
        val entry = readEntry(reader)
        val doneStep = flowCounter + 1
        flowState = doneStep % 128
        return entry
    }

    /**
     * Casts the untyped value to Entry? and hands it to writeEntry. A value of any other type
     * fails the cast with ClassCastException.
     */
    override fun toJson(writer: TokenWriter, value: Any?) {
        val writeStep = flowState + 19
        flowCounter = writeStep % 128
        writeEntry(writer, value as Entry?)
        if (writeStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun writeEntry(writer: TokenWriter, entry: Entry?) {
        val writeStep = flowCounter + 45
        flowState = writeStep % 128
        // A null entry is written as a JSON null instead of an object.
        if (entry == null) {
            val nullStep = flowCounter + 117
            flowState = nullStep % 128
            if (nullStep % 2 == 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            return
        }
        // Properties are written in a fixed order: the first string, the second string, then the
        // list. Each name is decoded afresh on every call.
        writer.beginObject()

        val nameBytes = byteArrayOf(-104, -107, -105, -115, -118)
        val uptimeMillis = SystemClock.uptimeMillis()
        // Uptime since boot is positive, so the sign term is 1 and the offset is 127, the same as
        // the first option name.
        val nameOffset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 126
        val nameOut = arrayOfNulls<Any>(1)
        decryptBytes(null, nameBytes, nameOffset, null, nameOut)
        writer.name((nameOut[0] as String).intern())
        writer.value(entry.name)

        // getCapsMode with zero requested modes is 0, so the length is 7, matching the second
        // option name.
        val valueLength = TextUtils.getCapsMode("", 0, 0) + 7
        val valueOut = arrayOfNulls<Any>(1)
        decryptInts(valueLength, intArrayOf(-1594244612, 1275974058, 1020938837, -1937035959), valueOut)
        writer.name((valueOut[0] as String).intern())
        writer.value(entry.value)

        val itemsBytes = byteArrayOf(-124, -115, -118, -122, -114)
        // getDeadChar(0, 0) yields 0 here, giving offset 127 for the same bytes as the third
        // option name.
        val itemsOffset = KeyEvent.getDeadChar(0, 0) + 127
        val itemsOut = arrayOfNulls<Any>(1)
        decryptBytes(null, itemsBytes, itemsOffset, null, itemsOut)
        writer.name((itemsOut[0] as String).intern())
        // The list is written by the nested adapter, so its null handling and element format come
        // from that adapter.
        itemsAdapter.toJson(writer, entry.items)

        writer.endObject()
        val doneStep = flowCounter + 37
        flowState = doneStep % 128
    }

    @Throws(IOException::class)
    fun readEntry(reader: TokenReader): Entry? {
        var name: String? = null
        var value: String? = null
        var items: List<Entry.Item>? = null

        // A JSON null returns null straight away, without reading an object.
        if (reader.peek() == TokenReader.Token.NULL) {
            return reader.nextNull()
        }

        reader.beginObject()
        // Each pass consumes one name and its value. If a name repeats, the later value overwrites
        // the earlier one.
        while (reader.hasNext()) {
            val loopStep = flowState + 1
            flowCounter = loopStep % 128
            if (loopStep % 2 != 0) {
                reader.selectName(options)
                throw NullPointerException()
            }
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // Unknown names are skipped along with their values, so extra JSON properties
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null leaves the property null, so it is reported as missing
                // further down.
                0 -> if (reader.peek() == TokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    name = reader.nextString()
                }

                else -> {
                    val selectStep = flowCounter + 119
                    flowState = selectStep % 128
                    when (index) {
                        1 -> if (reader.peek() == TokenReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            value = reader.nextString()
                        }

                        // If the nested adapter returns null, for example for a JSON null, the
                        // list is also treated as missing.
                        2 -> items = itemsAdapter.fromJson(reader)
                    }
                }
            }
        }
        reader.endObject()

        // Stays null until the first missing property is recorded. Each appendMissingProperty call
        // returns the builder to keep using.
        var missingProperties: StringBuilder? = null
        if (name == null) {
            val nameBytes = byteArrayOf(-104, -107, -105, -115, -118)
            val complexToFloat = TypedValue.complexToFloat(0)
            // The sign of complexToFloat(0) is 0, so the offset is 127, matching the first option
            // name.
            val nameOffset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 127
            val nameOut = arrayOfNulls<Any>(1)
            decryptBytes(null, nameBytes, nameOffset, null, nameOut)
            missingProperties = missingProperties.appendMissingProperty((nameOut[0] as String).intern())
            val missingStep = flowState + 49
            flowCounter = missingStep % 128
        } else {
            val presentStep = flowState + 29
            flowCounter = presentStep % 128
        }
        if (value == null) {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // The same length formula as the second option name is used, with the sign of the
            // global action key timeout in place of max volume.
            val valueLength =
                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 6
            val valueOut = arrayOfNulls<Any>(1)
            decryptInts(valueLength, intArrayOf(-1594244612, 1275974058, 1020938837, -1937035959), valueOut)
            missingProperties = missingProperties.appendMissingProperty((valueOut[0] as String).intern())
        }
        if (items == null) {
            val itemsLength = Process.getGidForName("") + 9
            val itemsOut = arrayOfNulls<Any>(1)
            decryptInts(itemsLength, intArrayOf(-179071755, 1268618669, -1460518841, -160684908), itemsOut)
            val itemsName = (itemsOut[0] as String).intern()
            val jsonBytes = byteArrayOf(-124, -115, -118, -122, -114)
            val jsonOffset = 126 - TextUtils.indexOf("", '0')
            val jsonOut = arrayOfNulls<Any>(1)
            decryptBytes(null, jsonBytes, jsonOffset, null, jsonOut)
            // This call passes two decoded strings for the list property, while the string
            // properties pass one.
            missingProperties = missingProperties.appendMissingProperty(itemsName, (jsonOut[0] as String).intern())
            val missingStep = flowState + 47
            flowCounter = missingStep % 128
        }
        // This path is reached only when no property was recorded as missing. The !! operators
        // depend on each missing case having set the builder.
        if (missingProperties == null) {
            return Entry(name!!, value!!, items!!)
        }
        val suffixBytes = byteArrayOf(-103, -123, -125, -117, -116, -103, -125, -117, -113, -103)
        // Scroll bar fade durations below 65536 shift to 0, which makes the offset 127.
        val suffixOffset = 127 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val suffixOut = arrayOfNulls<Any>(1)
        decryptBytes(null, suffixBytes, suffixOffset, null, suffixOut)
        // The message is the missing property list, then the decoded suffix, then the reader path,
        // then a closing parenthesis.
        val message = missingProperties.append((suffixOut[0] as String).intern()).append(reader.path).append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        // Flow counters updated along the string decoding paths.
        private var cipherFlow = 0
        private var cipherCounter = 1

        // Flow counters updated along the reading and writing paths.
        private var flowCounter = 0
        private var flowState = 1

        /**
         * Twenty-five encoded characters. Each is mapped through the reflected method "z" before
         * use, so every byte plus offset must land in 0..24.
         */
        private var alphabet: CharArray? = charArrayOf(
            '\u190f', '\u1963', '\u1966', '\u1967', '\u196a', '\u1969',
            '\u1908', '\u196c', '\u1931', '\u1916', '\u1911', '\u1962', '\u1915', '\u1960', '\u192a', '\u190e',
            '\u190d', '\u1900', '\u191b', '\u196f', '\u1965', '\u1929', '\u1910', '\u196b', '\u19d2'
        )
        /**
         * decryptBytes checks useBytes first and useChars second. Both are true and are never
         * reassigned here, so the byte branch is always the one taken.
         */
        private var useBytes = true
        /**
         * Passed through the reflected method "A" to get the amount subtracted from each looked-up
         * character.
         */
        private var alphabetShift = 42539506
        private var useChars = true
        /**
         * Eighteen entries: index 0..15 is xored in one per round, and 16 and 17 are xored into
         * the halves after the last round.
         */
        private var keySchedule: IntArray? = intArrayOf(
            -213524961, -423096592, -318329936, 1402000752, 103856705, 582823339,
            1716558299, -1414787289, 1832388671, -1177279539, -945869849, 2087659896, 1859834309, -1309005638,
            -1659047137, 227313825, -96640644, -1719190663
        )

        /**
         * The 42 bytes run through the byte table decoder. getTrimmedLength("") is 0, so the
         * offset is 127.
         */
        private fun decryptName(): String {
            val array = byteArrayOf(
                -106, -124, -125, -107, -126, -108, -114, -126, -109, -123, -125, -122, -109, -115, -124, -120,
                -126, -116, -124, -115, -110, -111, -112, -112, -113, -114, -115, -125, -116, -117, -118, -119, -120,
                -126, -124, -121, -122, -123, -124, -125, -126, -127
            )
            val offset = 127 - TextUtils.getTrimmedLength("")
            val obj = arrayOfNulls<Any>(1)
            decryptBytes(null, array, offset, null, obj)
            return (obj[0] as String).intern()
        }

        // Decodes a string from 32-bit blocks with a 16-round block cipher keyed by the key schedule.
        private fun decryptInts(length: Int, data: IntArray, out: Array<Any?>) {
            // BlockState carries the current block index and the two 32-bit halves. The reflected
            // methods receive it and may change it.
            val state = BlockState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // First pass maps each schedule entry through the reflected method "j". Only the size
            // of this result is used afterwards.
            var keys = keySchedule
            if (keys != null) {
                val count = keys.size
                val decoded = IntArray(count)
                for (index in 0 until count) {
                    val keyStep = cipherFlow + 81
                    cipherCounter = keyStep % 128
                    val key = keys[index]
                    decoded[index] = try {
                        val args = arrayOf<Any?>(key)
                        // The Method is looked up and cached under a fixed integer key the first
                        // time, so later calls skip the class load.
                        var method = CipherRuntime.methodCache.get(1950667890)
                        if (method == null) {
                            val first = ViewConfiguration.getKeyRepeatDelay() shr 16
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (CipherRuntime.loadClass(
                                first,
                                17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            CipherRuntime.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException. Rethrowing
                        // the cause lets callers see the underlying exception.
                        throw e.cause ?: e
                    }
                }
                keys = decoded
            }
            val count = keys!!.size
            val roundKeys = IntArray(count)
            // Second pass decodes the schedule again, and these values become the round keys.
            // roundKeys is a copy, so shuffling it leaves keySchedule untouched.
            var source = keySchedule
            if (source != null) {
                val sourceCount = source.size
                val decoded = IntArray(sourceCount)
                for (index in 0 until sourceCount) {
                    val key = source[index]
                    decoded[index] = try {
                        val args = arrayOf<Any?>(key)
                        var method = CipherRuntime.methodCache.get(1950667890)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (CipherRuntime.loadClass(
                                if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                                TextUtils.getOffsetAfter("", 0) + 16,
                                (58394 - TextUtils.indexOf("", "", 0)).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            CipherRuntime.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val copyStep = cipherFlow + 85
                cipherCounter = copyStep % 128
                source = decoded
            }
            System.arraycopy(source, 0, roundKeys, 0, count)
            state.index = 0
            while (true) {
                // Finishes when the index passes the input. The chars array holds two chars per
                // input int, and only the first length of them become the string.
                if (state.index >= data.size) {
                    out[0] = String(chars, 0, length)
                    return
                }
                val blockStep = cipherCounter + 3
                cipherFlow = blockStep % 128
                // Requires data.size to be even, because each block reads data[index] and
                // data[index + 1]. Each int is split into a high and a low 16-bit char.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // The four chars are joined back into two 32-bit halves, so left and right equal
                // the two input ints.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // shuffleKeys is applied to roundKeys before the rounds and again after them. Key
                // order for each block depends on every earlier block.
                BlockState.shuffleKeys(roundKeys)
                // Feistel rounds: left is xored with the round key and mixed by roundFunction. The
                // reflected method "h" combines that result with state to produce the new right
                // half, and the halves then swap.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.roundFunction(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = CipherRuntime.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (CipherRuntime.loadClass(
                                ExpandableListView.getPackedPositionType(0L),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                                (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                            ) as Class<*>).getMethod(
                                "h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            CipherRuntime.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap before the two closing key xors, as the Feistel
                // structure requires.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.shuffleKeys(roundKeys)
                // The four output chars are written at twice the block index. This stays inside
                // chars only while the index moves forward two ints per block.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Nothing else in the loop changes state.index, so the reflected method "k" is
                // what moves the loop to the next block.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = CipherRuntime.methodCache.get(-279142732)
                    if (method == null) {
                        method = (CipherRuntime.loadClass(
                            View.MeasureSpec.getMode(0),
                            16 - ExpandableListView.getPackedPositionType(0L),
                            (58394 - Color.blue(0)).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextStep = cipherFlow + 95
                cipherCounter = nextStep % 128
            }
        }

        // Decodes a string by looking up each index, read backwards, in the decoded alphabet.
        private fun decryptBytes(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            val state = CharDecodeState()
            // The alphabet is decoded again on every call into a local table. The alphabet field
            // itself never changes.
            var table = alphabet
            if (table != null) {
                val tableStep = cipherCounter + 45
                cipherFlow = tableStep % 128
                val count = table.size
                val decoded = CharArray(count)
                for (index in 0 until count) {
                    val c = table[index]
                    decoded[index] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = CipherRuntime.methodCache.get(1951144546)
                        if (method == null) {
                            val first = -1 - ExpandableListView.getPackedPositionChild(0L)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (CipherRuntime.loadClass(
                                first,
                                17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            CipherRuntime.methodCache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val doneStep = cipherFlow + 73
                cipherCounter = doneStep % 128
                table = decoded
            }
            val shift = try {
                val args = arrayOf<Any?>(alphabetShift)
                var method = CipherRuntime.methodCache.get(1949446459)
                if (method == null) {
                    method = (CipherRuntime.loadClass(
                        KeyEvent.keyCodeFromString(""),
                        16 - (Process.myTid() shr 22),
                        (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    CipherRuntime.methodCache.put(1949446459, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte branch needs a non-null bytes array. Every caller in this class passes null
            // for chars and ints.
            if (useBytes) {
                val lengthStep = cipherFlow + 87
                cipherCounter = lengthStep % 128
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val charStep = cipherFlow + 115
                    cipherCounter = charStep % 128
                    // Reads the bytes from the end. For the first option name, the last byte -118
                    // plus offset 127 gives index 9, and the first output char is table[9] minus
                    // shift.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // state.index is advanced only through the reflected method "B", which
                    // receives state. No other step in this loop increments it.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = CipherRuntime.methodCache.get(1773517707)
                        if (method == null) {
                            method = (CipherRuntime.loadClass(
                                KeyEvent.getDeadChar(0, 0),
                                KeyEvent.getDeadChar(0, 0) + 16,
                                (KeyEvent.getDeadChar(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            CipherRuntime.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The char branch works like the byte branch but subtracts the offset from each char
            // code before the table lookup.
            if (useChars) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = CipherRuntime.methodCache.get(1773517707)
                        if (method == null) {
                            val first = -1 - TextUtils.lastIndexOf("", '0', 0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (CipherRuntime.loadClass(
                                first,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                                (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            CipherRuntime.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The int branch also subtracts the offset. It increments the index directly instead
            // of calling a reflected method.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            out[0] = String(result)
        }
    }

}
