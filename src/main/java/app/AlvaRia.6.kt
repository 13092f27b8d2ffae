/*
 * Joins two strings per list element with a separator that decodeChars builds at runtime,
 * returning one joined string per element. mapTags and mapTagList pass their lists to toStrings or
 * paramsToStrings, which call joinPair for each element; joinPair derives decoder arguments from
 * platform configuration values. The top-level counters are shared by every function here and
 * change on each call, and several branches throw depending on their parity. decodeChars resolves
 * helper methods through ReflectionCache and reads byteTable or shortTable with the keys and mask,
 * writing its result into a one-element array.
 */
@file:JvmName("AlvaRia")

package app

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Counters that the functions keep reducing modulo 128, so after their first update they stay in
 * 0..127.
 */
private var indexA = 0
private var indexB = 1
/**
 * The key fields are read but never assigned here; they are combined with mask or passed to the
 * reflected helpers.
 */
private var keyA = 1772277756
private var stateA = 1
private var stateB = 0
private var keyB = -1961167748
private var keyC = 1008498331

/**
 * Nothing in this file assigns a non-null array here; it is read with !! only on paths where
 * byteTable is null.
 */
private var shortTable: ShortArray? = null
private var byteTable: ByteArray? = byteArrayOf(-86)

// Same bits as 0xfb92dbf33c1c76aa.
private const val mask = -0x46d240cc3e38956L

fun mapTags(list: List<TagItem>): List<String> {
    // With stateB at its initial 0 this gives 67, which is odd, so odd is true and the list is
    // returned.
    val i1 = stateB + 67
    stateA = i1 % 128
    val odd = i1 % 2 != 0
    val var2 = toStrings(list)
    if (!odd) {
        // Unreachable while the counters keep their parity.
        throw NullPointerException()
    }
    return var2
}

fun mapTagList(list: List<TagParam>): List<String> {
    // stateB is set both before and after the conversion, so joinPair's own update during the loop
    // is replaced when the list is done.
    stateB = (stateA + 37) % 128
    val result = paramsToStrings(list)
    stateB = (stateA + 71) % 128
    return result
}

private fun toStrings(list: List<TagItem>): List<String> {
    // Sized to the input; an empty list returns an empty list without calling joinPair.
    val result = ArrayList<String>(list.size)
    for (item in list) {
        // Trace from the initial state: stateB 0 gives 89, so stateA becomes 89 and the odd value
        // skips the throw; joinPair then sets stateB to (89 + 91) % 128 = 52, and the next element
        // gives 141 % 128 = 13.
        val i = stateB + 89
        stateA = i % 128
        result.add(joinPair(item.first(), item.second()))
        if (i % 2 == 0) {
            // Unreachable while the counters keep their parity.
            throw NullPointerException()
        }
    }
    return result
}

private fun paramsToStrings(list: List<TagParam>): List<String> {
    val result = ArrayList<String>(list.size)
    for (p in list) {
        val i = stateB + 79
        stateA = i % 128
        result.add(joinPair(p.first(), p.second()))
        if (i % 2 == 0) {
            // Unreachable while the counters keep their parity.
            throw NullPointerException()
        }
    }
    return result
}

private fun joinPair(left: String, right: String): String {
    // Dividing the pressed-state duration by 65536 yields 0 for small durations, so the first
    // argument is usually the constant alone.
    val v43 = (ViewConfiguration.getPressedStateDuration() shr 16) + 1224310090
    val elapsedRealtime = SystemClock.elapsedRealtime()
    // Signum of the elapsed time subtracted from -5; a positive uptime gives -6.
    val s6 = (-5 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toShort()
    val i9 = -1438562646 - (ViewConfiguration.getScrollBarSize() shr 8)
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    // A zero complex value yields a fraction of 0, so this is 0 - 48 = -48.
    val i10 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) - 48
    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    // A positive timeout gives 118 - 1 = 117, which fits in a byte unchanged.
    val i2 = 118 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
    val b = i2.toByte()
    val strArr = arrayOfNulls<Any>(1)
    decodeChars(v43, s6, i9, i10, b, strArr)
    // The decoded separator sits between the two parts, and trim applies to the whole joined
    // string, so only whitespace at its outer ends is removed.
    val joined = (left + (strArr[0] as String).intern() + right).trim()
    val i3 = stateA + 91
    stateB = i3 % 128
    if (i3 % 2 != 0) {
        // Unreachable while the counters keep their parity.
        throw ArithmeticException("/ by zero")
    }
    return joined
}

