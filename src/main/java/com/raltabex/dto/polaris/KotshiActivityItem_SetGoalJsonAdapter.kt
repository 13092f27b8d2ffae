/*
 * Converts ActivityItem.SetGoal to and from JSON using Moshi's reader and writer. Reading accepts
 * a JSON null or any object, whose contents are skipped, and returns the SetGoal object; any other
 * token ends in a JsonDataException. Writing emits either null or an empty object. The adapter's
 * name and the error text are not stored as literals: they are built at run time by the
 * companion's decryptString, which fills a one-element array and uses reflective methods cached in
 * DynamicLoader.methodCache.
 */
package com.raltabex.dto.polaris

import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CipherState
import app.DynamicLoader
import common.NamedAdapter
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter
import java.io.IOException
import java.lang.reflect.Method

/**
 * The name handed to NamedAdapter comes from the adapterName getter, which decodes it again on
 * every access.
 */
class KotshiActivityItem_SetGoalJsonAdapter : NamedAdapter<ActivityItem.SetGoal>(adapterName) {

    @Throws(IOException::class)
    override fun fromJson(reader: TokenReader): ActivityItem.SetGoal? {
        try {
            // peek inspects the next token without consuming it, so the branch is chosen before
            // anything is read.
            val factory = reader.peek()
            when (factory) {
                // nextNull consumes the null token and returns null, so the cast yields a null
                // SetGoal.
                TokenReader.Token.NULL -> return reader.nextNull() as ActivityItem.SetGoal?
                TokenReader.Token.BEGIN_OBJECT -> {
                    // skipValue consumes the whole object, including any nested members, so the
                    // reader ends up past it and any member values are discarded.
                    reader.skipValue()
                    return ActivityItem.SetGoal
                }

                else -> {
                    // The error message combines this token and the reader's path with two decoded
                    // text pieces.
                    val factory2 = reader.peek()
                    val s = reader.getPath()
                    // The length and byte key for the decoder are computed from system values at
                    // call time rather than held as constants.
                    val i = 30 + (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val b = (72 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte()
                    val objArr = arrayOfNulls<Any>(1)
                    decryptString(i, b, charArrayOf(), objArr)
                    val s2 = (objArr[0] as String).intern()
                    val sb = StringBuilder(s2).append(factory2)
                    // The length of (0, 0) is 0, so the sign expression gives 0 and i2 is 9.
                    val length = PointF.length(0.0f, 0.0f)
                    val i2 = 9 + (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val h = (55 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
                    val objArr2 = arrayOfNulls<Any>(1)
                    decryptString(i2, h, charArrayOf(), objArr2)
                    // The message reads: first decoded text, then the token, then the second
                    // decoded text, then the path.
                    throw JsonDataException(sb.append((objArr2[0] as String).intern())
                        .append(s).toString())
                }
            }
        } catch (th: Throwable) {
            // The exception is rethrown unchanged, so this catch does not change what leaves the
            // method.
            throw th
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        w: TokenWriter,
        value: ActivityItem.SetGoal?
    ) {
        try {
            if (value == null) {
                w.nullValue()
            } else {
                // An empty object is written because nothing is read back from the object's
                // members.
                w.beginObject()
                w.endObject()
            }
        } catch (th: Throwable) {
            throw th
        }
    }

    companion object {
        /**
         * This is the character table for decryptString. When it is not null, each char is passed
         * through a cached reflective method before use. An empty array gives an empty table.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * The same reflective method turns this into the table's row width, used as component in
         * decryptString.
         */
        private var keySeed: Char = '\u4843'

        @JvmStatic
        private val adapterName: String
            get() {
                // TextUtils.lastIndexOf on empty text returns -1, so i is 39.
                val i = 38 - TextUtils.lastIndexOf("" as CharSequence, '0')
                val i2 = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 54).toByte()
                val objArr = arrayOfNulls<Any>(1)
                decryptString(i, i2, charArrayOf(), objArr)
                return (objArr[0] as String).intern()
            }

        /**
         * Decodes [i] chars of [cs] into objArr[0]: character pairs are mapped through a key
         * table, then every char is XOR-ed with a fixed mask.
         */
        @JvmStatic
        private fun decryptString(i: Int, b: Byte, cs: CharArray, objArr: Array<Any?>) {
            // Pair position, the two current chars and their row and column fields live in this
            // shared state, which is also passed to the reflective lookups.
            val state = CipherState()
            var table: CharArray? = encodedChars
            if (table != null) {
                val length: Int = table.size
                val decodedTable = CharArray(length)
                var i2 = 0
                while (i2 < length) {
                    decodedTable[i2] = try {
                        // The method is cached under this key, so loadClass and getMethod run only
                        // when the cache has no entry. The key conversion below uses the same key
                        // and so the same method.
                        var method: Any? = DynamicLoader.methodCache.get(1950548726)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (DynamicLoader.loadClass(
                                -1 - ExpandableListView.getPackedPositionChild(0L),
                                ExpandableListView.getPackedPositionType(0L) + 16,
                                (58394 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache.put(1950548726, method)
                        }
                        val args = arrayOf<Any?>(table[i2].code)
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions, so the cause is rethrown when
                        // present so that callers see the underlying error.
                        throw e.cause ?: e
                    }
                    i2++
                }
                // From here on, lookups use the converted table instead of encodedChars.
                table = decodedTable
            }

            val key: Char = try {
                var method: Any? = DynamicLoader.methodCache.get(1950548726)
                if (method == null) {
                    method = (DynamicLoader.loadClass(
                        ViewConfiguration.getScrollBarSize() shr 8,
                        16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    DynamicLoader.methodCache.put(1950548726, method)
                }
                val args = arrayOf<Any?>(keySeed.code)
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // component acts as the row width: a table index is row * component + column.
            val component = key.code

            val cs5 = CharArray(i)
            val i5: Int
            // An odd count leaves the last char without a partner, so it is decoded alone by
            // subtracting b. For example, with i = 9, pairs cover indices 0 to 7 and index 8 is
            // handled here.
            if (i % 2 != 0) {
                i5 = i - 1
                cs5[i5] = (cs[i5].code - b).toChar()
            } else {
                i5 = i
            }
            if (i5 > 1) {
                state.index = 0
                while (state.index < i5) {
                    state.first = cs[state.index]
                    state.second = cs[state.index + 1]
                    // An identical pair bypasses the table, and each char just has b subtracted.
                    if (state.first == state.second) {
                        cs5[state.index] = (state.first.code - b).toChar()
                        cs5[state.index + 1] = (state.second.code - b).toChar()
                    } else {
                        // The branches below read row and column fields of state, which this
                        // method never assigns except for the column shift, so they depend on
                        // values held in state after these calls.
                        val lookup: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, component, state, state, component,
                                state, state, component, state, state, component, state
                            )
                            var method: Any? = DynamicLoader.methodCache.get(-748540928)
                            if (method == null) {
                                method = (DynamicLoader.loadClass(
                                    -1 - TextUtils.indexOf("", '0'),
                                    KeyEvent.keyCodeFromString("") + 16,
                                    ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                DynamicLoader.methodCache.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // There are three cases: a lookup equal to secondColumn takes the first
                        // index from another reflective call; the same row shifts both columns;
                        // otherwise the two columns are swapped.
                        if (lookup == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, component, component, state, state,
                                    component, component, state, component, state
                                )
                                var method: Any? = DynamicLoader.methodCache.get(577339667)
                                if (method == null) {
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    method = (DynamicLoader.loadClass(
                                        ViewConfiguration.getTapTimeout() shr 16,
                                        17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                        ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58393).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    DynamicLoader.methodCache.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * component + state.secondColumn
                            cs5[state.index] = table!![firstIndex]
                            cs5[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Adding component - 1 before the modulo moves one column left and
                            // wraps without going negative. With width 5, column 0 becomes (0 + 4)
                            // % 5 = 4.
                            state.firstColumn = (state.firstColumn + component - 1) % component
                            state.secondColumn = (state.secondColumn + component - 1) % component
                            val firstIndex = state.firstRow * component + state.firstColumn
                            val secondIndex = state.secondRow * component + state.secondColumn
                            cs5[state.index] = table!![firstIndex]
                            cs5[state.index + 1] = table[secondIndex]
                        } else {
                            // Each char keeps its own row but takes the other's column. With width
                            // 5, rows 1 and 3 and columns 2 and 4 give indices 1*5+4 = 9 and 3*5+2
                            // = 17.
                            val firstIndex = state.firstRow * component + state.secondColumn
                            val secondIndex = state.secondRow * component + state.firstColumn
                            cs5[state.index] = table!![firstIndex]
                            cs5[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Indices advance by a whole pair, so i5 being even keeps index + 1 within
                    // range.
                    state.index += 2
                }
            }
            var i6 = 0
            while (i6 < i) {
                // The XOR mask is applied last, to every one of the i chars, including an unpaired
                // final char.
                cs5[i6] = (cs5[i6].code xor 0x359a).toChar()
                i6++
            }
            // The result goes back through objArr[0]; callers cast it to String and intern it.
            objArr[0] = String(cs5)
        }
    }
}
