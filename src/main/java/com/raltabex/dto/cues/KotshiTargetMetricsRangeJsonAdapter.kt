/*
 * Reads and writes TargetMetricsRange values as JSON objects with three fields: a
 * TargetMetricsType name, handled by a nested adapter, and two doubles, upper and lower. The
 * constructor decodes the field-name strings, builds the options list that fromJson matches keys
 * against, and fetches the nested adapter. fromJson and toJson then use matching decoded names in
 * one fixed order: name, upper, lower. fromJson records which fields arrived and throws
 * JsonDataException when any is absent. The names and message text come from decodeString or
 * decodeChunks, which call helper methods resolved by reflection and cached in
 * getStacks.readMicros.
 */
package com.raltabex.dto.cues

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o._withBase
import o.computeBytesSizeNoTag
import o.getStacks
import o.isSameImageRequest

/**
 * The superclass constructor receives a string that decodeChunks builds from the twenty ints here.
 * Each int yields two chars, so the result can hold at most forty characters. The moshi argument
 * is used only in init.
 */
class KotshiTargetMetricsRangeJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<TargetMetricsRange>(
    decodeChunks(
        36 - TextUtils.lastIndexOf("", '0', 0),
        intArrayOf(
            -807800138, 1241248063, 198866545, -1951364762, 1325614067, 1809461380, -536926199, 26512470,
            1003504576, -1674841800, 983548998, -169767720, -1671547410, -1416709254, -1461837326, -1070638937,
            -15579098, 1593482415, 11157887, -53209186
        )
    ).intern()
) {
    /**
     * Selection list holding the three decoded names in the order name, upper, lower. The index
     * that reader.accessgetALLcp(options) returns in fromJson is a position in this list. The
     * value -1 goes to a branch that stores nothing.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
    /**
     * Adapter for the name field, obtained once in init from the constructor's moshi argument.
     * Both fromJson and toJson pass the name value through it.
     */
    private val nameAdapter: WeekHeader<TargetMetricsType>

    /**
     * When the next token equals the NULL constant, returns whatever
     * reader.accessconstructMessage() gives back and builds no range. Otherwise it walks the
     * object's entries, keeps the last value seen for each known key, and builds a
     * TargetMetricsRange only if name, upper and lower are all present. Example: an object with
     * name and upper but no lower leaves lower_set false, so the method throws JsonDataException
     * rather than returning a range with lower 0.0.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): TargetMetricsRange? {
        return if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.accessconstructMessage()
        } else {
            // Called before the entry loop and paired with reader.findIgnoreUnknownProperties()
            // after it; reader.getPurchaseDetailsMap() decides each pass in between.
            reader.accessgetALLcp()
            var nameVal: TargetMetricsType? = null
            // The doubles start at 0.0, so presence is tracked separately in upper_set and
            // lower_set. An explicit 0.0 in the JSON sets the flag, while an absent key leaves it
            // false.
            var upperVal = 0.0
            var lowerVal = 0.0
            var upper_set = false
            var lower_set = false
            // Each pass handles one key. A repeated key overwrites the earlier value, because
            // every branch assigns without checking what was there before.
            while (reader.getPurchaseDetailsMap()) {
                when (val index = reader.accessgetALLcp(options)) {
                    -1 -> {
                        // A key outside the options list stores nothing and sets no flag, so extra
                        // fields do not cause a failure.
                        reader.ClassifierNamePolicySHORT()
                        reader.printStackTrace()
                    }
                    // A null from nameAdapter leaves nameVal null, which is reported as missing
                    // after the loop, the same as an absent key.
                    0 -> nameVal = nameAdapter.fromJson(reader)
                    // When the upper value is the NULL token, reader.printStackTrace() is called
                    // and upper_set stays false. A JSON null for upper therefore counts as
                    // missing, not as 0.0.
                    1 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = flipCounterA + 51
                        flipCounterB = step % 128
                        if (step % 2 == 0) {
                            reader.printStackTrace()
                            throw NullPointerException()
                        }
                        reader.printStackTrace()
                    } else {
                        // buildTransitiondefault() supplies the double, and upper_set becomes true
                        // only on this path.
                        upperVal = reader.buildTransitiondefault()
                        val step = flipCounterA + 67
                        flipCounterB = step % 128
                        upper_set = true
                    }
                    else -> {
                        // Every index other than -1, 0 and 1 reaches this branch. Only 2 is acted
                        // on; any other value is ignored.
                        val step = flipCounterA + 121
                        flipCounterB = step % 128
                        if (index == 2) {
                            // Same null rule as upper: a JSON null for lower leaves lower_set
                            // false.
                            if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                                reader.printStackTrace()
                            } else {
                                lowerVal = reader.buildTransitiondefault()
                                lower_set = true
                            }
                        }
                    }
                }
            }
            // Runs only after the loop ends, so every entry has been consumed before the
            // required-field checks.
            reader.findIgnoreUnknownProperties()
            // Stays null only when all three fields were found. Each missing field passes the
            // current value here, null at first, to isSameImageRequest.`accessgetALLcp$default`
            // along with a decoded string, and takes back the builder that call returns.
            var missingProperty: StringBuilder? = null
            if (nameVal == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // The string passed here comes from the same two chunk ints as options[0] and the
                // name key in toJson.
                missingProperty = isSameImageRequest.`accessgetALLcp$default`(
                    null,
                    decodeChunks(
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3,
                        intArrayOf(-1854874345, -1106375030)
                    ).intern(),
                    null, 2, null
                )
            }
            // Reached both when upper never appeared and when it was JSON null.
            if (!upper_set) {
                val step = flipCounterA + 81
                flipCounterB = step % 128
                val complexToFloat = TypedValue.complexToFloat(0)
                missingProperty = isSameImageRequest.`accessgetALLcp$default`(
                    missingProperty,
                    decodeString(
                        -16777211 - Color.rgb(0, 0, 0),
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                        android.os.Process.myTid() shr 22
                    ).intern(),
                    null, 2, null
                )
                val nextStep = flipCounterB + 39
                flipCounterA = nextStep % 128
            }
            // Both branches decode the same four chunk ints that options[2] and the lower key in
            // toJson use. They differ only in the length expression and in the fourth argument, 4
            // versus 2.
            if (!lower_set) {
                val step = flipCounterA + 97
                flipCounterB = step % 128
                missingProperty = if (step % 2 == 0) {
                    isSameImageRequest.`accessgetALLcp$default`(
                        missingProperty,
                        decodeChunks(
                            5 ushr (ViewConfiguration.getTapTimeout() % 85),
                            intArrayOf(1492649888, 1969557095, 2138017084, -1113427377)
                        ).intern(),
                        null, 4, null
                    )
                } else {
                    isSameImageRequest.`accessgetALLcp$default`(
                        missingProperty,
                        decodeChunks(
                            (ViewConfiguration.getTapTimeout() shr 16) + 5,
                            intArrayOf(1492649888, 1969557095, 2138017084, -1113427377)
                        ).intern(),
                        null, 2, null
                    )
                }
            }
            // nameVal is non-null here, because a null nameVal always makes missingProperty
            // non-null at the first check.
            if (missingProperty == null) {
                TargetMetricsRange(nameVal!!, upperVal, lowerVal)
            } else {
                // The suffix comes from decodeString, so it draws on decodeChars rather than on
                // chunk data.
                val suffix = decodeString(
                    9 - ExpandableListView.getPackedPositionChild(0L),
                    (Drawable.resolveOpacity(0, 0) + 38039).toChar(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 5
                ).intern()
                // The message is built from the accumulated builder, then the decoded suffix, then
                // the result of reader.ChannelKtcollect1(), then a closing parenthesis.
                throw JsonDataException(missingProperty.append(suffix).append(reader.ChannelKtcollect1()).append(')').toString())
            }
        }
    }

    /**
     * For a null value, calls writer.findIgnoreUnknownProperties() with no argument and returns.
     * Otherwise writes three name and value pairs between writer.accessgetALLcp() and
     * writer.setIconSize(). Each findIgnoreUnknownProperties call with a decoded name comes before
     * its value, in the order name, upper, lower. This matches the options order, so output read
     * back by fromJson lands each value at its own field index.
     */
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TargetMetricsRange?) {
        if (value == null) {
            val step = flipCounterA + 111
            flipCounterB = step % 128
            if (step % 2 == 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        } else {
            writer.accessgetALLcp()
            // Decoded from the same chunk ints as options[0], which ties the written key to the
            // key fromJson matches at index 0.
            writer.findIgnoreUnknownProperties(
                decodeChunks((ViewConfiguration.getTapTimeout() shr 16) + 4, intArrayOf(-1854874345, -1106375030)).intern()
            )
            nameAdapter.toJson(writer, value.name)
            // Produced by decodeString, as options[1] is, but with its own argument expressions.
            writer.findIgnoreUnknownProperties(
                decodeString(
                    TextUtils.indexOf("", '0') + 6,
                    TextUtils.getCapsMode("", 0, 0).toChar(),
                    TextUtils.getOffsetBefore("", 0)
                ).intern()
            )
            // Both doubles go through writer.ProtoBufTypeBuilder; only the name value goes through
            // nameAdapter.
            writer.ProtoBufTypeBuilder(value.upper)
            // Same chunk ints as options[2].
            writer.findIgnoreUnknownProperties(
                decodeChunks(
                    KeyEvent.getModifierMetaStateMask().toByte() + 6,
                    intArrayOf(1492649888, 1969557095, 2138017084, -1113427377)
                ).intern()
            )
            writer.ProtoBufTypeBuilder(value.lower)
            writer.setIconSize()
        }
        val step = flipCounterA + 119
        flipCounterB = step % 128
        if (step % 2 == 0) {
            val unreachable = 74 / 0
        }
    }

    /**
     * Runs after the superclass constructor call, so the superclass string is decoded first.
     * nameAdapter and options get their values here because those values need decoded strings.
     */
    init {
        // Looked up for TargetMetricsType with an empty annotation set. The third argument is a
        // decoded string built from the same chunk ints as the name key.
        nameAdapter = moshi.accessgetALLcp(
            TargetMetricsType::class.java,
            emptySet(),
            decodeChunks((KeyEvent.getMaxKeyCode() shr 16) + 4, intArrayOf(-1854874345, -1106375030)).intern()
        )
        // The order of the three strings fixes the indices that fromJson switches on: position 0
        // is the name, 1 is upper and 2 is lower. Reordering them without changing the when
        // branches would store values in the wrong fields.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            *arrayOf(
                decodeChunks(MotionEvent.axisFromString("") + 5, intArrayOf(-1854874345, -1106375030)).intern(),
                decodeString(
                    5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                    ViewConfiguration.getLongPressTimeout() shr 16
                ).intern(),
                decodeChunks(Color.green(0) + 5, intArrayOf(1492649888, 1969557095, 2138017084, -1113427377)).intern()
            )
        )
    }

    companion object {
        // Counters stepped by the branch selection in the adapter methods.
        private var flipCounterA = 0
        private var flipCounterB = 1

        // Counters stepped by the branch selection in the decoders.
        private var decodeCounterA = 0
        private var decodeCounterB = 1

        /**
         * Eighteen ints, each replaced by the result of the reflectively resolved method "j" to
         * form the schedule in decodeChunks. Entries 0 to 15 feed the sixteen rounds and entries
         * 16 and 17 the final step, so the table must keep at least eighteen entries.
         */
        private val decodeTable = intArrayOf(
            -782696695, -557172017, -56788298, 242292066, -912055595, -1515596100,
            -1890561853, -1909512413, -137199584, 1287346534, 1745302837, -1232837918,
            -2066642684, 1255676623, -1800960304, -1403791390, 1430220955, -1008680255
        )
        /**
         * Fifteen source characters for decodeString, read starting at its offset argument. Offset
         * plus length must not exceed fifteen, or the read throws ArrayIndexOutOfBoundsException.
         */
        private val decodeChars = charArrayOf(
            '\u2d41', '\u0f0c', '\u69d4', '\u4b89', '\ua466', '\ub983', '\u9bc3',
            '\ufd52', '\udf0f', '\u30a3', '\u12bb', '\u7472', '\u562f', '\uab8b', '\u8d0b'
        )
        /**
         * Passed unchanged as the third argument of every "C" call in decodeString, the same for
         * every character and every call.
         */
        private val decodeKey = -1204114791902736516L

        // Decodes `length` characters of decodeChars starting at `offset`, mixing each with `key`
        // through reflectively resolved helper methods.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // cursor.accessgetALLcp serves as the loop index for both passes and is reset to 0
            // before each one.
            val cursor = computeBytesSizeNoTag()
            // Holds one long per output character. The first pass fills it, and the second narrows
            // each long to a char.
            val codes = LongArray(length)
            cursor.accessgetALLcp = 0
            // No statement in this loop assigns cursor.accessgetALLcp after the reset. The loop
            // ends only when the reflective call at its bottom changes that value.
            while (cursor.accessgetALLcp < length) {
                val position = cursor.accessgetALLcp
                val encoded = decodeChars[offset + cursor.accessgetALLcp]
                val mapped = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Resolved methods are cached in getStacks.readMicros under a fixed int key.
                    // On a miss, the class comes from getStacks.accessgetALLcp, the method is
                    // found by name and parameter types, and it is stored so later calls skip the
                    // lookup. Invoking with a null receiver means the method is static.
                    var method = getStacks.readMicros.get(1949535832)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            ViewConfiguration.getTapTimeout() shr 16,
                            16 - TextUtils.getOffsetBefore("", 0),
                            (TextUtils.indexOf("", '0') + 58395).toChar()
                        ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(1949535832, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // and rethrowing the cause surfaces the original exception. A throwable
                    // without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                val index = cursor.accessgetALLcp.toLong()
                val mixKey = decodeKey
                val mixed = try {
                    // The arguments follow the parameter order declared for "C": mapped, index,
                    // decodeKey, then the key character's code. Filling args from index 3 downward
                    // does not change that order.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = mixKey
                    args[1] = index
                    args[0] = mapped
                    var method = getStacks.readMicros.get(293044877)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (getStacks.accessgetALLcp(
                            android.os.Process.myPid() shr 22,
                            16 - View.resolveSize(0, 0),
                            ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "C",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        getStacks.readMicros.put(293044877, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored by position, using the index captured before the reflective calls in this
                // pass.
                codes[position] = mixed
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = getStacks.readMicros.get(1108797586)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            ViewConfiguration.getKeyRepeatTimeout() shr 16,
                            15 - TextUtils.lastIndexOf("", '0'),
                            (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.accessgetALLcp = 0
            val step = decodeCounterA + 75
            decodeCounterB = step % 128
            while (cursor.accessgetALLcp < length) {
                val loopStep = decodeCounterA + 77
                decodeCounterB = loopStep % 128
                if (loopStep % 2 == 0) {
                    chars[cursor.accessgetALLcp] = codes[cursor.accessgetALLcp].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = getStacks.readMicros.get(1108797586)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                48 - AndroidCharacter.getMirror('0').code,
                                View.resolveSizeAndState(0, 0, 0) + 16,
                                ((android.os.Process.myPid() shr 22) + 58394).toChar()
                            ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(1108797586, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val unreachable = 17 / 0
                    continue
                }
                chars[cursor.accessgetALLcp] = codes[cursor.accessgetALLcp].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = getStacks.readMicros.get(1108797586)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (getStacks.accessgetALLcp(
                            -1 - MotionEvent.axisFromString(""),
                            16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar()
                        ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result has exactly `length` characters.
            return String(chars)
        }

        // Block-decodes `chunks` (two ints per block) with a key schedule derived from decodeTable
        // and returns the first `length` characters.
        private fun decodeChunks(length: Int, chunks: IntArray): String {
            // state holds the two 32-bit halves of the current block in accessgetALLcp and
            // ProtoBufTypeBuilder, and the chunk position in findIgnoreUnknownProperties.
            val state = _withBase()
            val block = CharArray(4)
            // Two chars per input int: a 20-int array yields 40 characters and a 2-int array
            // yields 4. `length` must not exceed this capacity, or the String constructor at the
            // end throws IndexOutOfBoundsException.
            val out = CharArray(chunks.size * 2)
            var table = decodeTable
            // This first pass builds a mapped copy, but only its length is used afterwards, as the
            // size of the schedule.
            if (table != null) {
                val step = decodeCounterB + 31
                decodeCounterA = step % 128
                val size: Int
                val decoded: IntArray
                var index: Int
                if (step % 2 != 0) {
                    size = table.size
                    decoded = IntArray(size)
                    index = 1
                } else {
                    size = table.size
                    decoded = IntArray(size)
                    index = 0
                }
                while (index < size) {
                    val value = table[index]
                    val mapped = try {
                        val args = arrayOf<Any?>(value)
                        var method = getStacks.readMicros.get(1950667890)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (getStacks.accessgetALLcp(
                                TextUtils.getCapsMode("", 0, 0),
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                                ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = mapped
                    index++
                }
                table = decoded
            }
            val size = table.size
            val schedule = IntArray(size)
            // The second pass maps decodeTable again, and this copy is what fills the schedule.
            var sourceTable = decodeTable
            if (sourceTable != null) {
                val sourceSize = sourceTable.size
                val decoded = IntArray(sourceSize)
                var index = 0
                while (index < sourceSize) {
                    val step = decodeCounterB + 17
                    decodeCounterA = step % 128
                    if (step % 2 != 0) {
                        val value = sourceTable[index]
                        val mapped = try {
                            val args = arrayOf<Any?>(value)
                            var method = getStacks.readMicros.get(1950667890)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (getStacks.accessgetALLcp(
                                    View.resolveSizeAndState(0, 0, 0),
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                                    (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                                ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                                getStacks.readMicros.put(1950667890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = mapped
                        continue
                    }
                    val value = sourceTable[index]
                    val mapped = try {
                        val args = arrayOf<Any?>(value)
                        var method = getStacks.readMicros.get(1950667890)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                MotionEvent.axisFromString("") + 1,
                                ExpandableListView.getPackedPositionChild(0L) + 17,
                                (58394 - Color.alpha(0)).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = mapped
                    index++
                }
                val step = decodeCounterA + 33
                decodeCounterB = step % 128
                sourceTable = decoded
            }
            // Both passes start from decodeTable, so size equals sourceTable's length and the copy
            // takes every entry.
            System.arraycopy(sourceTable, 0, schedule, 0, size)
            state.findIgnoreUnknownProperties = 0
            // Each block reads two ints, at the current position and the one after it. If the
            // position reaches the last index of an odd-sized array, the second read throws
            // ArrayIndexOutOfBoundsException.
            while (state.findIgnoreUnknownProperties < chunks.size) {
                // Splitting each int into high and low 16-bit chars and rejoining them just below
                // rebuilds the same int. For example, 0x00010002 gives chars 0x0001 and 0x0002,
                // and (1 shl 16) + 2 is 65538, the original value.
                block[0] = (chunks[state.findIgnoreUnknownProperties] shr 16).toChar()
                block[1] = chunks[state.findIgnoreUnknownProperties].toChar()
                block[2] = (chunks[state.findIgnoreUnknownProperties + 1] shr 16).toChar()
                block[3] = chunks[state.findIgnoreUnknownProperties + 1].toChar()
                state.accessgetALLcp = (block[0].code shl 16) + block[1].code
                state.ProtoBufTypeBuilder = (block[2].code shl 16) + block[3].code
                // _withBase.ProtoBufTypeBuilder is applied to the schedule before the rounds and
                // again after each block.
                _withBase.ProtoBufTypeBuilder(schedule)
                var round = 0
                // In each round, the left half is XORed with schedule[round] and passed through
                // _withBase.ProtoBufTypeBuilder. That result goes, with state, to the reflective
                // "h" method. Its return value becomes the new right half, while the old right
                // half moves to the left.
                while (round < 16) {
                    val step = decodeCounterA + 31
                    decodeCounterB = step % 128
                    if (step % 2 == 0) {
                        state.accessgetALLcp = state.accessgetALLcp xor schedule[round]
                        val mixed = _withBase.ProtoBufTypeBuilder(state.accessgetALLcp)
                        val value = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method = getStacks.readMicros.get(-1236057948)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (getStacks.accessgetALLcp(
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1,
                                    17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod(
                                    "h",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                getStacks.readMicros.put(-1236057948, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.accessgetALLcp = state.ProtoBufTypeBuilder
                        state.ProtoBufTypeBuilder = value
                        round += 78
                        continue
                    }
                    state.accessgetALLcp = state.accessgetALLcp xor schedule[round]
                    val mixed = _withBase.ProtoBufTypeBuilder(state.accessgetALLcp)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = getStacks.readMicros.get(-1236057948)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                Color.rgb(0, 0, 0) + 16777216,
                                16 - View.resolveSizeAndState(0, 0, 0),
                                (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>).getMethod(
                                "h",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            getStacks.readMicros.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.accessgetALLcp = state.ProtoBufTypeBuilder
                    state.ProtoBufTypeBuilder = value
                    round++
                }
                // Swapping the halves back, then XORing in schedule[16] and schedule[17],
                // completes the block. These are the only uses of the last two schedule entries.
                val swap = state.accessgetALLcp
                state.accessgetALLcp = state.ProtoBufTypeBuilder
                state.ProtoBufTypeBuilder = swap
                state.ProtoBufTypeBuilder = state.ProtoBufTypeBuilder xor schedule[16]
                state.accessgetALLcp = state.accessgetALLcp xor schedule[17]
                // ushr splits each half into two chars with the high 16 bits first, reversing the
                // packing done before the rounds.
                block[0] = (state.accessgetALLcp ushr 16).toChar()
                block[1] = state.accessgetALLcp.toChar()
                block[2] = (state.ProtoBufTypeBuilder ushr 16).toChar()
                block[3] = state.ProtoBufTypeBuilder.toChar()
                _withBase.ProtoBufTypeBuilder(schedule)
                // Four chars are written per block at twice the chunk position, so out fills in
                // input order.
                out[state.findIgnoreUnknownProperties * 2] = block[0]
                out[state.findIgnoreUnknownProperties * 2 + 1] = block[1]
                out[state.findIgnoreUnknownProperties * 2 + 2] = block[2]
                out[state.findIgnoreUnknownProperties * 2 + 3] = block[3]
                // No line in this loop advances state.findIgnoreUnknownProperties. The loop moves
                // to the next chunk only through this reflective call with (state, state).
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = getStacks.readMicros.get(-279142732)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (getStacks.accessgetALLcp(
                            TextUtils.indexOf("", "", 0),
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                            (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-279142732, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first `length` chars are kept, and any characters past that count are
            // dropped.
            val result = String(out, 0, length)
            val step = decodeCounterA + 83
            decodeCounterB = step % 128
            if (step % 2 == 0) {
                val unreachable = 94 / 0
                return result
            }
            return result
        }
    }
}
