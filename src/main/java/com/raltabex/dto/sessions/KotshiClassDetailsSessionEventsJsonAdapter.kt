/*
 * Reads and writes ClassDetailsSessionEvents as a JSON object with one field that holds a list of
 * ClassDetailsSession. The list itself goes through a Moshi adapter built in the constructor. The
 * field name is never kept as a literal. The constructor and the typed toJson each rebuild it by
 * passing a byte array and an offset to the companion's decode, which maps a character table
 * through methods loaded at runtime and reads the bytes from the end. fromJson and the untyped
 * toJson are the entry points and forward to readEvents and the typed toJson. Every method steps
 * counters held in the companion object, so they are shared by all instances and depend on call
 * order.
 */
package com.raltabex.dto.sessions

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import app.RuntimeClasses
import com.squareup.moshi.Types

/**
 * Passes the string built by superName to NamedJsonAdapter, so the adapter's name is fixed when
 * the object is constructed.
 */
internal class KotshiClassDetailsSessionEventsJsonAdapter : NamedJsonAdapter<Any> {
    /**
     * Handles the list value in both directions. It is looked up once in the constructor with the
     * decoded field name, and the adapter never replaces it.
     */
    private val dataAdapter: JsonAdapter<List<ClassDetailsSession>>

    /**
     * Built from the same decoded name as the one written in toJson, so selectName returns 0 for
     * that key and -1 for every other key.
     */
    private val options: JsonReader.Options

    /**
     * Gets its value from readEvents and returns it as Any? to fit NamedJsonAdapter<Any>. The
     * counter step here moves the value from stateCounter into stateIndex: with stateCounter at 0,
     * step is 103 and stateIndex becomes 103.
     */
    public override fun fromJson(reader: JsonReader): Any? {
        val sumOfRange: Int = 2 % 2
        val step = stateCounter + 103
        stateIndex = step % 128
        if (step % 2 == 0) {
            readEvents(reader)
            throw NullPointerException()
        }
        val events = readEvents(reader)
        val nextStep = stateIndex + 21
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return events
    }

