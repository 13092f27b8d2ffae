/*
 * Converts CancelRemoteLogin.Consumption to and from JSON with one string property, deviceCode.
 * fromJson and toJson hand off to readConsumption and writeConsumption, which step the reader or
 * writer through that single property. Every property name and error fragment is built at run time
 * by decodeStringValue. It turns a length, a shift and an encoded char array into an interned
 * string, using a character table, a grid size and reflective methods cached in ReflectionCache.
 * The companion counters are read and rewritten on each adapter call, so all instances share them.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CipherState
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.isSameImageRequest

/**
 * The string passed to the DatesKt constructor comes from decodeStringValue during superclass
 * construction, before the init block below runs.
 */
class KotshiCancelRemoteLogin_ConsumptionJsonAdapter : DatesKt<CancelRemoteLogin.Consumption>(
    decodeStringValue(
        48 - (ViewConfiguration.getPressedStateDuration() shr 16),
        (79 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte(),
        charArrayOf()
    )
) {

    /**
     * Assigned once in init from the decoded names. readConsumption passes it to
     * reader.accessgetALLcp to turn each incoming name into an index.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // names holds exactly one entry, so besides -1 the only index readConsumption handles is
        // 0.
        val names = arrayOf(
            decodeStringValue(
                ExpandableListView.getPackedPositionChild(0L) + 12,
                (48 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(),
                charArrayOf()
            )
        )
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): CancelRemoteLogin.Consumption? {
        val zero = 2 % 2
        val guard = guardCursor + 103
        guardState = guard % 128
        val parity = guard % 2
        // All parsing is done by readConsumption, and fromJson returns its result as is.
        val readConsumption = readConsumption(reader)
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        val after = guardCursor + 61
        guardState = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return readConsumption
    }

    override fun toJson(viewtabs_release: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: CancelRemoteLogin.Consumption?) {
        try {
            val zero = 2 % 2
            val guard = guardCursor + 77
            guardState = guard % 128
            val parity = guard % 2
            // The writer and the possibly null value are passed to writeConsumption unchanged.
            writeConsumption(viewtabs_release, value)
            val after = guardState + 1
            guardCursor = after % 128
            if (after % 2 == 0) {
                (null as Any?).hashCode()
                throw NullPointerException()
            }
        } catch (th: Throwable) {
            // Rethrows the same Throwable object, so callers see the original exception type,
            // including the IOException that writeConsumption declares.
            throw th
        }
    }

    @Throws(IOException::class)
    fun writeConsumption(
        writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
        value: CancelRemoteLogin.Consumption?
    ) {
        val zero = 2 % 2
        val guard = guardState + 37
        guardCursor = guard % 128
        val parity = guard % 2
        // A null value produces only the no-argument findIgnoreUnknownProperties call, with none
        // of the calls below.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // The calls run in a fixed order: accessgetALLcp, the decoded name, value.deviceCode, then
        // setIconSize. The name has to be written before the value it labels.
        writer.accessgetALLcp()
        val length = PointF.length(0.0f, 0.0f)
        // PointF.length(0f, 0f) is the length of a zero vector, 0. The sign term is therefore 0
        // and nameLength is 11.
        val nameLength = 11 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
        val nameShift = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 48).toByte()
        writer.findIgnoreUnknownProperties(decodeStringValue(nameLength, nameShift, charArrayOf()))
        writer.ProtoBufTypeBuilder(value.deviceCode)
        writer.setIconSize()
        val after = guardState + 17
        guardCursor = after % 128
        if (after % 2 == 0) {
            (null as Any?).hashCode()
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun readConsumption(reader: CloseableReferenceCloseableRefType): CancelRemoteLogin.Consumption? {
        val zero = 2 % 2
        val factory = reader.ViewportPluginDefaultImpls()
        val factory2 = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
        var missing: StringBuilder? = null
        // When the peeked token equals the NULL constant, no fields are read. The method returns
        // whatever accessconstructMessage yields, so a null input never reaches the
        // missing-property error.
        if (factory == factory2) {
            val guard = guardState + 7
            guardCursor = guard % 128
            val parity = guard % 2
            val consumption = reader.accessconstructMessage<CancelRemoteLogin.Consumption>()
            val after = guardCursor + 73
            guardState = after % 128
            if (after % 2 != 0) {
                (null as Any?).hashCode()
                throw NullPointerException()
            }
            return consumption
        }
        reader.accessgetALLcp()
        // Starts as null so that an absent field can be detected after the loop. A repeated field
        // overwrites the earlier value, so the last occurrence wins.
        var deviceCode: String? = null
        // Repeats while getPurchaseDetailsMap reports another entry. Each pass consumes exactly
        // one name and its value.
        while (reader.getPurchaseDetailsMap()) {
            val selected = reader.accessgetALLcp(options)
            // Index -1 is answered with ClassifierNamePolicySHORT and then printStackTrace, and
            // deviceCode is left untouched.
            if (selected == -1) {
                reader.ClassifierNamePolicySHORT()
                reader.printStackTrace()
            } else if (selected == 0) {
                // If the field's value is the NULL token, it is consumed with printStackTrace and
                // deviceCode keeps its previous value. An input whose only deviceCode is null
                // therefore ends in the error below.
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val guard = guardState + 19
                    guardCursor = guard % 128
                    val parity = guard % 2
                    reader.printStackTrace()
                } else {
                    deviceCode = reader.updateHead()
                }
            }
        }
        // Called once, after the loop has consumed every entry.
        reader.findIgnoreUnknownProperties()
        // A null deviceCode here means the loop never assigned it. The helper builds the start of
        // the error message from two decoded names.
        if (deviceCode == null) {
            val guard = guardCursor + 21
            guardState = guard % 128
            val parity = guard % 2
            val propertyName = decodeStringValue(
                10 - (ViewConfiguration.getTouchSlop() shr 8),
                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 71).toByte(),
                charArrayOf()
            )
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val jsonNameLength = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 10
            val jsonNameShift = (48 - TextUtils.indexOf("", "", 0, 0)).toByte()
            missing = isSameImageRequest.accessgetALLcp(
                null,
                propertyName,
                decodeStringValue(jsonNameLength, jsonNameShift, charArrayOf())
            )
        }
        // missing is still null only when deviceCode was set, so the non-null assertion below
        // holds on this path.
        if (missing == null) {
            return CancelRemoteLogin.Consumption(deviceCode!!)
        }
        // The message is finished with a decoded fragment, the reader's ChannelKtcollect1 value
        // and a closing parenthesis, then thrown as JsonDataException.
        val pathLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 10
        val pathShift = (50 - KeyEvent.normalizeMetaState(0)).toByte()
        val message = missing.append(decodeStringValue(pathLength, pathShift, charArrayOf()))
            .append(reader.ChannelKtcollect1())
            .append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        // Counters feeding the opaque branch checks.
        private var guardCounterA = 0
        private var guardCounterB = 1
        /**
         * Each adapter method stores a sum modulo 128 into guardState or guardCursor. Because they
         * start at 0 and 1 and only positive amounts are added, both stay within 0..127.
         */
        private var guardState = 0
        private var guardCursor = 1
        /**
         * Source of the character table. decodeString maps each char through a reflective method
         * into a new array and never writes to this one.
         */
        private var encodedChars = charArrayOf()
        /**
         * Passed through the same reflective method as the table chars to obtain gridSize, the row
         * width used in every table index.
         */
        private var keyChar = '\u4842'

        /**
         * decodeString reports through a one-slot array. This wrapper reads that slot and interns
         * the string, so equal decoded strings share one instance.
         */
        private fun decodeStringValue(length: Int, shift: Byte, encoded: CharArray): String {
            val result = arrayOfNulls<Any>(1)
            decodeString(length, shift, encoded, result)
            return (result[0] as String).intern()
        }

        // Decodes the input by character pairs against a decoded character table, then unmasks each character.
        private fun decodeString(length: Int, shift: Byte, encoded: CharArray, result: Array<Any?>) {
            val zero = 2 % 2
            // state carries the current pair position, the two pair chars, and the row and column
            // fields read by the pair loop.
            val state = CipherState()
            var table = encodedChars
            val decodedTable = CharArray(table.size)
            // Fills decodedTable one char at a time. Both branches invoke the method cached under
            // key 1950548726 and differ only in the arguments used to resolve its class on a cache
            // miss.
            for (position in table.indices) {
                val guard = guardCounterA + 103
                guardCounterB = guard % 128
                if (guard % 2 == 0) {
                    val tableChar = table[position]
                    val decodedChar = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        // The method is resolved and stored only when the cache has no entry for
                        // the key, so later calls skip reflective lookup.
                        var method = ReflectionCache.methods.get(1950548726)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                TextUtils.indexOf("", '0', 0) + 1,
                                Color.green(0) + 16,
                                (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException. Rethrowing
                        // the cause surfaces the invoked method's own exception, falling back to
                        // the wrapper when there is none.
                        throw e.cause ?: e
                    }
                    decodedTable[position] = decodedChar
                } else {
                    val tableChar = table[position]
                    val decodedChar = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        var method = ReflectionCache.methods.get(1950548726)
                        if (method == null) {
                            val repeatShift = ViewConfiguration.getKeyRepeatTimeout() shr 16
                            val opacityOffset = Drawable.resolveOpacity(0, 0) + 16
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.resolveClass(
                                repeatShift,
                                opacityOffset,
                                ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 58393).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[position] = decodedChar
                }
            }
            table = decodedTable
            val keyValue = keyChar
            // gridSize is the int code of the char returned for keyChar. Every table index below
            // is row * gridSize + column.
            val gridSize = try {
                val args = arrayOf<Any?>(keyValue.code)
                var method = ReflectionCache.methods.get(1950548726)
                if (method == null) {
                    val green = Color.green(0)
                    val indexOffset = TextUtils.indexOf("", '0', 0) + 17
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ReflectionCache.resolveClass(
                        green,
                        indexOffset,
                        ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 58393).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1950548726, method)
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            val pairedLength: Int
            // With an odd length, the last char has no partner and is only shifted down by shift.
            // For example, length 7 gives pairedLength 6, output[6] from encoded[6], and pairs at
            // 0-1, 2-3 and 4-5.
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = (encoded[pairedLength].code - shift).toChar()
                val guard = guardCounterA + 81
                guardCounterB = guard % 128
                val parity = guard % 2
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                val guard = guardCounterA + 5
                guardCounterB = guard % 128
                val parity = guard % 2
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Two equal chars need no table lookup. Each is just lowered by shift.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                        val pairGuard = guardCounterA + 49
                        guardCounterB = pairGuard % 128
                        val pairParity = pairGuard % 2
                    } else {
                        val columnValue = try {
                            val args = arrayOf<Any?>(
                                state, state, gridSize, state, state, gridSize,
                                state, state, gridSize, state, state, gridSize, state
                            )
                            var method = ReflectionCache.methods.get(-748540928)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    ViewConfiguration.getPressedStateDuration() shr 16,
                                    15 - TextUtils.lastIndexOf("", '0'),
                                    (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()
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
                        // In the column-match case, the first output char comes from a
                        // reflectively computed index. The second comes from secondRow * gridSize
                        // + secondColumn.
                        if (columnValue == state.secondColumn) {
                            val columnGuard = guardCounterA + 43
                            guardCounterB = columnGuard % 128
                            val columnParity = columnGuard % 2
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, gridSize, gridSize, state, state,
                                    gridSize, gridSize, state, gridSize, state
                                )
                                var method = ReflectionCache.methods.get(577339667)
                                if (method == null) {
                                    val maxKeyShift = KeyEvent.getMaxKeyCode() shr 16
                                    val indexOffset = 16 - TextUtils.indexOf("", "")
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    method = (ReflectionCache.resolveClass(
                                        maxKeyShift,
                                        indexOffset,
                                        ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 58393).toChar()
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
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowGuard = guardCounterB + 71
                            guardCounterA = rowGuard % 128
                            val rowParity = rowGuard % 2
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                            val firstIndex = state.firstRow * gridSize + state.firstColumn
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the rows stay and the columns are swapped. For gridSize 5,
                            // rows 1 and 3 with columns 0 and 2 give indices 1 * 5 + 2 = 7 and 3 *
                            // 5 + 0 = 15.
                            val firstIndex = state.firstRow * gridSize + state.secondColumn
                            val secondIndex = state.secondRow * gridSize + state.firstColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Steps by two because each pass writes one pair. pairedLength is even, so
                    // index + 1 stays below it.
                    state.index += 2
                }
            }
            // Every output char, including an odd trailing one, is XORed with the same constant.
            // Both operands fit in 16 bits, so the result is still a valid char.
            for (position in 0 until length) {
                output[position] = (output[position].code xor 0x359a).toChar()
            }
            // The string is returned through result[0], which decodeStringValue then casts and
            // interns.
            result[0] = String(output)
        }
    }
}
