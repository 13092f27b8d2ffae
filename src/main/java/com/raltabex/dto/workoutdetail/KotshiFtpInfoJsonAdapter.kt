/*
 * Reads and writes an FtpInfo value as JSON through a streaming reader and writer, handling one
 * property name whose text comes from decryptString. The constructor builds the options selector
 * from that name once, and writeFtpInfo produces the name again each time it writes. fromJson and
 * toJson wrap readFtpInfo and writeFtpInfo, and every call moves the shared companion counters
 * stateA and stateB forward by fixed steps modulo 128. Several branches throw depending on whether
 * a counter sum is odd or even, so the outcome of a call depends on how many calls came before it.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import app.DecryptState
import o.MethodCache

/**
 * Extends DatesKt typed to FtpInfo, passing the interned string from createName to the superclass
 * constructor.
 */
class KotshiFtpInfoJsonAdapter : DatesKt<FtpInfo> {
    /**
     * Selector built from a one-element name array; readFtpInfo passes it to reader.accessgetALLcp
     * and treats a result of 0 as the handled property and -1 as any other name.
     */
    private val options : CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    /**
     * Derives the five decryptString arguments from framework calls combined with fixed constants,
     * then interns the resulting string and makes it the only entry of options.
     */
    public constructor() : super(createName()) {
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // compareTo yields -1, 0 or 1, so shift becomes 2, 1 or 0; a positive timeout such as 500
        // gives 0.
        val shift = (1 - timeout.compareTo(0L)).toShort()
        // lastIndexOf on an empty string finds nothing and returns -1, so lengthKey is -52.
        val lengthKey = TextUtils.lastIndexOf("", '0', 0, 0) - 51
        val offset = -1470778630 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val mask = (View.resolveSizeAndState(0, 0, 0) + 122).toByte()
        val firstKey = TextUtils.getCapsMode("", 0, 0) + 1209652554
        val result = arrayOfNulls<Any>(1)
        decryptString(shift, lengthKey, offset, mask, firstKey, result)
        val names = arrayOf((result[0] as String).intern())
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    public override fun fromJson(reader : CloseableReferenceCloseableRefType) : FtpInfo? {
        // Moves stateA by 37 into stateB before reading, e.g. stateA 0 gives stateB 37;
        // readFtpInfo may change both counters again before the check below.
        val before = stateA + 37
        stateB = before % 128
        val obj = readFtpInfo(reader)
        val after = stateB + 55
        stateA = after % 128
        // Because 128 is even, after and the new stateA have the same parity; an odd value throws
        // ArithmeticException only after the reader has already consumed the object.
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return obj
    }

    @Throws(IOException::class)
    public override fun toJson(writer : MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value : FtpInfo?) {
        // The parity is taken before writing, so when it is odd the full value is written first
        // and the NullPointerException comes afterward; e.g. stateB 1 gives 98, which is even, and
        // no exception follows.
        val next = stateB + 97
        stateA = next % 128
        val parity = next % 2
        writeFtpInfo(writer, value)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    private fun writeFtpInfo(writer : MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value : FtpInfo?) {
        // This check runs before any writer call, so an odd sum throws with nothing written.
        val next = stateB + 123
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        // A null value makes only the no-argument findIgnoreUnknownProperties call and then
        // advances stateB from stateA by 63.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            val after = stateA + 63
            stateB = after % 128
        } else {
            // Keeps a fixed order: accessgetALLcp, the name, value.ftp, then setIconSize;
            // readFtpInfo follows the same outline, calling accessgetALLcp before the property
            // loop and findIgnoreUnknownProperties after it.
            writer.accessgetALLcp()
            val create = AudioTrack.getMaxVolume()
            // The sign of the maximum volume (-1, 0 or 1) minus 1 gives -2, -1 or 0; a positive
            // maximum volume gives shift 0.
            val shift = ((if (create > 0.0f) 1 else if (create == 0.0f) 0 else -1) - 1).toShort()
            val lengthKey = (ViewConfiguration.getPressedStateDuration() shr 16) - 52
            val offset = -1470778630 - Color.green(0)
            val mask = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 122).toByte()
            val cpuTime = Process.getElapsedCpuTime()
            // For any positive elapsed CPU time compareTo returns 1, making firstKey 1209652554.
            val firstKey = 1209652555 - cpuTime.compareTo(0L)
            val result = arrayOfNulls<Any>(1)
            decryptString(shift, lengthKey, offset, mask, firstKey, result)
            writer.findIgnoreUnknownProperties((result[0] as String).intern())
            writer.BuiltInFictitiousFunctionClassFactory(value.ftp as Number?)
            writer.setIconSize()
        }
    }