private fun decodeChars(i2: Int, s2: Short, i3: Int, i4: Int, b2: Byte, outDecodedChars: Array<Any?>) {
    // Holds the decoder's table position, the current and previous characters, and the count of
    // characters produced.
    val companion = DecoderState()
    val sb2 = StringBuilder()
    val keyCLocal = keyC
    // Helper methods are loaded reflectively and cached by id.
    var keyLength = try {
        var method = ReflectionCache.methods.get(1399666796)
        if (method == null) {
            method = (ReflectionCache.loadClass(
                16 - (ViewConfiguration.getScrollBarSize() shr 8),
                View.getDefaultSize(0, 0).toChar(),
                View.MeasureSpec.makeMeasureSpec(0, 0)
            ) as Class<*>).getMethod("c", Int::class.java, Int::class.java)
            ReflectionCache.methods.put(1399666796, method)
        }
        (method as Method).invoke(null, i4, keyCLocal) as Int
    } catch (e: Throwable) {
        // Rethrowing the cause lets callers see the exception the helper raised instead of the
        // reflection wrapper.
        throw e.cause ?: e
    }

    val useTable: Int
    if (keyLength == -1) {
        indexA = (indexB + 57) % 128
        useTable = 1
    } else {
        useTable = 0
    }

    if (useTable != 0) {
        indexB = (indexA + 117) % 128
        // The table is copied with each byte mapped through helper "a", so byteTable itself is
        // left unchanged.
        var mapTable = byteTable
        if (mapTable != null) {
            val mapCopy = ByteArray(mapTable.size)
            for (i in mapTable.indices) {
                indexA = (indexB + 79) % 128
                val mapVal = mapTable[i]
                val decodedByte = try {
                    var method = ReflectionCache.methods.get(145454939)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            16 - (ViewConfiguration.getTouchSlop() shr 8),
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            -1 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>).getMethod("a", Int::class.java)
                        ReflectionCache.methods.put(145454939, method)
                    }
                    (method as Method).invoke(null, mapVal.toInt()) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapCopy[i] = decodedByte
            }
            mapTable = mapCopy
        }
        // Falls back to shortTable only when no byte table exists.
        if (mapTable == null) {
            val mapShort = (shortTable!![i3 + (keyA.toLong() xor mask).toInt()].toLong() xor mask).toInt().toShort()
            keyLength = (mapShort + (keyC.toLong() xor mask).toInt()).toShort().toInt()
        } else {
            val i7 = indexB + 91
            indexA = i7 % 128
            val i8: Int
            // Both branches index byteTable by helper "c" applied to i3 and keyA, but derive the
            // length from that byte in different ways.
            if (i7 % 2 != 0) {
                val values1 = byteTable
                val keyALocal = keyA
                val index = try {
                    var method = ReflectionCache.methods.get(1399666796)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0') + 17,
                            Color.red(0).toChar(),
                            48 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>).getMethod("c", Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1399666796, method)
                    }
                    (method as Method).invoke(null, i3, keyALocal) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                i8 = (values1!![index].toLong() - mask).toInt().toByte().toInt() shr (keyC / mask).toInt()
            } else {
                val values1 = byteTable
                val keyALocal = keyA
                val index = try {
                    var method = ReflectionCache.methods.get(1399666796)
                    if (method == null) {
                        val i10 = 16 - View.combineMeasuredStates(0, 0)
                        val c = ExpandableListView.getPackedPositionGroup(0L).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            i10,
                            c,
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1
                        ) as Class<*>).getMethod("c", Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1399666796, method)
                    }
                    (method as Method).invoke(null, i3, keyALocal) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                i8 = (values1!![index].toLong() xor mask).toInt().toByte() + (keyC.toLong() xor mask).toInt()
            }
            // Truncating to a byte means the length can come out zero or negative, which skips
            // decoding.
            keyLength = i8.toByte().toInt()
        }
    }

    // When the length is zero or less, no characters are produced and the output receives an empty
    // string.
    if (keyLength > 0) {
        val i5 = i3 + keyLength - 2 + (keyA.toLong() xor mask).toInt()
        val idx: Int
        if (useTable == 0) {
            idx = 0
        } else {
            indexB = (indexA + 117) % 128
            idx = 1
        }
        // The starting table position depends on i3, the length and keyA, plus 1 when the table
        // path was taken.
        companion.position = i5 + idx
        val keyBLocal = keyB
        val versionedObjToApply = try {
            var method = ReflectionCache.methods.get(-118057522)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    Color.red(0) + 16,
                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                    ExpandableListView.getPackedPositionType(0L)
                ) as Class<*>).getMethod("e", Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                ReflectionCache.methods.put(-118057522, method)
            }
            (method as Method).invoke(null, companion, i2, keyBLocal, sb2)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (versionedObjToApply as StringBuilder).append(companion.current)
        companion.previous = companion.current

        var mapTable = byteTable
        if (mapTable != null) {
            val mapCopy = ByteArray(mapTable.size)
            for (i21 in mapTable.indices) {
                mapCopy[i21] = (mapTable[i21].toLong() xor mask).toInt().toByte()
            }
            mapTable = mapCopy
        }
        // Only whether byteTable is non-null matters for the loop.
        val hasTable = mapTable != null

        companion.count = 1
        // Count starts at 1 because the first character is already appended, so the loop adds
        // keyLength - 1 more.
        while (companion.count < keyLength) {
            indexB = (indexA + 43) % 128
            if (hasTable) {
                val i10 = indexB + 51
                indexA = i10 % 128
                val charOut: Int
                // The odd branch reads the same position again, while the even branch steps the
                // position back by one.
                if (i10 % 2 != 0) {
                    val values1 = byteTable!!
                    val position = companion.position
                    companion.position = position + 0
                    val mapFinal = (values1[position].toLong() + mask).toInt().toByte()
                    // Each character is the previous character adjusted by a table byte combined
                    // with s2 and b2, so a wrong earlier character changes every later one.
                    charOut = companion.previous.code - ((mapFinal.toInt() shl s2.toInt()).toByte().toInt() or b2.toInt())
                } else {
                    val mapFinal = (byteTable!![companion.position--].toLong() xor mask).toInt().toByte()
                    charOut = companion.previous.code + ((mapFinal + s2).toByte().toInt() xor b2.toInt())
                }
                companion.current = charOut.toChar()
            } else {
                val finalVal = (shortTable!![companion.position--].toLong() xor mask).toInt().toShort()
                companion.current = (companion.previous.code + ((finalVal + s2).toShort().toInt() xor b2.toInt())).toChar()
            }

            sb2.append(companion.current)
            companion.previous = companion.current
            companion.count++
        }
    }
    // The output slot is always written, even when nothing was decoded.
    outDecodedChars[0] = sb2.toString()
}
