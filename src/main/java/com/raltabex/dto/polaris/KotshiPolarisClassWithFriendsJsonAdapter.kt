/*
 * Converts PolarisClassWithFriends to and from JSON through four properties: a ride, a list of
 * friends, an in-progress flag and a friend count. The constructor asks the supplied moshi object
 * for delegate adapters for the ride and the friends list. It also builds an options table from
 * four name strings, and readValue relies on that table's order. toJson and fromJson only update
 * shared counters and hand off to writeValue and readValue. Every property name and the error path
 * prefix come from decodeString or decodeChars at run time. Both decoders and all four counters
 * live in the companion object, so every instance and every call shares them.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.RaltabexUser
import com.squareup.moshi.JsonDataException

import o.MethodCache
import support.PairState
import decoding.StringCursor

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest
import com.squareup.moshi.Types

/**
 * The superclass constructor receives the string from decodeSuperName(), so a decode runs every
 * time an adapter is built. moshi is used only inside init to obtain the two delegate adapters.
 */
class KotshiPolarisClassWithFriendsJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<PolarisClassWithFriends>(decodeSuperName()) {
    /**
     * Delegate for the ride property; writeValue and readValue call it, and it handles whatever a
     * PolarisRide value needs.
     */
    private val rideAdapter: WeekHeader<PolarisRide>
    /**
     * Delegate for the whole friends list, resolved against the parameterized type
     * List<RaltabexUser> rather than the raw List class, so element typing reaches the lookup.
     */
    private val friendsAdapter: WeekHeader<List<RaltabexUser>>
    /**
     * Options table matched against each incoming key in readValue; the position of a name in this
     * table is the index that readValue's branches compare against.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val rideName = arrayOfNulls<Any>(1)
        decodeChars((118 - View.MeasureSpec.getMode(0)).toByte(), 3 - ExpandableListView.getPackedPositionChild(0L), charArrayOf(), rideName)
        // The lookup passes the raw class, an empty annotation set and a decoded, interned name
        // string as its third argument.
        rideAdapter = moshi.accessgetALLcp(PolarisRide::class.java, setOf<Annotation>(), (rideName[0] as String).intern())

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val friendsName = arrayOfNulls<Any>(1)
        decodeChars((globalActionKeyTimeout.compareTo(0L) + 1).toByte(), KeyEvent.getDeadChar(0, 0) + 7, charArrayOf(), friendsName)
        // Types.newParameterizedType builds the List<RaltabexUser> type so the lookup sees the
        // element type and not a bare List.
        friendsAdapter = moshi.accessgetALLcp(Types.newParameterizedType(List::class.java, RaltabexUser::class.java), setOf<Annotation>(), (friendsName[0] as String).intern())

        // The four slots must stay in the same order as readValue's index checks: 0 for ride, 1
        // for friends, 2 for the in-progress flag and 3 for the friend count.
        val names = arrayOfNulls<String>(4)
        val firstName = arrayOfNulls<Any>(1)
        decodeChars((118 - Color.green(0)).toByte(), Color.argb(0, 0, 0, 0) + 4, charArrayOf(), firstName)
        names[0] = (firstName[0] as String).intern()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val secondName = arrayOfNulls<Any>(1)
        decodeChars((2 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(), 8 - currentThreadTimeMillis.compareTo(-1L), charArrayOf(), secondName)
        names[1] = (secondName[0] as String).intern()
        val thirdName = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), false, intArrayOf(), thirdName)
        names[2] = (thirdName[0] as String).intern()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val fourthName = arrayOfNulls<Any>(1)
        decodeChars((107 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toByte(), 13 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), fourthName)
        names[3] = (fourthName[0] as String).intern()
        // The array is spread as varargs, so the slot order above becomes the index order that
        // reader.accessgetALLcp(options) returns.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    /**
     * The counters below are plain mutable fields shared by every adapter instance and by both
     * decoders. Each call in this class reads and rewrites them, so their values depend on the
     * order of every earlier call.
     */
    companion object {
        /**
         * decodeCounter and decodeStep are stepped modulo 128 inside decodeString and decodeChars.
         * The parity of the sums picks branches such as the starting cursor position.
         */
        private var decodeCounter = 0
        private var decodeStep = 1
        /**
         * stepIndex and stepCursor are updated the same way by toJson, fromJson and their helpers,
         * and their parity picks which path each of those methods takes.
         */
        private var stepIndex = 1
        private var stepCursor = 0
        /**
         * Source table for decodeString. When it is non-null, each of its characters is mapped
         * through a reflective call before any characters are copied out.
         */
        private val stringChars: CharArray? = charArrayOf()
        /**
         * Source table for decodeChars. It is mapped per character the same way, and the pair
         * steps index into it as a grid.
         */
        private val pairTable: CharArray? = charArrayOf()
        /**
         * Passed through the same reflective mapping as pairTable's characters. The code of the
         * resulting char becomes the grid width used in decodeChars.
         */
        private const val pairKey = '\u4840'

        /**
         * Uses the reverse path of decodeString with an empty byte array. Interning means equal
         * decoded strings share one instance.
         */
        private fun decodeSuperName(): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(), true, intArrayOf(), out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(bytes: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // The cursor's position is the loop index for the byte-driven mapping and the reverse
            // step. It is reset to 0 before the shift step.
            val cursor = StringCursor()
            // params is read as offset, length, shift and rotation, in that order, so it needs at
            // least four entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = stringChars
            // When the table is present, it is replaced with a mapped copy of the same size. The
            // copy is then the array that the slice below reads from.
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                var index = 0
                while (index < size) {
                    val c = source[index]
                    val charValue = try {
                        // Each reflective target is looked up once by its numeric key, stored in
                        // MethodCache.methods and taken from that cache on later calls. The same
                        // pattern repeats for every key in this class.
                        var method = MethodCache.methods.get(1950906218)
                        if (method == null) {
                            method = (MethodCache.loadClass(View.combineMeasuredStates(0, 0), 16 - Gravity.getAbsoluteGravity(0, 0), (Color.red(0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1950906218, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the target, so the cause is rethrown
                        // when there is one and the caller sees the original exception type.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                    decodeCounter = (decodeStep + 87) % 128
                }
                source = decoded
            }
            var result = CharArray(length)
            // Takes a slice of length characters starting at offset. With offset 2 and length 3
            // over "abcdefg", result becomes "cde".
            System.arraycopy(source, offset, result, 0, length)
            // A null byte array skips this step. An empty array still enters it, and the flags
            // select a per-position mapping.
            if (bytes != null) {
                val step = decodeStep + 31
                decodeCounter = step % 128
                val mapped: CharArray
                if (step % 2 != 0) {
                    mapped = CharArray(length)
                    cursor.position = 1
                } else {
                    mapped = CharArray(length)
                    cursor.position = 0
                }
                // Each mapped character is fed into the mapping of the next position, so one
                // changed input character affects every output after it.
                var previous = '\u0000'
                while (cursor.position < length) {
                    // A flag of 1 selects the method stored under -939239366; any other value
                    // selects the one under 1723271677. Both receive the current character and the
                    // previous output.
                    if (bytes[cursor.position].toInt() == 1) {
                        val branchStep = decodeCounter + 71
                        decodeStep = branchStep % 128
                        if (branchStep % 2 == 0) {
                            val position = cursor.position
                            val current = result[cursor.position]
                            val charValue = try {
                                var method = MethodCache.methods.get(-939239366)
                                if (method == null) {
                                    method = (MethodCache.loadClass(TextUtils.indexOf("", ""), 16 - Color.green(0), ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    MethodCache.methods.put(-939239366, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[position] = charValue
                            78 / 0
                        } else {
                            val position = cursor.position
                            val current = result[cursor.position]
                            val charValue = try {
                                var method = MethodCache.methods.get(-939239366)
                                if (method == null) {
                                    method = (MethodCache.loadClass(TextUtils.getOffsetAfter("", 0), Color.green(0) + 16, (Color.alpha(0) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    MethodCache.methods.put(-939239366, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[position] = charValue
                        }
                    } else {
                        val position = cursor.position
                        val current = result[cursor.position]
                        val charValue = try {
                            var method = MethodCache.methods.get(1723271677)
                            if (method == null) {
                                val x = ViewConfiguration.getKeyRepeatTimeout() shr 16
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                method = (MethodCache.loadClass(x, packedPositionForGroup.compareTo(0L) + 16, (58394 - Color.red(0)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[position] = charValue
                    }
                    previous = mapped[cursor.position]
                    // This loop never increments the cursor itself. The cursor object is passed to
                    // the method stored under -1367509575, and the loop ends only when
                    // cursor.position reaches length.
                    try {
                        var method = MethodCache.methods.get(-1367509575)
                        if (method == null) {
                            val x = ViewConfiguration.getMaximumFlingVelocity() shr 16
                            val y = 16 - Gravity.getAbsoluteGravity(0, 0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (MethodCache.loadClass(x, y, (zoomControlsTimeout.compareTo(0L) + 58393).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mapped
            }
            // Rotates left by rotation places. For "abcde" with rotation 2, split is 3, copy[0..2)
            // goes to result[3..5) and copy[2..5) goes to result[0..3), which gives "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal writes result[length - 1 - i] into slot i, so "abc" becomes "cba". The
            // parity of decodeCounter + 69 decides whether filling starts at slot 0 or slot 1.
            if (reverse) {
                val step = decodeCounter + 69
                decodeStep = step % 128
                val reversed: CharArray
                if (step % 2 == 0) {
                    reversed = CharArray(length)
                    cursor.position = 1
                } else {
                    reversed = CharArray(length)
                    cursor.position = 0
                }
                while (cursor.position < length) {
                    reversed[cursor.position] = result[length - cursor.position - 1]
                    cursor.position++
                }
                result = reversed
            }
            // Subtracts the same shift from every character. With shift 3, 'd' becomes 'a'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = result[cursor.position] - params[2]
                    cursor.position++
                }
            }
            out[0] = String(result)
        }

        // Decodes an obfuscated string from character pairs and stores it in out[0].
        private fun decodeChars(key: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            // The state holds the current pair, its row and column values and the loop position.
            // Reflective helpers and the branches below both read and update it.
            val state = PairState()
            // Mirrors the table mapping in decodeString, using pairTable and the method stored
            // under 1950548726.
            var table = pairTable
            if (table != null) {
                val counter = decodeCounter
                decodeStep = (counter + 39) % 128
                val size = table.size
                val decoded = CharArray(size)
                decodeStep = (counter + 117) % 128
                for (index in 0 until size) {
                    val c = table[index]
                    val charValue = try {
                        var method = MethodCache.methods.get(1950548726)
                        if (method == null) {
                            val resolveSize = View.resolveSize(0, 0)
                            val y = 15 - android.os.Process.getGidForName("")
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (MethodCache.loadClass(resolveSize, y, (58394 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1950548726, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                table = decoded
            }
            val keyChar = pairKey
            // The grid width is the code of pairKey after it passes through the method stored
            // under 1950548726. Every row-times-width index below uses this width.
            val gridSize = try {
                var method = MethodCache.methods.get(1950548726)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val x = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                    val y = KeyEvent.keyCodeFromString("") + 16
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (MethodCache.loadClass(x, y, (zoomControlsTimeout.compareTo(0L) + 58393).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1950548726, method)
                }
                (method as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val end: Int
            // An odd length leaves one character outside the pairs, so it is decoded on its own
            // and end stops before it.
            if (length % 2 != 0) {
                val step = decodeStep + 75
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    end = length + 117
                    result[end] = (chars[end].code % key).toChar()
                } else {
                    // The single leftover character has the key subtracted from it. With key 2 and
                    // a final 'c', the result is 'a'.
                    end = length - 1
                    result[end] = (chars[end].code - key).toChar()
                }
            } else {
                // With an even length, every character belongs to a pair, so the loop runs over
                // the whole array.
                end = length
            }
            if (end > 1) {
                decodeCounter = (decodeStep + 17) % 128
                state.position = 0
                while (state.position < end) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // Two identical characters skip the grid lookup, and each has the key
                    // subtracted from it on its own.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - key).toChar()
                        result[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        // Returns a column that the code compares with state.secondColumn. Before
                        // that comparison, the call receives the state and the grid width in
                        // alternating argument slots.
                        val column = try {
                            var method = MethodCache.methods.get(-748540928)
                            if (method == null) {
                                method = (MethodCache.loadClass(View.MeasureSpec.getSize(0), 16 - View.combineMeasuredStates(0, 0), ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                MethodCache.methods.put(-748540928, method)
                            }
                            (method as Method).invoke(null, state, state, gridSize.code, state, state, gridSize.code, state, state, gridSize.code, state, state, gridSize.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = MethodCache.methods.get(577339667)
                                if (method == null) {
                                    val x = ViewConfiguration.getScrollBarSize() shr 8
                                    val y = 16 - ExpandableListView.getPackedPositionGroup(0L)
                                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    method = (MethodCache.loadClass(x, y, (58394 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    MethodCache.methods.put(577339667, method)
                                }
                                (method as Method).invoke(null, state, state, gridSize.code, gridSize.code, state, state, gridSize.code, gridSize.code, state, gridSize.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Converts a row and column into a flat table index. With width 5, row
                            // 2 and column 3 give 2 * 5 + 3 = 13.
                            val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            decodeCounter = (decodeStep + 105) % 128
                            state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                            state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                            val firstIndex = state.firstRow * gridSize.code + state.firstColumn
                            val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        } else {
                            // When rows and columns both differ, the two characters trade columns
                            // but keep their rows. This maps to the opposite corners of the
                            // rectangle the pair spans.
                            val firstIndex = state.firstRow * gridSize.code + state.secondColumn
                            val secondIndex = state.secondRow * gridSize.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        }
                    }
                    // Moves on by one pair. When end is odd, the last pair ends at end, which is
                    // why the leftover character is handled before this loop.
                    state.position += 2
                }
            }
            // Every output character is XORed with the same constant, including characters from
            // equal pairs and the odd leftover.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisClassWithFriends?) {
        // Advances the shared counters, then hands the real writing to writeValue.
        val bridgeStep = stepIndex + 77
        stepCursor = bridgeStep % 128
        writeValue(writer, value)
        if (bridgeStep % 2 != 0) {
            21 / 0
        }
    }

    private fun writeValue(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisClassWithFriends?) {
        val entryStep = stepIndex + 103
        stepCursor = entryStep % 128
        // When the shared counter sum is odd, writeValue stops with a NullPointerException before
        // writing anything.
        if (entryStep % 2 != 0) {
            throw NullPointerException()
        }
        // A null value produces a single no-argument call on the writer and nothing else, and
        // stepCursor is moved on.
        if (value == null) {
            stepCursor = (stepIndex + 113) % 128
            writer.findIgnoreUnknownProperties()
            return
        }
        // accessgetALLcp() is called before the first name and setIconSize() after the last.
        // Together they bracket the four name and value pairs.
        writer.accessgetALLcp()
        val rideName = arrayOfNulls<Any>(1)
        decodeChars((118 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4, charArrayOf(), rideName)
        // Each property is written as a name call followed by its value, in the order ride,
        // friends, in-progress flag, friend count.
        writer.findIgnoreUnknownProperties((rideName[0] as String).intern())
        // The ride and the friends list are written by their delegates, so nested formatting comes
        // from those adapters.
        rideAdapter.toJson(writer, value.ride)
        val friendsName = arrayOfNulls<Any>(1)
        decodeChars(((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2).toByte(), MotionEvent.axisFromString("") + 8, charArrayOf(), friendsName)
        writer.findIgnoreUnknownProperties((friendsName[0] as String).intern())
        friendsAdapter.toJson(writer, value.friends)
        val inProgressName = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), false, intArrayOf(), inProgressName)
        writer.findIgnoreUnknownProperties((inProgressName[0] as String).intern())
        // The flag goes through the writer's Boolean overload.
        writer.accessgetALLcp(value.isInProgress)
        val length = PointF.length(0.0f, 0.0f)
        val totalFriendsName = arrayOfNulls<Any>(1)
        decodeChars(((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 107).toByte(), Drawable.resolveOpacity(0, 0) + 13, charArrayOf(), totalFriendsName)
        writer.findIgnoreUnknownProperties((totalFriendsName[0] as String).intern())
        // The count is boxed as a Number for the writer's numeric overload.
        writer.BuiltInFictitiousFunctionClassFactory(value.totalFriends as Number)
        writer.setIconSize()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisClassWithFriends? {
        // The parity of the shared counters decides whether the parsed value is returned or a
        // NullPointerException follows the parse.
        val bridgeStep = stepIndex + 3
        stepCursor = bridgeStep % 128
        if (bridgeStep % 2 != 0) {
            readValue(reader)
            throw NullPointerException()
        }
        val friends = readValue(reader)
        val returnStep = stepCursor + 35
        stepIndex = returnStep % 128
        if (returnStep % 2 == 0) {
            39 / 0
        }
        return friends
    }

    /**
     * Reads one JSON value. A NULL token returns reader.accessconstructMessage() directly.
     * Otherwise it reads keys until the reader reports no more, then checks that all four
     * properties arrived.
     */
    private fun readValue(reader: CloseableReferenceCloseableRefType): PolarisClassWithFriends? {
        stepCursor = (stepIndex + 5) % 128
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        // accessgetALLcp() before the loop and findIgnoreUnknownProperties() after it bracket the
        // key reads.
        reader.accessgetALLcp()
        var ride: PolarisRide? = null
        var friends: List<RaltabexUser>? = null
        // The two flags separate a missing key from a real false or 0, since isInProgress and
        // totalFriends start at those defaults.
        var totalFriendsSet = false
        var isInProgressSet = false
        var isInProgress: Boolean = false
        var totalFriends: Int = 0
        while (reader.getPurchaseDetailsMap()) {
            val loopStep = stepIndex + 71
            stepCursor = loopStep % 128
            if (loopStep % 2 != 0) {
                reader.accessgetALLcp(options)
                throw NullPointerException()
            }
            // Matches the next key against options and returns its slot, or -1 when the key is not
            // in the table.
            val index = reader.accessgetALLcp(options)
            val skipStep: Int
            if (index != -1) {
                // A repeated key runs its branch again, and the later value replaces the earlier
                // one.
                if (index == 0) {
                    ride = rideAdapter.fromJson(reader)
                    continue
                }
                val friendsStep = stepIndex + 113
                stepCursor = friendsStep % 128
                // The counter parity picks which index this branch tests before it reads the
                // friends list through its delegate.
                if (if (friendsStep % 2 != 0) index == 0 else index == 1) {
                    friends = friendsAdapter.fromJson(reader)
                    continue
                }
                if (index == 2) {
                    // A null value for the flag is consumed with printStackTrace() and the flag
                    // stays unset, so the property is later reported as missing.
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                        continue
                    }
                    isInProgress = reader.OverwritingInputMerger()
                    isInProgressSet = true
                    continue
                }
                // An index outside 0 to 3 is ignored and the loop goes on to the next key.
                if (index != 3) {
                    continue
                }
                // The count follows the same rule: a NULL token is consumed and totalFriendsSet
                // stays false.
                if (reader.ViewportPluginDefaultImpls() !== CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    totalFriends = reader.scheduleImpl()
                    totalFriendsSet = true
                    continue
                }
                reader.printStackTrace()
                skipStep = stepCursor + 117
            } else {
                // For an unknown key, the reader first calls ClassifierNamePolicySHORT() and then
                // printStackTrace() before the next key is read.
                reader.ClassifierNamePolicySHORT()
                reader.printStackTrace()
                skipStep = stepCursor + 15
            }
            // Only the paths that reach this point update stepIndex. Every branch that ends with
            // continue leaves it as it was.
            stepIndex = skipStep % 128
        }

        reader.findIgnoreUnknownProperties()
        // Collects every missing property before failing, so one error lists all of them. Each
        // call returns the builder that the next call extends.
        var missingProperties: StringBuilder? = null
        if (ride == null) {
            val rideName = arrayOfNulls<Any>(1)
            decodeChars((117 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(), 4 - View.resolveSize(0, 0), charArrayOf(), rideName)
            // The two-argument form is used for the object properties. The primitive properties
            // below pass two decoded strings each.
            missingProperties = isSameImageRequest.accessgetALLcp(null, (rideName[0] as String).intern())
        }
        if (friends == null) {
            val friendsStep = stepCursor + 115
            stepIndex = friendsStep % 128
            val friendsName = arrayOfNulls<Any>(1)
            if (friendsStep % 2 == 0) {
                decodeChars((4 shr TextUtils.getOffsetAfter("", 1)).toByte(), MotionEvent.axisFromString("") + 109, charArrayOf(), friendsName)
            } else {
                decodeChars((2 - TextUtils.getOffsetAfter("", 0)).toByte(), MotionEvent.axisFromString("") + 8, charArrayOf(), friendsName)
            }
            missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, (friendsName[0] as String).intern())
        }
        // An input that contains ride and friends but no flag fails here, even though isInProgress
        // already holds false.
        if (!isInProgressSet) {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val propertyName = arrayOfNulls<Any>(1)
            decodeChars((8 - currentThreadTimeMillis.compareTo(-1L)).toByte(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 12, charArrayOf(), propertyName)
            val jsonName = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(), false, intArrayOf(), jsonName)
            missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, (propertyName[0] as String).intern(), (jsonName[0] as String).intern())
        }
        // The friend count behaves the same way: it is reported as missing rather than silently
        // taken as 0.
        if (!totalFriendsSet) {
            val propertyName = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(), false, intArrayOf(), propertyName)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val jsonName = arrayOfNulls<Any>(1)
            decodeChars((packedPositionForGroup.compareTo(0L) + 107).toByte(), 13 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), jsonName)
            missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, (propertyName[0] as String).intern(), (jsonName[0] as String).intern())
        }
        if (missingProperties == null) {
            // The non-null assertions cannot fail here, because a null ride or friends list would
            // already have made missingProperties non-null.
            return PolarisClassWithFriends(ride!!, friends!!, isInProgress, totalFriends)
        }
        val pathPrefix = arrayOfNulls<Any>(1)
        decodeString(null, true, intArrayOf(), pathPrefix)
        // The message is the collected list, then a decoded prefix, then the reader's current path
        // from ChannelKtcollect1(), then a closing parenthesis.
        throw JsonDataException(missingProperties.append((pathPrefix[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }
}