    private fun readFtpInfo(reader : CloseableReferenceCloseableRefType) : FtpInfo? {
        // A NULL token is consumed through accessconstructMessage and its result returned; when
        // stateA + 45 is even, the token is consumed and NullPointerException is thrown instead.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val next = stateA + 45
            stateB = next % 128
            if (next % 2 == 0) {
                reader.accessconstructMessage<FtpInfo>()
                throw NullPointerException()
            }
            return reader.accessconstructMessage<FtpInfo>()
        }
        reader.accessgetALLcp()
        // defaultValue stays true until the handled property is met; default holds the last value
        // read for it.
        var defaultValue = true
        var default: Int? = null
        // Loops while getPurchaseDetailsMap reports more content, advancing stateA from stateB by
        // 55 on each pass.
        while (reader.getPurchaseDetailsMap()) {
            val next = stateB + 55
            stateA = next % 128
            val create = reader.accessgetALLcp(options)
            // For -1 nothing is stored and the loop moves on after the two reader calls.
            if (create == -1) {
                reader.ClassifierNamePolicySHORT()
                reader.printStackTrace()
            } else if (create == 0) {
                // An explicit JSON null for the handled property leaves default as null but still
                // clears defaultValue, so the result carries null rather than the FtpInfo default.
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val step = stateB + 11
                    stateA = step % 128
                    reader.printStackTrace()
                } else {
                    default = reader.scheduleImpl()
                }
                // If the handled property appears twice, the later value overwrites default, so
                // the last occurrence wins.
                defaultValue = false
            }
        }
        reader.findIgnoreUnknownProperties()
        val create = FtpInfo()
        // Only when the property never appeared, e.g. an empty object, is default taken from a
        // freshly constructed FtpInfo, keeping its constructor value.
        if (defaultValue) {
            default = create.ftp
            val next = stateB + 45
            stateA = next % 128
        }
        // copy receives default as its first argument, overriding whatever the fresh instance
        // held.
        return create.copy(default)
    }

    companion object {
        /**
         * Mixed into bytes, indices and seeds throughout decryptString by xor and by addition.
         */
        private const val KEY : Long = -0x5ecbdae5743b3755L
        /**
         * counterA and counterB are advanced only by decryptString, each time by a fixed step
         * modulo 128, so they stay in 0..127 and their parity picks branches there.
         */
        private var counterA : Int = 1
        private var counterB : Int = 0
        private var seedA : Int = -596736629
        private var seedB : Int = -1950037864
        private var seedC : Int = 1008919479
        /**
         * stateA and stateB are advanced only by the adapter's read and write paths, in the same
         * modulo 128 manner.
         */
        private var stateA : Int = 0
        private var stateB : Int = 1
        private var table : ShortArray? = null
        private val encodedBytes : ByteArray = byteArrayOf(76, -88, 0x1b, -22, 0x37, -53, -18, 60, 12, -92, 0x1f, -29, 22, 29, -17, 49, -63, -19, -18, 59, -13, 19, -25, -19, 23, 54, 123, 45, -33)

        /**
         * Builds the superclass name passed by the constructor, using the same decryptString call
         * shape with different framework-derived arguments.
         */
        private fun createName() : String {
            val shift = (ViewConfiguration.getKeyRepeatDelay() shr 16).toShort()
            val lengthKey = Color.alpha(0) - 52
            val threadTime = SystemClock.currentThreadTimeMillis()
            // Thread CPU time is never below -1, so compareTo returns 1 and offset is -1470778656.
            val offset = -1470778655 - threadTime.compareTo(-1L)
            val mask = (-71 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte()
            val firstKey = 1209652527 - View.resolveSize(0, 0)
            val result = arrayOfNulls<Any>(1)
            decryptString(shift, lengthKey, offset, mask, firstKey, result)
            return (result[0] as String).intern()
        }

        // Decodes an obfuscated string and stores it in objArray[0].
        private fun decryptString(shift : Short, lengthKey : Int, offset : Int, mask : Byte, firstKey : Int, objArray : Array<Any?>) {
            val state = DecryptState()
            val builder = StringBuilder()
            // The length comes from a reflected static method a(lengthKey, seedB); the Method is
            // cached in MethodCache.methods under a fixed key so the class lookup runs only on the
            // first call.
            val lengthSeed = seedB
            var length = try {
                var method = MethodCache.methods[2040570922]
                if (method == null) {
                    val classKey = -1 - ImageFormat.getBitsPerPixel(0)
                    val classLength = 15 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (MethodCache.loadClass(classKey, classLength,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                            .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods[2040570922] = method
                }
                (method as Method).invoke(null, lengthKey, lengthSeed) as Int
            } catch (e : Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing cause surfaces the original exception,
                // or the throwable itself when it has no cause.
                throw e.cause ?: e
            }
            val adjust : Int
            // adjust becomes 1 only when length is -1 and counterB + 71 is odd; in every other
            // case it is 0 and the returned length is used unchanged.
            if (length == -1) {
                val next = counterB + 71
                counterA = next % 128
                adjust = if (next % 2 != 0) 1 else 0
            } else {
                adjust = 0
            }
            if (adjust != 0) {
                var bytes : ByteArray? = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in decoded.indices) {
                        val value = bytes[i]
                        val transformed = try {
                            var method = MethodCache.methods[1950518935]
                            if (method == null) {
                                val classKey = ExpandableListView.getPackedPositionChild(0L) + 1
                                val classLength = Color.green(0) + 16
                                val uptime = SystemClock.uptimeMillis()
                                method = (MethodCache.loadClass(classKey, classLength,
                                        (58395 - uptime.compareTo(0L)).toChar()) as Class<*>)
                                        .getMethod("e", Int::class.javaPrimitiveType)
                                MethodCache.methods[1950518935] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e : Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = transformed
                    }
                    bytes = decoded
                }
                // Recomputes length from one encodedBytes entry at an index returned by a(offset,
                // seedA); an even counter sum combines the entry with KEY by addition, an odd one
                // by xor, and the sum is narrowed to a byte.
                if (bytes != null) {
                    val next = counterB + 69
                    counterA = next % 128
                    val first : Byte
                    val offsetKey : Long
                    if (next % 2 == 0) {
                        val source = encodedBytes
                        val indexSeed = seedA
                        val index = try {
                            var method = MethodCache.methods[2040570922]
                            if (method == null) {
                                method = (MethodCache.loadClass(48 - AndroidCharacter.getMirror('0').code,
                                        KeyEvent.getModifierMetaStateMask().toByte() + 17,
                                        (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                                        .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods[2040570922] = method
                            }
                            (method as Method).invoke(null, offset, indexSeed) as Int
                        } catch (e : Throwable) {
                            throw e.cause ?: e
                        }
                        first = (source[index] + KEY).toInt().toByte()
                        offsetKey = seedB % KEY
                    } else {
                        val source = encodedBytes
                        val indexSeed = seedA
                        val index = try {
                            var method = MethodCache.methods[2040570922]
                            if (method == null) {
                                val classKey = ViewConfiguration.getWindowTouchSlop() shr 8
                                val classLength = View.combineMeasuredStates(0, 0) + 16
                                val elapsed = SystemClock.elapsedRealtime()
                                method = (MethodCache.loadClass(classKey, classLength,
                                        (elapsed.compareTo(0L) + 58393).toChar()) as Class<*>)
                                        .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods[2040570922] = method
                            }
                            (method as Method).invoke(null, offset, indexSeed) as Int
                        } catch (e : Throwable) {
                            throw e.cause ?: e
                        }
                        first = (source[index].toLong() xor KEY).toInt().toByte()
                        offsetKey = seedB.toLong() xor KEY
                    }
                    length = (first + offsetKey.toInt()).toByte().toInt()
                } else {
                    val entry = (table!![offset + (seedA.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort()
                    length = (entry + (seedB.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding entirely, so objArray[0] receives an empty
            // builder's text.
            if (length > 0) {
                val next = counterA + 9
                counterB = next % 128
                // Sets the starting index for the loop below, which reads encodedBytes backward
                // through state.index--.
                state.index = offset + length - 2 + (seedA.toLong() xor KEY).toInt() + adjust
                val firstSeed = seedC
                // The reflected method d receives state, firstKey, seedC and builder; the first
                // character appended is whatever state.current holds after d returns, and it
                // becomes state.previous for the next step.
                val result = try {
                    var method = MethodCache.methods[1987908045]
                    if (method == null) {
                        method = (MethodCache.loadClass(ViewConfiguration.getJumpTapTimeout() shr 16,
                                16 - View.combineMeasuredStates(0, 0),
                                (-16718822 - Color.rgb(0, 0, 0)).toChar()) as Class<*>)
                                .getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        MethodCache.methods[1987908045] = method
                    }
                    (method as Method).invoke(null, state, firstKey, firstSeed, builder)
                } catch (e : Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes : ByteArray? = encodedBytes
                if (bytes != null) {
                    val xored = ByteArray(bytes.size)
                    for (i in xored.indices) {
                        xored[i] = (bytes[i].toLong() xor KEY).toInt().toByte()
                    }
                    bytes = xored
                }
                // fromBytes is 1 whenever encodedBytes is non-null, which selects the encodedBytes
                // branch inside the loop.
                val fromBytes = if (bytes != null) 1 else 0
                state.count = 1
                // Appends length - 1 further characters, so the string holds length characters in
                // total; each one is the previous character code plus ((byte xor KEY) + shift,
                // narrowed, then xor mask), e.g. previous 'A' (65) with a term of 1 gives 'B'.
                while (state.count < length) {
                    val step = counterA + 21
                    counterB = step % 128
                    // An odd counter sum throws before the current character is appended, leaving
                    // the string unfinished and objArray[0] unset.
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (fromBytes != 0) {
                        val decoded = (encodedBytes[state.index--].toLong() xor KEY).toInt().toByte()
                        state.current = (state.previous.code + ((decoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val entry = (table!![state.index--].toLong() xor KEY).toInt().toShort()
                        state.current = (state.previous.code + ((entry + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The only write to objArray, reached once decoding finishes without an exception;
            // every caller reads result[0] as a String after this.
            objArray[0] = builder.toString()
        }
    }
}