    /**
     * The cast fails with ClassCastException when given a non-null value of another type. A null
     * value passes through, and the typed overload writes JSON null for it.
     */
    public override fun toJson(writer: JsonWriter, value: Any?): Unit {
        val timesAssign: Int = 2 % 2
        val step = stateIndex + 73
        stateCounter = step % 128
        val stepParity = step % 2
        toJson(writer, value as ClassDetailsSessionEvents?)
        val endStep = stateCounter + 89
        stateIndex = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Writes either a JSON null or an object with exactly one name/value pair, and closes the
     * object before returning.
     */
    public fun toJson(writer: JsonWriter, value: ClassDetailsSessionEvents?): Unit {
        val sumOfRange: Int = 2 % 2
        val step = stateCounter + 9
        stateIndex = step % 128
        val stepParity = step % 2
        if (value == null) {
            writer.nullValue()
            val nullStep = stateIndex + 85
            stateCounter = nullStep % 128
            if (nullStep % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        writer.beginObject()
        val nameBytes = byteArrayOf(-117, -125, -117, -118)
        // resolveSize with a zero measure spec returns the given size of 0, so the offset is 127,
        // the same value the constructor uses for this byte array.
        val nameOffset = 127 - View.resolveSize(0, 0)
        val nameOut = arrayOfNulls<Any>(1)
        // decode returns its result through the one-slot array instead of a return value. The
        // written name therefore always equals the key in options, so output from this method can
        // be read back by readEvents.
        decode(null, nameBytes, nameOffset, null, nameOut)
        writer.name((nameOut[0] as String).intern())
        // Passes value.data to dataAdapter, which handles a null list as well as a filled one.
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
        val endStep = stateIndex + 25
        stateCounter = endStep % 128
        if (endStep % 2 != 0) {
            throw ArithmeticException()
        }
    }

    /**
     * A JSON null token yields a null result. Otherwise it reads the object's members in any
     * order. A missing key leaves data null, and ClassDetailsSessionEvents is still built with
     * that null.
     */
    public fun readEvents(reader: JsonReader): ClassDetailsSessionEvents? {
        val remV: Int = 2 % 2
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ClassDetailsSessionEvents>()
        } else {
            var data: List<ClassDetailsSession>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val step = stateCounter + 37
                stateIndex = step % 128
                val stepParity = step % 2
                // Matching against the prepared options compares the name without allocating a
                // string.
                val i: Int = reader.selectName(options)
                // An unknown member needs both skipName and skipValue. Skipping only the name
                // would leave its value to be read as the next name.
                if (i == -1) {
                    reader.skipName()
                    reader.skipValue()
                    val skipStep = stateIndex + 121
                    stateCounter = skipStep % 128
                    if (skipStep % 2 != 0) {
                        val mod: Int = 3 / 3
                    }
                } else if (i == 0) {
                    // If the key appears more than once, each later value overwrites the earlier
                    // one, so the last one wins.
                    data = dataAdapter.fromJson(reader)
                }
            }
            // Must come after the loop has used up every member. Otherwise the reader is not at
            // the object's end.
            reader.endObject()
            return ClassDetailsSessionEvents(data)
        }
    }

    /**
     * Builds the parameterized type List<ClassDetailsSession> so Moshi picks a list adapter whose
     * elements are ClassDetailsSession. The empty annotation set means no qualifier narrows the
     * lookup.
     */
    public constructor(moshi: Moshi) : super(superName()) {
        val type = Types.newParameterizedType(List::class.java, ClassDetailsSession::class.java)
        val annotations = emptySet<Annotation>()
        val adapterBytes = byteArrayOf(-117, -125, -117, -118)
        val adapterOffset = 127 - View.resolveSize(0, 0)
        val adapterOut = arrayOfNulls<Any>(1)
        decode(null, adapterBytes, adapterOffset, null, adapterOut)
        dataAdapter = moshi.adapter<List<ClassDetailsSession>>(type, annotations, (adapterOut[0] as String).intern())
        val optionBytes = byteArrayOf(-117, -125, -117, -118)
        // getOffsetBefore on an empty string at offset 0 returns 0, so this offset is also 127.
        // The options key therefore matches the name written by toJson.
        val optionOffset = 127 - TextUtils.getOffsetBefore("", 0)
        val optionOut = arrayOfNulls<Any>(1)
        decode(null, optionBytes, optionOffset, null, optionOut)
        options = JsonReader.Options.of((optionOut[0] as String).intern())
    }

    public companion object {
        /**
         * The offset depends on the sign of the thread CPU time. A positive reading gives 127, and
         * a reading of exactly 0 gives 126, so the same bytes can produce different text in those
         * two cases.
         */
        private fun superName(): String {
            val nameBytes = byteArrayOf(
                -106, -124, -125, -120, -115, -107, -108, -120, -126, -122, -124, -124, -115, -109, -124, -111,
                -122, -117, -125, -115, -110, -124, -124, -117, -111, -112, -113, -114, -115, -125, -116, -117, -118,
                -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127
            )
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val offset = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 126
            val out = arrayOfNulls<Any>(1)
            decode(null, nameBytes, offset, null, out)
            return (out[0] as String).intern()
        }

        // Running counters stepped on each call of the decoder.
        private var nextStateA:Int = 0

        private var nextStateB:Int = 1

        // Running counters stepped on each call of the adapter methods.
        private var stateIndex:Int = 1

        private var stateCounter:Int = 0

        /**
         * decode maps this table before use and leaves the field itself unchanged. Each byte plus
         * its offset must land inside the table's 22 entries, or indexing throws
         * ArrayIndexOutOfBoundsException.
         */
        private var charTable:CharArray? = charArrayOf(
            '\u1925', '\u1919', '\u191c', '\u191d', '\u1900', '\u1907', '\u1926',
            '\u191a', '\u192f', '\u190c', '\u190f', '\u1918', '\u1903', '\u191e', '\u19c0', '\u192d', '\u1904',
            '\u192c', '\u193d', '\u1923', '\u1912', '\u19c7'
        )

        /**
         * When true, decode takes the byte-array path and returns before the other paths are
         * checked.
         */
        private var useCharTable:Boolean = true

        /**
         * Checked only when useCharTable is false. It chooses the char-array path over the
         * int-array path.
         */
        private var useAltPath:Boolean = true

        /**
         * Goes through the runtime method "A" to get the amount subtracted from every output
         * character's code.
         */
        private var key:Int = 42539496

        // Maps the character table through runtime-loaded methods, then builds a string by reading it
        // backwards through the given indices; the result is stored in out[0].
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            val unusedParity: Int = 2 % 2
            // Holds the length and the current index. On the first two paths the runtime method
            // "B" advances the index, because those loops never increment it themselves.
            val state = DecodeState()
            var table: CharArray? = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val step = nextStateB + 103
                    nextStateA = step % 128
                    val stepParity = step % 2
                    val c = table[i]
                    val charValue: Char
                    try {
                        // Methods are cached under fixed integer keys, so each class is loaded and
                        // each method looked up only on the first call.
                        var method: Any? = RuntimeClasses.methodCache.get(1951144546)
                        if (method == null) {
                            val first = -1 - TextUtils.lastIndexOf("", '0', 0)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (RuntimeClasses.loadClass(
                                first,
                                16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(1951144546, method)
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by the invoked method. Rethrowing
                        // the cause lets callers see the original exception rather than the
                        // wrapper.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[i] = charValue
                }
                // Only the local reference is replaced, so the mapping runs again on every decode
                // call.
                table = mapped
            }
            val keyValue = key
            val intValue: Int
            try {
                var method: Any? = RuntimeClasses.methodCache.get(1949446459)
                if (method == null) {
                    val first = ViewConfiguration.getTapTimeout() shr 16
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (RuntimeClasses.loadClass(
                        first,
                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 17,
                        (58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache.put(1949446459, method)
                }
                intValue = (method as Method).invoke(null, keyValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useCharTable) {
                val step = nextStateA + 7
                nextStateB = step % 128
                val stepParity = step % 2
                // On this path bytes must be non-null. The other two arrays may be null because
                // they are never read here.
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val loopStep = nextStateA + 75
                    nextStateB = loopStep % 128
                    val loopParity = loopStep % 2
                    // Output is built from the end of the input backwards. For a length of 4,
                    // result[0] comes from bytes[3] and result[3] from bytes[0]. Each signed byte
                    // plus the offset gives the table index.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - intValue).toChar()
                    try {
                        var method: Any? = RuntimeClasses.methodCache.get(1773517707)
                        if (method == null) {
                            method = (RuntimeClasses.loadClass(
                                ImageFormat.getBitsPerPixel(0) + 1,
                                TextUtils.getTrimmedLength("") + 16,
                                (58394 - Color.argb(0, 0, 0, 0)).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useAltPath) {
                val step = nextStateA + 19
                nextStateB = step % 128
                val result: CharArray
                if (step % 2 == 0) {
                    state.length = chars!!.size
                    result = CharArray(state.length)
                    state.index = 1
                } else {
                    state.length = chars!!.size
                    result = CharArray(state.length)
                    state.index = 0
                }
                while (state.index < state.length) {
                    // On this path the offset is subtracted from the character code instead of
                    // added, unlike the byte path.
                    result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - intValue).toChar()
                    try {
                        var method: Any? = RuntimeClasses.methodCache.get(1773517707)
                        if (method == null) {
                            method = (RuntimeClasses.loadClass(
                                TextUtils.lastIndexOf("", '0') + 1,
                                15 - Process.getGidForName(""),
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // On this fallback path the loop advances the index itself instead of calling "B".
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - intValue).toChar()
                state.index++
            }
            val decoded = String(result)
            // Counters are stepped only after the string is built, so a failure in the loop leaves
            // them unchanged.
            val step = nextStateA + 87
            nextStateB = step % 128
            val stepParity = step % 2
            out[0] = decoded
        }
    }
}
