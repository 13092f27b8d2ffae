/*
 * Converts the SkillLevel constants Easy, Medium, Hard and Unknown to and from a single string
 * token. The init block builds the four names and wraps them in an options object. fromJson
 * matches the reader's next token against those options and turns the returned position into a
 * constant. toJson writes each constant's name back through the writer. No name is held as a
 * literal: each is built at run time by decodeString, including the name passed to the superclass.
 * Companion counters are shared by all instances and updated on every call, and parity checks on
 * them choose between branches.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.getStacks
import o.postOnAnimation
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass argument comes from adapterName(), which runs before the init block assigns
 * options. It uses only companion members, and those are initialized when the class loads.
 */
class KotshiSkillLevelJsonAdapter : DatesKt<SkillLevel>(adapterName()) {

    /**
     * The names that this class recognizes.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    /**
     * The order of names matters: fromJson maps index 0 to Easy, 1 to Medium, 2 to Hard and 3 to
     * Unknown, so each name must sit at the position of its constant.
     */
    init {
        val names = arrayOfNulls<String>(4)
        val out0 = arrayOfNulls<Any>(1)
        decodeString(
            (MotionEvent.axisFromString("") + 1885).toChar(), charArrayOf(), charArrayOf(),
            -1 - MotionEvent.axisFromString(""), charArrayOf(), out0
        )
        // intern() puts the decoded String in the shared pool, so equal names built on later calls
        // resolve to one instance.
        names[0] = (out0[0] as String).intern()
        val out1 = arrayOfNulls<Any>(1)
        decodeString(
            (40603 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(), charArrayOf(), charArrayOf(),
            ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), out1
        )
        names[1] = (out1[0] as String).intern()
        val out2 = arrayOfNulls<Any>(1)
        decodeString(
            (Color.blue(0) + 58856).toChar(), charArrayOf(), charArrayOf(),
            Process.myTid() shr 22, charArrayOf(), out2
        )
        names[2] = (out2[0] as String).intern()
        val minVolume = AudioTrack.getMinVolume()
        val key3 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val out3 = arrayOfNulls<Any>(1)
        // compareTo returns -1, 0 or 1, so the offset is one of 1121868315, 1121868316 or
        // 1121868317; any positive CPU time gives 1121868315.
        decodeString(
            key3, charArrayOf(), charArrayOf(),
            1121868316 - elapsedCpuTime.compareTo(0L), charArrayOf(), out3
        )
        names[3] = (out3[0] as String).intern()
        // The spread passes names in array order, and the options object reports a match as that
        // array position.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): SkillLevel? {
        val i = 2 % 2
        // With predicateCounter at its initial 0, aT is 19, which is odd, so the throwing branch
        // below is skipped and predicateState becomes 19.
        val aT = predicateCounter + 19
        predicateState = aT % 128
        if (aT % 2 == 0) {
            reader.ViewportPluginDefaultImpls()
            throw NullPointerException()
        }
        // When the next token is the reader's NULL value, the token is handed to
        // accessconstructMessage and its result is returned without touching options.
        return if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val aT2 = predicateCounter + 67
            predicateState = aT2 % 128
            if (aT2 % 2 == 0) {
                reader.accessconstructMessage<SkillLevel>()
                throw NullPointerException()
            }
            reader.accessconstructMessage<SkillLevel>()
        }
        else {
            // The index is the position in names of the matched string; any value other than 0 to
            // 3 falls through to the else branch.
            val index = reader.findIgnoreUnknownProperties(options)
            if (index == 0) {
                SkillLevel.Easy
            } else {
                // counter is read once, so aT3 and aT4 both come from the same snapshot. For
                // example, with counter 0, aT3 is 29 and aT4 is 125; 125 is odd, so the throw is
                // skipped.
                val counter = predicateCounter
                val aT3 = counter + 29
                predicateState = aT3 % 128
                when (index) {
                    1 -> SkillLevel.Medium
                    2 -> SkillLevel.Hard
                    3 -> SkillLevel.Unknown
                    else -> {
                        val aT4 = counter + 125
                        predicateState = aT4 % 128
                        if (aT4 % 2 == 0) {
                            reader.printStackTrace()
                            throw NullPointerException()
                        }
                        // For any unmatched index, reader.printStackTrace() is called and Unknown
                        // is returned instead of failing.
                        reader.printStackTrace()
                        SkillLevel.Unknown
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: SkillLevel?) {
        val i = 2 % 2
        when (value) {
            null -> {
                // Starting from predicateState 1, aT is 70, so predicateCounter becomes 70 and the
                // division is skipped.
                val aT = predicateState + 69
                predicateCounter = aT % 128
                if (aT % 2 != 0) {
                    val i3 = 5 / 4
                }
                // A null value is written by the writer's findIgnoreUnknownProperties call rather
                // than by a decoded name.
                writer.findIgnoreUnknownProperties()
            }
            SkillLevel.Easy -> {
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    (1884 - View.resolveSize(0, 0)).toChar(), charArrayOf(), charArrayOf(),
                    ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf(), out
                )
                // Each constant's name is rebuilt by a fresh decodeString call and passed to
                // writer.ProtoBufTypeBuilder.
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            else -> {
                var state = predicateState
                val aT = state + 57
                predicateCounter = aT % 128
                val i2 = aT % 2
                when (value) {
                    SkillLevel.Medium -> {
                        val out = arrayOfNulls<Any>(1)
                        decodeString(
                            (40603 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(), charArrayOf(), charArrayOf(),
                            ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf(), out
                        )
                        writer.ProtoBufTypeBuilder((out[0] as String).intern())
                    }
                    SkillLevel.Hard -> {
                        // The compareTo result of -1, 0 or 1 makes the key one of 58856, 58857 or
                        // 58858.
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val out = arrayOfNulls<Any>(1)
                        decodeString(
                            (58857 - elapsedCpuTime.compareTo(0L)).toChar(), charArrayOf(), charArrayOf(),
                            ViewConfiguration.getDoubleTapTimeout() shr 16, charArrayOf(), out
                        )
                        writer.ProtoBufTypeBuilder((out[0] as String).intern())
                    }
                    else -> {
                        state += 23
                        predicateCounter = state % 128
                        // If value is not Unknown when this point is reached, nothing is written.
                        if (value == SkillLevel.Unknown) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val out = arrayOfNulls<Any>(1)
                            decodeString(
                                View.getDefaultSize(0, 0).toChar(), charArrayOf(), charArrayOf(),
                                1121868316 - globalActionKeyTimeout.compareTo(0L), charArrayOf(), out
                            )
                            writer.ProtoBufTypeBuilder((out[0] as String).intern())
                        }
                    }
                }
            }
        }
    }

    companion object {
        // Obfuscation counters; the odd/even checks on them always take the same branch.
        private var decodeCounter: Int = 0
        /**
         * These four counters are shared across all instances and calls. decodeString updates the
         * first two, and fromJson and toJson update the other two.
         */
        private var decodeState: Int = 1
        private var predicateCounter: Int = 0
        private var predicateState: Int = 1

        private val charKey: Char = '\u57f4'
        private val longKey: Long = -7697686813000426206L
        private val intKey: Int = -1360618206
        /**
         * The unsigned hex literal is reinterpreted as a Long with the same 64 bits. It is XORed
         * with each of the three keys above before they are mixed into every output character.
         */
        private val xorMask: Long = 0x952c52a0aee69d22uL.toLong()

        /**
         * The returned name becomes the superclass constructor argument.
         */
        private fun adapterName(): String {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val out = arrayOfNulls<Any>(1)
            decodeString(
                (55677 - globalActionKeyTimeout.compareTo(0L)).toChar(), charArrayOf(), charArrayOf(),
                -1830559554 - ImageFormat.getBitsPerPixel(0), charArrayOf(), out
            )
            return (out[0] as String).intern()
        }

        /**
         * Decodes an obfuscated string and stores it in [out] at index 0.
         */
        private fun decodeString(key: Char, seed: CharArray, input: CharArray, offset: Int, table: CharArray, out: Array<Any?>) {
            val i1 = 2 % 2
            // The object from postOnAnimation() carries the loop index in its ProtoBufTypeBuilder
            // field. It also carries the findIgnoreUnknownProperties value read back on each
            // round.
            val state = postOnAnimation()
            val length = seed.size
            val seedCopy = CharArray(length)
            val length1 = table.size
            val tableCopy = CharArray(length1)
            // The work is done on copies, so the caller's seed and table arrays are not modified
            // by the changes below.
            System.arraycopy(seed, 0, seedCopy, 0, length)
            System.arraycopy(table, 0, tableCopy, 0, length1)
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            tableCopy[2] = tableCopy[2] + offset
            val length2 = input.size
            val output = CharArray(length2)
            state.ProtoBufTypeBuilder = 0
            val i2 = decodeCounter + 113
            decodeState = i2 % 128
            val i3 = i2 % 2
            while (state.ProtoBufTypeBuilder < length2) {
                val i4 = decodeState + 85
                decodeCounter = i4 % 128
                val i5 = i4 % 2
                val first: Int
                val second: Int
                try {
                    // Each reflected Method is cached in getStacks.readMicros under a fixed
                    // integer key. The class lookup and getMethod run only on the first miss, and
                    // later calls reuse the cached entry.
                    var method = getStacks.readMicros.get(669766855)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (getStacks.accessgetALLcp(
                            zoomControlsTimeout.compareTo(0L) - 1, View.combineMeasuredStates(0, 0) + 16,
                            ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        getStacks.readMicros.put(669766855, method)
                    }
                    // A null receiver means a static method is invoked. Its Int result is used as
                    // an index into tableCopy, and the second result indexes seedCopy.
                    first = (method as Method).invoke(null, state) as Int
                    var method2 = getStacks.readMicros.get(247065029)
                    if (method2 == null) {
                        method2 = (getStacks.accessgetALLcp(
                            -1 - TextUtils.lastIndexOf("", '0'), Color.argb(0, 0, 0, 0) + 16,
                            (58394 - KeyEvent.getDeadChar(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        getStacks.readMicros.put(247065029, method2)
                    }
                    second = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target method in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception.
                    throw e.cause ?: e
                }
                // Taking the index modulo 4 cycles through the first four seed characters. For
                // example, index 5 reads seedCopy[1], which is then multiplied by 32718.
                val i6 = seedCopy[state.ProtoBufTypeBuilder % 4].code * 32718
                val c1 = tableCopy[first]
                try {
                    var method = getStacks.readMicros.get(1739122216)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            View.resolveSizeAndState(0, 0, 0), TextUtils.indexOf("", '0') + 17,
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, i6, c1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i7 = seedCopy[second].code * 32718
                val c2 = tableCopy[first]
                val charValue: Char
                try {
                    var method = getStacks.readMicros.get(-194286794)
                    if (method == null) {
                        val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (getStacks.accessgetALLcp(
                            resolveSizeAndState, zoomControlsTimeout.compareTo(0L) + 15,
                            (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(-194286794, method)
                    }
                    charValue = (method as Method).invoke(null, i7, c2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into tableCopy and seedCopy carries state from one character to the
                // next, so each output character depends on every earlier round.
                tableCopy[second] = charValue
                seedCopy[second] = state.findIgnoreUnknownProperties
                // Each key is XORed with xorMask first. The int and char terms are narrowed to Int
                // and Char after that XOR, so only their low 32 and 16 bits count. The final
                // toInt().toChar() keeps the low 16 bits of the whole XOR.
                output[state.ProtoBufTypeBuilder] = (input[state.ProtoBufTypeBuilder].code.toLong()
                        xor seedCopy[second].code.toLong()
                        xor (longKey xor xorMask)
                        xor (intKey.toLong() xor xorMask).toInt().toLong()
                        xor (charKey.code.toLong() xor xorMask).toInt().toChar().code.toLong()).toInt().toChar()
                // The loop ends once the index equals the input length, so the output has exactly
                // one character per input character.
                state.ProtoBufTypeBuilder++
            }
            // Callers cast out[0] to String, so it must hold the newly built string.
            out[0] = String(output)
        }
    }
}
