/*
 * Maps a DeviceType to yes/no checks and to a text label. isPhone, isTv, check and getOK each
 * compare the type against fixed DeviceType values, and getOK goes through resolverDispatch to
 * checkTablet. getStatusBarColor returns fixed labels for four types. For Other, it builds the
 * label with mMicros, which runs a packed char table through reflected char transforms kept in
 * MethodCache, then slices, rotates, reverses and shifts it. Every function here also advances the
 * file-private counters, so they share state across all calls.
 */
package o

import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * lastSeq and nextSeq are used only by mMicros, and counterC and counterD only by the type
 * functions; each update stores a sum modulo 128, so the values stay in 0..127.
 */
private var lastSeq = 0
private var nextSeq = 1
private var counterD = 1
private var counterC = 0
/**
 * This is the source table for mMicros: each of its seven chars goes through the reflected "r"
 * transform before the slice is taken.
 */
private val encodedChars = charArrayOf('\u09d7', '\u093a', '\u0945', '\u0945', '\u0947', '\u094c', '\u094b')

/**
 * code, negatedCode and time are ignored; args goes straight to checkTablet, so the result is
 * always a boxed Boolean.
 */
private fun resolverDispatch(args: Array<Any?>, code: Int, negatedCode: Int, time: Int): Any? =
    checkTablet(args)

fun isPhone(type: DeviceType): Boolean {
    val seq = counterD + 21
    counterC = seq % 128
    if (seq % 2 != 0) {
        type == DeviceType.Phone
        throw NullPointerException()
    }
    return type == DeviceType.Phone
}

fun isTv(type: DeviceType): Boolean {
    var seq = counterD + 33
    counterC = seq % 128
    val result = type == DeviceType.Tv
    seq = counterC + 57
    counterD = seq % 128
    if (seq % 2 == 0) {
        throw NullPointerException()
    }
    return result
}

/**
 * args[0] must be a DeviceType, or the cast throws ClassCastException.
 */
private fun checkTablet(args: Array<Any?>): Any {
    val type = args[0] as DeviceType
    val seq = counterC + 99
    counterD = seq % 128
    if (seq % 2 == 0) {
        type == DeviceType.Tablet
        throw NullPointerException()
    }
    return type == DeviceType.Tablet
}

/**
 * Returns true for Phone and for Tablet and false for any other type; the Tablet comparison runs
 * only when the type is not Phone.
 */
fun check(type: DeviceType): Boolean {
    var seq = counterC + 51
    counterD = seq % 128
    val result: Boolean
    if (type != DeviceType.Phone) {
        seq = counterC + 89
        counterD = seq % 128
        result = type == DeviceType.Tablet
    } else {
        result = true
    }
    seq = counterD + 35
    counterC = seq % 128
    return result
}

/**
 * Returns a readable label rather than a color: Phone, Tablet, TV and Watch map to fixed strings,
 * Other gets a string built by mMicros, and any other subtype throws NoWhenBranchMatchedException.
 */
fun getStatusBarColor(type: DeviceType): String {
    var seq = counterD + 9
    counterC = seq % 128
    val label: String
    if (type is DeviceType.Phone) {
        seq = counterD + 13
        counterC = seq % 128
        label = "Phone"
    } else if (type is DeviceType.Tablet) {
        label = "Tablet"
    } else if (type is DeviceType.Tv) {
        label = "TV"
    } else if (type is DeviceType.Watch) {
        seq = counterC + 17
        counterD = seq % 128
        if (seq % 2 == 0) {
            throw NullPointerException()
        }
        label = "Watch"
    } else {
        if (type !is DeviceType.Other) {
            throw NoWhenBranchMatchedException()
        }
        seq = counterD + 27
        counterC = seq % 128
        val decoded: Any?
        if (seq % 2 != 0) {
            // keys is a one-slot out-parameter that mMicros fills; length asks for a 7-char slice
            // from offset 0, a shift of 89 and no rotation.
            val keys = arrayOfNulls<Any>(1)
            mMicros(byteArrayOf(0, 1, 1, 1, 1, 0, 1), false, intArrayOf(0, 7, 89, 0), keys)
            decoded = keys[0]
        } else {
            val keys = arrayOfNulls<Any>(1)
            mMicros(byteArrayOf(0, 1, 1, 1, 1, 0, 1), false, intArrayOf(0, 7, 89, 0), keys)
            decoded = keys[0]
        }
        // intern() returns the canonical pooled instance, so repeated Other lookups give the same
        // String object.
        label = (decoded as String).intern()
    }
    return label
}

/**
 * The Boolean comes from checkTablet, so it is true only for Tablet.
 */
fun getOK(type: DeviceType): Boolean =
    resolverDispatch(arrayOf<Any?>(type), 509129814, -509129814, System.currentTimeMillis().toInt()) as Boolean

