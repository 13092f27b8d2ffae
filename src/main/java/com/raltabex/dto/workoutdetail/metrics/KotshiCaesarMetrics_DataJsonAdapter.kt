/*
 * Reads and writes a CaesarMetrics.Data value holding two doubles as JSON, and reports missing
 * properties through Moshi's JsonDataException. Every property name and message fragment is
 * rebuilt at run time by the companion's decodeText, not kept as a literal. fromJson hands off to
 * readData, which matches each incoming name against the options built in init, and toJson casts
 * and hands off to a typed overload that writes both fields in the same order. The companion holds
 * the character table the decoder reads and four counters that every method steps, shared by all
 * instances without synchronization.
 */
package com.raltabex.dto.workoutdetail.metrics

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.accessgetALLcp
import common.IndexHolder
import o.MethodCache

/**
 * The superclass constructor argument is decoded before init runs. This works because the
 * companion's table and counters are already initialised when the companion is loaded.
 */
class KotshiCaesarMetrics_DataJsonAdapter : DatesKt<Any>(decodeText(byteArrayOf(0, 0, 1, 0, 1, 1, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0, 1, 0, 0), true, intArrayOf(0, 37, 148, 28))) {

    /**
     * readData treats the index that the selection returns against these options as 0, 1 or -1,
     * and the order of names in init fixes which field each index fills.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {

        // Position 0 fills secondsSincePedalingStart and position 1 fills output. The same two
        // decodeText calls, with identical arguments, appear again as keys in toJson and in the
        // missing-property message in readData, so changing one of them means changing every copy.
        val names = arrayOf<String>(
            decodeText(byteArrayOf(1, 0, 0, 0, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0), false, intArrayOf(37, 28, 26, 0)),
            decodeText(byteArrayOf(1, 1, 1, 0, 1, 0), false, intArrayOf(65, 6, 0, 2)))
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Any? {
        // These counter updates only feed each other and never affect the value returned. For
        // example, with guardValue at 1, guardState becomes 114 % 128 = 114.
        val i1 = guardValue + 113
        guardState = i1 % 128
        val data = readData(reader)
        val i = guardState + 81
        guardValue = i % 128
        return data
    }

    /**
     * The cast lets null through to the typed overload, but a non-null value of any other type
     * fails with ClassCastException before anything is written.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, any: Any?) {
        val i = guardState + 87
        guardValue = i % 128
        val i2 = i % 2
        toJson(writer, any as CaesarMetrics.Data?)
        if (i2 == 0) {
            throw NullPointerException()
        }
        val i3 = guardState + 75
        guardValue = i3 % 128
    }

    @Throws(IOException::class)
    fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, data: CaesarMetrics.Data?) {

        val i2 = guardValue + 53
        guardState = i2 % 128

        // A null value makes a single no-argument call on the writer and returns, so neither of
        // the calls that bracket the fields (accessgetALLcp and setIconSize) runs.
        if (data == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // Each field is written as a decoded key followed by its double, in the same order as the
        // names in init, between accessgetALLcp and setIconSize.
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(decodeText(byteArrayOf(1, 0, 0, 0, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0,
            1, 1, 1, 0), false, intArrayOf(37, 28, 26, 0))
        )
        writer.ProtoBufTypeBuilder(data.secondsSincePedalingStart)
        writer.findIgnoreUnknownProperties(decodeText(byteArrayOf(1, 1, 1, 0, 1, 0), false, intArrayOf(65, 6, 0, 2)))
        writer.ProtoBufTypeBuilder(data.output)
        writer.setIconSize()
        val i5 = guardValue + 93
        guardState = i5 % 128
    }

    @Throws(IOException::class)
    fun readData(reader: CloseableReferenceCloseableRefType): CaesarMetrics.Data? {

        // When the reader's token equals the NULL constant, the result of accessconstructMessage
        // is returned cast to Data?, and no Data is built on this path.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val i2 = guardValue + 29
            guardState = i2 % 128
            return reader.accessconstructMessage() as CaesarMetrics.Data?
        }
        reader.accessgetALLcp()
        // Each double has its own flag because 0.0 is a valid reading and cannot mark a field as
        // absent.
        var secondsSincePedalingStart = 0.0
        var secondsSincePedalingStartSet = false
        var outputSet = false
        var output = 0.0
        while (reader.getPurchaseDetailsMap()) {
            val itemIndex = reader.accessgetALLcp(options)
            // An index of -1 means the name matched neither option. Two reader calls then run and
            // the loop moves on with both flags untouched.
            if (itemIndex == -1) {
                reader.ClassifierNamePolicySHORT()
                reader.printStackTrace()
                continue
            }
            // i3 is taken once, so the update in the else branch builds on the same snapshot as
            // the one just made.
            val i3 = guardState
            val i4 = i3 + 55
            guardValue = i4 % 128
            when (itemIndex) {
                0 -> {
                    // An explicit JSON null is passed over with printStackTrace() and leaves the
                    // flag false. A null value is therefore reported as missing, exactly like an
                    // absent key.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        secondsSincePedalingStart = reader.buildTransitiondefault()
                        secondsSincePedalingStartSet = true
                    }
                }
                else -> {
                    val i6 = i3 + 39
                    guardValue = i6 % 128
                    // Index 0 is handled by the branch above, so index 1 is the only value read in
                    // this branch.
                    if (itemIndex == 1) {
                        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                            val i7 = guardState + 109
                            guardValue = i7 % 128
                        } else {
                            output = reader.buildTransitiondefault()
                            outputSet = true
                        }
                    }
                }
            }
        }
        // This call runs after the loop and before validation, so it happens even when the checks
        // below throw.
        reader.findIgnoreUnknownProperties()
        // The builder stays null while both fields are present. The nullable-receiver
        // accessgetALLcp call receives two decoded strings for the first field and one for the
        // second, and its result replaces the builder.
        var exception: StringBuilder? = null
        if (!secondsSincePedalingStartSet) {
            exception = exception.accessgetALLcp(decodeText(byteArrayOf(0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 0, 1, 0, 0, 0), true, intArrayOf(71, 25, 0, 0)), decodeText(byteArrayOf(1, 0, 0, 0, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0), false, intArrayOf(37, 28, 26, 0)))
        }
        if (!outputSet) {
            exception = exception.accessgetALLcp(decodeText(byteArrayOf(1, 1, 1, 0, 1, 0), false, intArrayOf(65, 6, 0, 2)))
        }
        // Example: input with only the first key leaves outputSet false, so the builder is
        // non-null and the exception below is thrown. When both keys carry numbers, Data is built
        // with the two values in constructor order.
        return if (exception == null) {
            CaesarMetrics.Data(secondsSincePedalingStart, output)
        } else {
            // The message is the builder's text, then a decoded suffix, then the result of
            // reader.ChannelKtcollect1(), then a closing parenthesis.
            throw JsonDataException(
                exception.append(decodeText(byteArrayOf(0, 0, 1, 1, 0, 0, 1, 1, 0, 0), false, intArrayOf(96, 10, 62, 0)))
                    .append(reader.ChannelKtcollect1()).append(')').toString()
            )
        }
    }

    companion object {

        /**
         * Every update takes another counter plus a constant, modulo 128, so values stay between 0
         * and 127. The counters are static and shared across all instances and threads.
         */
        private var guardCounter = 0
        private var guardStep = 1
        private var guardState = 0
        private var guardValue = 1

