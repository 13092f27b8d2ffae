/*
 * Converts NameHolder objects to and from JSON objects with exactly two string properties, using
 * Moshi's streaming reader and writer. fromJson and toJson are thin entry points that delegate to
 * readHolder and writeHolder. The adapter name, both property names and the error text are not
 * stored as literals; each is produced at runtime by the companion's decode routine and interned.
 * All instances share the companion's counters, which every read, write and decode call updates in
 * modular steps. decode also fetches its helper methods reflectively and keeps them in
 * ReflectionCache, so only the first call per key pays for the lookup.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import java.lang.reflect.Method
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The name handed to NamedJsonAdapter is built by decode from arguments derived from platform
 * calls, then interned, before any instance member exists.
 */
class NameHolderJsonAdapter : NamedJsonAdapter<NameHolder>(
    decode(
        SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } + 35,
        (116 - (Process.myPid() shr 22)).toByte(),
        charArrayOf()
    ).intern()
) {

    // The order of the two decoded names matters: selectName returns 0 for the first and 1 for the
    // second, and readHolder maps those indices to NameHolder.first and NameHolder.second.
    private val options: JsonReader.Options = JsonReader.Options.of(
        *arrayOf<String>(
            decode(
                Color.alpha(0) + 4,
                (19 - Drawable.resolveOpacity(0, 0)).toByte(),
                charArrayOf()
            ).intern(),
            decode(
                3 - KeyEvent.getModifierMetaStateMask().toByte(),
                (ExpandableListView.getPackedPositionChild(0L) + 87).toByte(),
                charArrayOf()
            ).intern()
        )
    )

    // The result comes entirely from readHolder; the surrounding statements only advance the
    // shared counters, which stay within 0..127 because of the modulo.
    override fun fromJson(reader: JsonReader): NameHolder? {
        flowState = (flowCounter + 109) % 128
        if (flowState % 2 == 0) {
            this.readHolder(reader)
            throw NullPointerException()
        }
        val nameHolder: NameHolder? = this.readHolder(reader)
        flowState = (flowCounter + 9) % 128
        return nameHolder
    }

    // Serialization is delegated to writeHolder before the shared counters are advanced.
    override fun toJson(writer: JsonWriter, value: NameHolder?) {
        flowCounter = (flowState + 95) % 128
        this.writeHolder(writer, value)
        flowState = (flowCounter + 95) % 128
        if (flowState % 2 == 0) {
            throw NullPointerException()
        }
    }

    // The output mirrors what readHolder accepts: a JSON null for a null holder, or else an object
    // holding the two decoded property names in a fixed order.
    @Throws(IOException::class)
    fun writeHolder(writer: JsonWriter, value: NameHolder?) {
        // A null holder is written as JSON null instead of an empty object, so readHolder will
        // return null for it again.
        if (value == null) {
            flowCounter = (flowState + 103) % 128
            writer.nullValue()
        } else {
            // Properties are written as name followed by value in strict alternation, which
            // JsonWriter requires inside an object; first is written before second.
            writer.beginObject()
            writer.name(
                decode(
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                    (SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 18).toByte(),
                    charArrayOf()
                ).intern()
            )
            writer.value(value.first)
            writer.name(
                decode(
                    SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } + 3,
                    (Color.blue(0) + 86).toByte(),
                    charArrayOf()
                ).intern()
            )
            writer.value(value.second)
            writer.endObject()
            flowState = (flowCounter + 9) % 128
            if (flowState % 2 == 0) {
                val unused = 60 / 0
            }
        }
    }

    // Reads one JSON object, or a JSON null, into a NameHolder. Properties may appear in any
    // order. Unknown properties are skipped. A missing property, or one whose value is null,
    // causes a JsonDataException after the whole object has been consumed.
    @Throws(IOException::class)
    fun readHolder(reader: JsonReader): NameHolder? {
        flowCounter = (flowState + 29) % 128
        // A JSON null yields a null holder without entering the object loop.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<NameHolder>()
        }
        reader.beginObject()
        // Both locals stay null until their property is read, so a null after the loop means the
        // property was absent or explicitly null.
        var str: String? = null
        var str2: String? = null
        while (reader.hasNext()) {
            flowCounter = (flowState + 63) % 128
            val index: Int
            if (flowCounter % 2 != 0) {
                index = reader.selectName(this.options)
                val unused = 91 / 0
            } else {
                index = reader.selectName(this.options)
            }
            when (index) {
                -1 -> {
                    // selectName returns -1 for a name not in options; that name must be skipped
                    // as well as its value, otherwise the reader would be left out of step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null value is consumed but leaves str unset, so it is reported
                    // in the same way as a missing property.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        str = reader.nextString()
                    } else {
                        flowState = (flowCounter + 119) % 128
                        reader.skipValue()
                    }
                }
                else -> {
                    flowCounter = (flowState + 33) % 128
                    if (if (flowCounter % 2 != 0) index == 0 else index == 1) {
                        // Same null handling as for the first property: the value is skipped and
                        // str2 stays null.
                        if (reader.peek() != JsonReader.Token.NULL) {
                            str2 = reader.nextString()
                        } else {
                            flowState = (flowCounter + 93) % 128
                            reader.skipValue()
                            if (flowState % 2 == 0) {
                                val unused = 41 / 0
                            }
                        }
                    }
                }
            }
        }
        // endObject is valid only after hasNext returns false, that is, once every property has
        // been consumed or skipped.
        reader.endObject()
        var errors: StringBuilder? = null
        // Errors accumulate: the builder returned here is passed into the next appendPrefix call,
        // so if both properties are missing, one exception names both.
        if (str == null) {
            errors = ErrorMessages.appendPrefix(
                null,
                decode(
                    4 - View.MeasureSpec.getMode(0),
                    (20 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toByte(),
                    charArrayOf()
                ).intern()
            )
        }
        if (str2 == null) {
            errors = ErrorMessages.appendPrefix(
                errors,
                decode(
                    Color.rgb(0, 0, 0) + 16777220,
                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 86).toByte(),
                    charArrayOf()
                ).intern()
            )
            flowCounter = (flowState + 49) % 128
        }
        // errors stays null only when neither check fired, so both non-null assertions hold at
        // this point.
        if (errors == null) {
            return NameHolder(
                str!!,
                str2!!
            )
        }
        // The message ends with the reader's current path and a closing parenthesis, so the
        // failure can be located in the source JSON.
        throw JsonDataException(
            errors.append(
                decode(
                    10 - View.combineMeasuredStates(0, 0),
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 78).toByte(),
                    charArrayOf()
                ).intern()
            ).append(reader.path).append(')').toString()
        )
    }

    companion object {
        /**
         * Substitution table used by decode. Before use, each of its characters is first mapped
         * through a reflectively loaded method.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Passed through the same single-int reflective method to obtain gridSize, the width of
         * the square grid that decode indexes into.
         */
        private var gridKey = '\u4842'

        // Control-flow counters
        private var decodeCounter = 0
        private var decodeState = 1
        /**
         * Both flow counters are shared by every adapter instance and always reduced modulo 128.
         */
        private var flowCounter = 0
        private var flowState = 1

        /**
         * Decodes a protected string: reverses a character-pair substitution over a
         * character grid, then XORs every character.
         */
        private fun decode(length: Int, key: Byte, encoded: CharArray): String {
            // One CharPairState carries the current pair index, both characters and their rows and
            // columns between this method and the reflective helpers.
            val state = CharPairState()
            // Builds a mapped copy of the table and leaves encodedChars unchanged; if the table is
            // null, the lookups further down dereference it with !!.
            var table = encodedChars
            if (table != null) {
                decodeState = (decodeCounter + 29) % 128
                val size = table.size
                val decodedTable = CharArray(size)
                var i = if (decodeState % 2 == 0) 1 else 0
                while (i < size) {
                    val c = table[i]
                    val charValue: Char
                    try {
                        // The Method is cached under an integer key, so the class loading and
                        // getMethod lookup run only on a cache miss; the same key is reused for
                        // the gridSize lookup.
                        var method = ReflectionCache.cache.get(1950548726)
                        if (method == null) {
                            val edgeSlop = ViewConfiguration.getEdgeSlop() shr 16
                            val classIndex = 16 - Color.blue(0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                edgeSlop,
                                classIndex,
                                (58394 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(1950548726, method)
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target; rethrowing the cause
                        // surfaces the original exception to the caller.
                        throw e.cause ?: e
                    }
                    decodedTable[i] = charValue
                    i++
                    decodeState = (decodeCounter + 1) % 128
                }
                table = decodedTable
            }
            val gridSize: Int
            try {
                var method = ReflectionCache.cache.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Color.rgb(0, 0, 0) + 16777216,
                        View.resolveSizeAndState(0, 0, 0) + 16,
                        (KeyEvent.keyCodeFromString("") + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1950548726, method)
                }
                // The returned char's code becomes the grid width; a table cell is then addressed
                // as row * gridSize + column.
                gridSize = ((method as Method).invoke(null, gridKey.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // result has exactly length characters, and every slot is XORed at the end.
            val result = CharArray(length)
            val count: Int
            if (length % 2 != 0) {
                decodeCounter = (decodeState + 115) % 128
                if (decodeCounter % 2 != 0) {
                    count = length + 102
                    result[count] = (encoded[count].code ushr key.toInt()).toChar()
                } else {
                    // With an odd length, the unpaired last character is decoded alone by
                    // subtracting key. For length 5, index 4 is handled here, and indices 0-1 and
                    // 2-3 are handled as pairs below.
                    count = length - 1
                    result[count] = (encoded[count].code - key).toChar()
                }
            } else {
                count = length
            }
            // Characters are decoded two at a time, so count must be even; a count of 0 or 1 skips
            // the pair loop.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    decodeCounter = (decodeState + 67) % 128
                    state.firstChar = encoded[state.index].code
                    state.secondChar = if (decodeCounter % 2 != 0) {
                        encoded[state.index ushr 1].code
                    } else {
                        encoded[state.index + 1].code
                    }
                    // Two identical characters are not looked up in the grid; each one has key
                    // subtracted, just like the odd last character.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar - key).toChar()
                        result[state.index + 1] = (state.secondChar - key).toChar()
                    } else {
                        val position: Int
                        try {
                            var method = ReflectionCache.cache.get(-748540928)
                            if (method == null) {
                                val metaState = KeyEvent.normalizeMetaState(0)
                                val classIndex = 16 - View.resolveSize(0, 0)
                                val elapsed = SystemClock.elapsedRealtime()
                                method = (ReflectionCache.loadClass(
                                    metaState,
                                    classIndex,
                                    ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 58393).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.cache.put(-748540928, method)
                            }
                            // The reflective helper receives the shared state and the grid width;
                            // its result is compared with secondColumn to choose one of the three
                            // cases below.
                            position = (method as Method).invoke(
                                null,
                                state, state, gridSize,
                                state, state, gridSize,
                                state, state, gridSize,
                                state, state, gridSize,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (position == state.secondColumn) {
                            decodeCounter = (decodeState + 13) % 128
                            val firstIndex: Int
                            try {
                                var method = ReflectionCache.cache.get(577339667)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        ViewConfiguration.getWindowTouchSlop() shr 8,
                                        15 - ExpandableListView.getPackedPositionChild(0L),
                                        (58394 - TextUtils.indexOf("", "")).toChar()
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.cache.put(577339667, method)
                                }
                                // In this case the first output index comes from a second
                                // reflective helper, and only the second index is computed inline.
                                firstIndex = (method as Method).invoke(
                                    null,
                                    state, state, gridSize, gridSize,
                                    state, state, gridSize, gridSize,
                                    state, gridSize, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index: with gridSize 5, row 2 and column 4 give 2*5+4 =
                            // 14.
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // For two characters in the same row, each column moves back one with
                            // wrap-around: with gridSize 5, column 0 becomes (0+5-1)%5 = 4 and
                            // column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                            val firstIndex = state.firstRow * gridSize + state.firstColumn
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else {
                            // For different rows, the columns are swapped between the two
                            // characters: with gridSize 5, (row 1, col 3) and (row 2, col 0) give
                            // indices 1*5+0 = 5 and 2*5+3 = 13.
                            val firstIndex = state.firstRow * gridSize + state.secondColumn
                            val secondIndex = state.secondRow * gridSize + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The last step XORs every character, including the odd trailing one, with a fixed
            // constant.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }
    }
}