// Decodes a slice of the packed character table into keys[0] using reflectively loaded char transforms.
private fun mMicros(seed: ByteArray?, index: Boolean, length: IntArray, keys: Array<Any?>) {
    // The same cursor serves both the seed loop and the reversal loop; the seed loop never
    // increments cursor.index itself, so it ends only if the reflected "p" call, which gets the
    // cursor as both arguments, advances it.
    val cursor = DecodeCursor()
    // length holds four ints: the slice start, the slice length, the per-char code shift and the
    // left rotation.
    val offset = length[0]
    val count = length[1]
    val shift = length[2]
    val rotation = length[3]
    var chars = encodedChars
    var seq = lastSeq + 17
    nextSeq = seq % 128
    val size = chars.size
    val decoded = CharArray(size)
    seq = lastSeq + 37
    nextSeq = seq % 128
    // Each table char is replaced by the result of the "r" method. The Method is looked up once
    // and stored in MethodCache under a fixed key, so later chars and later calls skip the lookup.
    for (i in 0 until size) {
        decoded[i] = try {
            val args = arrayOf<Any?>(chars[i].code)
            var method = MethodCache.methods.get(1950906218)
            if (method == null) {
                val mode = View.MeasureSpec.getMode(0)
                val typeId = 16 - View.resolveSize(0, 0)
                val cpuTime = Process.getElapsedCpuTime()
                method = (MethodCache.loadClass(mode, typeId,
                        (58395 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar()) as Class<*>)
                        .getMethod("r", Int::class.javaPrimitiveType)
                MethodCache.methods.put(1950906218, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            // Reflection wraps a thrown exception in InvocationTargetException; rethrowing its
            // cause gives callers the transform's own exception.
            throw e.cause ?: e
        }
    }
    chars = decoded
    var result = CharArray(count)
    // offset + count must not exceed the table size (7), or arraycopy throws
    // IndexOutOfBoundsException.
    System.arraycopy(chars, offset, result, 0, count)
    // With a seed, each char goes through "q" where the seed byte is 1 and through "t" otherwise.
    // Both get the current char and the previous output char, so each output depends on the one
    // before it. seed must have at least count entries.
    if (seed != null) {
        seq = nextSeq + 29
        lastSeq = seq % 128
        val output: CharArray
        var previous: Char
        if (seq % 2 != 0) {
            output = CharArray(count)
            cursor.index = 0
            previous = '\u0001'
        } else {
            output = CharArray(count)
            cursor.index = 0
            previous = '\u0000'
        }
        while (cursor.index < count) {
            seq = lastSeq + 117
            nextSeq = seq % 128
            if (seed[cursor.index].toInt() == 1) {
                val position = cursor.index
                val current = result[cursor.index]
                output[position] = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    var method = MethodCache.methods.get(-939239366)
                    if (method == null) {
                        val pidBits = Process.myPid() shr 22
                        val typeId = TextUtils.getTrimmedLength("") + 16
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        method = (MethodCache.loadClass(pidBits, typeId,
                                ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 58394).toChar()) as Class<*>)
                                .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-939239366, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val position = cursor.index
                val current = result[cursor.index]
                output[position] = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    var method = MethodCache.methods.get(1723271677)
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        method = (MethodCache.loadClass(
                                1 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                                16 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                                .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1723271677, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This output becomes the "previous" argument for the next position, which is why
            // positions must be processed in order.
            previous = output[cursor.index]
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = MethodCache.methods.get(-1367509575)
                if (method == null) {
                    val friction = ViewConfiguration.getScrollFriction()
                    val pointLength = PointF.length(0.0f, 0.0f)
                    method = (MethodCache.loadClass(
                            1 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 16,
                            (58394 - View.MeasureSpec.getMode(0)).toChar()) as Class<*>)
                            .getMethod("p", Any::class.java, Any::class.java)
                    MethodCache.methods.put(-1367509575, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result = output
    }
    // Rotates left by rotation and needs rotation <= count. For example, count 7 and rotation 2
    // give split 5, so "abcdefg" becomes "cdefgab".
    if (rotation > 0) {
        seq = nextSeq + 113
        lastSeq = seq % 128
        val copy = CharArray(count)
        System.arraycopy(result, 0, copy, 0, count)
        val split = count - rotation
        System.arraycopy(copy, 0, result, split, rotation)
        System.arraycopy(copy, rotation, result, 0, split)
    }
    // When index is true, the slice is written in reverse order into a new array of the same
    // length.
    if (index) {
        seq = lastSeq + 9
        nextSeq = seq % 128
        val reversed: CharArray
        if (seq % 2 == 0) {
            reversed = CharArray(count)
            cursor.index = 1
        } else {
            reversed = CharArray(count)
            cursor.index = 0
        }
        while (cursor.index < count) {
            reversed[cursor.index] = result[count - cursor.index - 1]
            cursor.index++
        }
        result = reversed
    }
    // Subtracts length[2] (the shift) from every char code; for example, code 100 with shift 89
    // becomes 11.
    if (shift > 0) {
        cursor.index = 0
        while (cursor.index < count) {
            result[cursor.index] = (result[cursor.index].code - length[2]).toChar()
            cursor.index++
        }
    }
    // The caller reads the finished string back from keys[0].
    keys[0] = String(result)
}