        /**
         * Each params offset plus length used by decodeText must fall inside this table, otherwise
         * System.arraycopy throws. The widest slice starts at offset 96 and is 10 characters long.
         */
        private val table: CharArray? = charArrayOf('\u0903', '\u0887', '\u0880', '\u096d', '\u0973', '\u097d',
            '\u097e', '\u0880', '\u0977', '\u0966', '\u0949', '\u0961', '\u097f', '\u0880', '\u0886', '\u097c',
            '\u0976', '\u0966', '\u096b', '\u0882', '\u0885', '\u0972', '\u096d', '\u097c', '\u0881', '\u0887',
            '\u0885', '\u0971', '\u094e', '\u0959', '\u097e', '\u097e', '\u0966', '\u094d', '\u0964', '\u097f',
            '\u097a', '\u09c6', '\u0906', '\u09fe', '\u0903', '\u0908', '\u0903', '\u0905', '\u0903', '\u0903',
            '\u0908', '\u0905', '\u0902', '\u09fe', '\u09fc', '\u0901', '\u0904', '\u09fe', '\u09fc', '\u0900',
            '\u0904', '\u0905', '\u0904', '\u09fd', '\u0903', '\u090d', '\u0904', '\u0903', '\u090d', '\u09ba',
            '\u09f4', '\u09f1', '\u09f2', '\u09f4', '\u09f2', '\u09ba', '\u09f3', '\u09e9', '\u09ea', '\u09e3',
            '\u09dd', '\u09ea', '\u09eb', '\u09ea', '\u09e6', '\u09e2', '\u09e4', '\u09da', '\u09da', '\u09e4',
            '\u09e8', '\u09eb', '\u09de', '\u09e3', '\u09eb', '\u09e9', '\u09ee', '\u09e9', '\u09e4', '\u09ec',
            '\u09af', '\u09e2', '\u0902', '\u0928', '\u0908', '\u0906', '\u0926', '\u0928', '\u092c', '\u0902')

        /**
         * The decoding is repeated on every call, including each toJson write. intern() then makes
         * equal results share one String instance.
         */
        private fun decodeText(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            val result = arrayOfNulls<Any>(1)
            decodeString(flags, reverse, params, result)
            return (result[0] as String).intern()
        }

