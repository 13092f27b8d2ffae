/*
 * Maps subscription tiers and billing cycles to display strings. cycleName returns literal text,
 * while planName gets each tier's string from decodeString and interns it. decodeString fills a
 * one-slot array with a String cut from a decoded char buffer, to a length worked out from
 * platform calls. It handles its input two chars at a time through 16 rounds, each calling a
 * reflectively loaded static method. That Method object is cached in ReflectCache under an integer
 * key, so the class lookup happens only once. One counter pair is shared by both public functions,
 * and decodeString keeps its own.
 */
package o

import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.IndexHolder

fun planName(tier: PlanTier): String {
    // Each branch yields a decoded, interned string; the counter step after the when uses the same
    // top-level pair that cycleName advances.
    val string = when (tier) {
        PlanTier.App -> {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // Length is 8 minus the sign of the timeout, so a positive timeout gives 7, zero gives
            // 8 and a negative one gives 9.
            val length = 8 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
            val strArr = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), length, strArr)
            val decoded = (strArr[0] as String).intern()
            val step = guardSeed + 107
            guardState = step % 128
            step % 2
            decoded
        }
        PlanTier.AppPlus -> {
            // From the initial guardState 0, step is 13, which is odd, so the first call takes the
            // first decode branch.
            val step = guardState + 13
            guardSeed = step % 128
            val strArr = arrayOfNulls<Any>(1)
            if (step % 2 != 0) {
                val length = 8 - Gravity.getAbsoluteGravity(0, 0)
                decodeString(charArrayOf(), length, strArr)
            } else {
                val length = 121 shr Gravity.getAbsoluteGravity(0, 1)
                decodeString(charArrayOf(), length, strArr)
            }
            (strArr[0] as String).intern()
        }
    }
    val step = guardState + 93
    guardSeed = step % 128
    if (step % 2 == 0) {
        throw NullPointerException()
    }
    return string
}

fun cycleName(cycle: BillingCycle): String {
    // Monthly maps to "Monthly" and Yearly to "Annual"; from guardState 0, step is 69, which is
    // odd, so the first call passes this check for either cycle.
    val step = guardState + 69
    guardSeed = step % 128
    // On the even path only Yearly is mapped
    if (step % 2 == 0 && cycle != BillingCycle.Yearly) {
        throw NoWhenBranchMatchedException()
    }
    val string = when (cycle) {
        BillingCycle.Monthly -> {
            val next = guardState + 119
            guardSeed = next % 128
            next % 2
            "Monthly"
        }
        BillingCycle.Yearly -> {
            val next = guardSeed + 111
            guardState = next % 128
            next % 2
            val last = guardState + 119
            guardSeed = last % 128
            last % 2
            "Annual"
        }
    }
    return string
}

// Decodes two chars at a time through 16 rounds of reflectively loaded mixing calls
private fun decodeString(charsToDecode: CharArray, lengthOfDecodedString: Int, decodedStringObjects: Array<Any?>) {
    // The index sits in a holder object so it can be handed to the reflective call at the end of
    // each pair.
    val indexHolder = IndexHolder()
    // The output buffer matches the input size, but only its first lengthOfDecodedString chars
    // become the string.
    val decodedCharArray = CharArray(charsToDecode.size)
    indexHolder.index = 0
    val pair = CharArray(2)
    val step = decodeSeed + 109
    decodeState = step % 128
    step % 2
    // Each pass reads index and index plus 1, so the input needs an even number of chars or the
    // second read runs past the end.
    while (indexHolder.index < charsToDecode.size) {
        pair[0] = charsToDecode[indexHolder.index]
        pair[1] = charsToDecode[indexHolder.index + 1]
        // sum starts at 58224 and drops by 40503 after each round, reaching -589824 after 16
        // rounds, which stays within Int range.
        var sum = 58224
        for (round in 0 until 16) {
            val roundStep = decodeState + 51
            decodeSeed = roundStep % 128
            roundStep % 2
            val right = pair[1]
            // The new second char comes from the old second char, a mix of the first char with sum
            // and a key, and the first char shifted right by 5. The second half then uses this new
            // value, so the two halves must run in this order.
            val firstMixed = (pair[0].code + sum) xor
                    ((pair[0].code shl 4) + (firstKey.code.toLong() xor 0x5272cc002f3e3a04L).toInt().toChar().code)
            val firstShifted = pair[0].code ushr 5
            val firstResult = try {
                val args = arrayOf<Any?>(right.code, firstMixed, firstShifted, firstTweak.code)
                // The Method is looked up by a fixed integer key and loaded only when absent, then
                // stored, so later rounds and pairs skip the class lookup.
                var method = ReflectCache.cache.get(-1677961517)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (ReflectCache.loadClass(
                        16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                        (Process.getThreadPriority(0) + 20) shr 6
                    ) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectCache.cache.put(-1677961517, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown when present; otherwise the caught throwable itself propagates.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            pair[1] = firstResult
            val left = pair[0]
            val secondMixed = (pair[1].code + sum) xor
                    ((pair[1].code shl 4) + (secondKey.code.toLong() xor 0x5272cc002f3e3a04L).toInt().toChar().code)
            val secondShifted = pair[1].code ushr 5
            val secondResult = try {
                val args = arrayOf<Any?>(left.code, secondMixed, secondShifted, secondTweak.code)
                // This uses the same cache key as the first half, so whichever half runs first
                // fills the entry and the other reuses it.
                var method = ReflectCache.cache.get(-1677961517)
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (ReflectCache.loadClass(
                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 15,
                        TextUtils.getTrimmedLength("").toChar(),
                        -1 - Process.getGidForName("")
                    ) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectCache.cache.put(-1677961517, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            pair[0] = secondResult
            sum -= 40503
        }
        // Writes the pair back at the positions it was read from, so the output keeps the input's
        // char order.
        decodedCharArray[indexHolder.index] = pair[0]
        decodedCharArray[indexHolder.index + 1] = pair[1]
        try {
            // Both arguments are the same holder; nothing else in the loop changes
            // indexHolder.index, so the loop ends only if this call advances it.
            val args = arrayOf<Any?>(indexHolder, indexHolder)
            var method = ReflectCache.cache.get(-161155470)
            if (method == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (ReflectCache.loadClass(
                    TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                    (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                    48 - AndroidCharacter.getMirror('0').code
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectCache.cache.put(-161155470, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val endStep = decodeState + 101
        decodeSeed = endStep % 128
        endStep % 2
    }
    // Slot 0 of the caller's array is the only way the result gets out; planName casts that slot
    // to String, so anything else stored there would fail the cast.
    decodedStringObjects[0] = String(decodedCharArray, 0, lengthOfDecodedString)
}

private val firstKey = '\u7992'
private val firstTweak = '\ueebf'
private val secondKey = '\u35bc'
private val secondTweak = '\u9662'

// Counters that drive the guard branches
private var guardState = 0
private var guardSeed = 1
private var decodeState = 0
private var decodeSeed = 1