        // Decodes a slice of the character table (offset, length, subtract, rotate in params) into result[0].
        private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray, result: Array<Any?>) {
            // holder.index drives both the flag loop and the reversal. In the flag loop, no
            // statement other than the reflected p call changes it.
            val holder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val subtract = params[2]
            val rotate = params[3]
            // The whole table is mapped through r on every call, not just the requested slice.
            // table is assigned a literal, so this mapping always runs.
            var source = table
            if (source != null) {
                val sourceLength = source.size
                val mapped = CharArray(sourceLength)
                var i = 0
                while (i < sourceLength) {
                    val step = guardCounter + 43
                    guardStep = step % 128
                    if (step % 2 == 0) {
                        val current = source[i]
                        mapped[i] = try {
                            // Each reflected method is looked up once under its integer key in
                            // MethodCache and then reused from the cache.
                            var method = MethodCache.methods.get(1950906218)
                            if (method == null) {
                                method = (MethodCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                    ImageFormat.getBitsPerPixel(0) + 17,
                                    (TextUtils.indexOf("", "") + 58394).toChar()) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1950906218, method)
                            }
                            (method as Method).invoke(null, current.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException. Rethrowing the cause passes the callee's
                            // own exception on.
                            throw e.cause ?: e
                        }
                        continue
                    }
                    // i only advances on this path, after the mapped character is stored.
                    val current = source[i]
                    mapped[i] = try {
                        var method = MethodCache.methods.get(1950906218)
                        if (method == null) {
                            method = (MethodCache.loadClass(TextUtils.indexOf("", '0', 0) + 1,
                                (ViewConfiguration.getTapTimeout() shr 16) + 16,
                                (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()) as Class<*>)
                                .getMethod("r", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1950906218, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                source = mapped
            }
            var chars = CharArray(length)
            var previous = '\u0000'
            // The slice is taken from the mapped copy. For example, offset 37 with length 28 reads
            // positions 37 to 64.
            System.arraycopy(source, offset, chars, 0, length)
            // Each position calls q or t, depending on its flag, with the current character and
            // the previous output character, so every result depends on the one before. flags must
            // be at least length long; for example, the first name passes 28 flags for a length of
            // 28.
            if (flags != null) {
                val step = guardCounter + 61
                guardStep = step % 128
                val out: CharArray
                if (step % 2 == 0) {
                    out = CharArray(length)
                    holder.index = 0
                } else {
                    out = CharArray(length)
                    holder.index = 0
                    previous = '\u0000'
                }
                while (holder.index < length) {
                    val flagStep = guardCounter + 89
                    guardStep = flagStep % 128
                    if (flags[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = chars[holder.index]
                        out[position] = try {
                            var method = MethodCache.methods.get(-939239366)
                            if (method == null) {
                                val first = ViewConfiguration.getMaximumFlingVelocity() shr 16
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (MethodCache.loadClass(first,
                                    17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()) as Class<*>)
                                    .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(-939239366, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        out[position] = try {
                            var method = MethodCache.methods.get(1723271677)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val first = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1
                                val second = 16 - KeyEvent.getDeadChar(0, 0)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (MethodCache.loadClass(first, second,
                                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                        + 58393).toChar()) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the value just produced before p moves the index forward.
                    previous = out[holder.index]
                    try {
                        var method = MethodCache.methods.get(-1367509575)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (MethodCache.loadClass((if (threadTime < -1L) -1
                                else if (threadTime == -1L) 0 else 1) - 1,
                                15 - TextUtils.indexOf("", '0', 0),
                                (58394 - TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>)
                                .getMethod("p", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val loopStep = guardStep + 115
                    guardCounter = loopStep % 128
                }
                chars = out
            }
            // Example with length 6 and rotate 2: split is 4, copy[0..1] moves to positions 4..5
            // and copy[2..5] to 0..3, so "abcdef" becomes "cdefab".
            if (rotate > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotate
                System.arraycopy(copy, 0, chars, split, rotate)
                System.arraycopy(copy, rotate, chars, 0, split)
            }
            // The reversal runs after the rotation, so swapping the two steps would give a
            // different string whenever both apply.
            if (reverse) {
                val step = guardCounter + 13
                guardStep = step % 128
                val reversed = CharArray(length)
                holder.index = 0
                val nextStep = guardStep + 109
                guardCounter = nextStep % 128
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            // The start is 1 when step is even and 0 otherwise, so the counter decides whether the
            // first character is skipped. For example, the first name subtracts 26 from the code
            // of each character from the start position onward.
            if (subtract > 0) {
                val step = guardCounter + 75
                guardStep = step % 128
                var start = if (step % 2 == 0) 1 else 0
                while (true) {
                    holder.index = start
                    if (holder.index >= length) {
                        break
                    }
                    chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                    start = holder.index + 1
                }
            }
            // result[0] is the only output, and decodeText reads it back as a String.
            result[0] = String(chars)
        }
    }
}
