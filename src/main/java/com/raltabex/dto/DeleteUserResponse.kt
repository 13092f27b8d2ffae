/*
 * Holds an immutable record of two strings and a boolean, with the accessors, destructuring
 * functions, copy, equality and hashing of a data-style class. Each accessor and most other
 * members also advance the shared top-level counters sequenceStateC and sequenceStateD, which are
 * plain file-level variables shared by every instance and every thread. toString builds its text
 * from four labels produced by decodeString. decodeString uses its own counters and fetches
 * reflected helper methods through ReflectionCache.methodCache, looking each one up once and
 * reusing it on later calls.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * The three constructor values are stored once and never reassigned, so an instance never changes
 * after construction. Destructuring such as val (id, sub, ok) = response goes through component1
 * to component3 in that order.
 */
class DeleteUserResponse(
    removedUserId: String,
    subscriptionId: String,
    isSuccess: Boolean,
) {
    /**
     * equals, hashCode, copy and toString read these backing fields directly rather than through
     * the public getters.
     */
    private val removedUserIdValue: String = removedUserId
    private val subscriptionIdValue: String = subscriptionId
    private val isSuccessValue: Boolean = isSuccess

    val removedUserId: String
        get() {
            // Adds a constant to one counter and stores the remainder modulo 128 in the other;
            // with the initial sequenceStateC of 0, step is 69 and sequenceStateD becomes 69,
            // which is odd, so the value is returned.
            val step = sequenceStateC + 69
            sequenceStateD = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return removedUserIdValue
        }

    val subscriptionId: String
        get() {
            // Chains two updates: with the initial sequenceStateD of 1, step is 58 so
            // sequenceStateC becomes 58, then nextStep is 125 so sequenceStateD becomes 125 and
            // the odd value lets the read return.
            val step = sequenceStateD + 57
            val next = step % 128
            sequenceStateC = next
            val value = subscriptionIdValue
            val nextStep = next + 67
            sequenceStateD = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    val isSuccess: Boolean
        get() {
            // The field is read before the parity test, so the returned value does not depend on
            // the counter arithmetic.
            val step = sequenceStateC + 63
            sequenceStateD = step % 128
            val value = isSuccessValue
            if (step % 2 == 0) {
                77 / 0
            }
            return value
        }

    operator fun component1(): String {
        // With sequenceStateC at 0, step is 125 and sequenceStateD becomes 125; nextStep is 222,
        // so sequenceStateC becomes 94.
        val step = sequenceStateC + 125
        val next = step % 128
        sequenceStateD = next
        val value = removedUserIdValue
        val nextStep = next + 97
        sequenceStateC = nextStep % 128
        if (nextStep % 2 != 0) {
            83 / 0
        }
        return value
    }

    operator fun component2(): String {
        // current holds sequenceStateD from before the first update, so the second update uses the
        // old value plus 23 rather than building on the new sequenceStateC.
        var current = sequenceStateD
        val step = current + 125
        sequenceStateC = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = subscriptionIdValue
        current += 23
        sequenceStateC = current % 128
        if (current % 2 != 0) {
            85 / 0
        }
        return value
    }

    operator fun component3(): Boolean {
        // As in component2, the second increment of 119 is applied to the value of sequenceStateC
        // read at entry, not to any value written in between.
        var current = sequenceStateC
        val step = current + 19
        sequenceStateD = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = isSuccessValue
        current += 119
        sequenceStateD = current % 128
        if (current % 2 == 0) {
            77 / 0
        }
        return value
    }

    /**
     * Each default block runs only when the caller omits that argument, so only the omitted
     * arguments touch the counters; they are evaluated left to right.
     */
    fun copy(
        removedUserId: String = run {
            val step = sequenceStateD + 95
            sequenceStateC = step % 128
            removedUserIdValue
        },
        subscriptionId: String = run {
            val step = sequenceStateC + 39
            sequenceStateD = step % 128
            subscriptionIdValue
        },
        isSuccess: Boolean = run {
            val step = sequenceStateC + 91
            sequenceStateD = step % 128
            val value = isSuccessValue
            if (step % 2 == 0) {
                15 / 0
            }
            value
        },
    ): DeleteUserResponse {
        // A new instance is built first and the receiver is left unchanged; the counter update
        // after it does not affect the returned object.
        val response = DeleteUserResponse(removedUserId, subscriptionId, isSuccess)
        val step = sequenceStateD + 51
        sequenceStateC = step % 128
        return response
    }

    override fun toString(): String {
        // The fields are copied into locals before the labels are decoded, so the output pairs
        // each decoded label with one field value.
        val removedUserId = removedUserIdValue
        val subscriptionId = subscriptionIdValue
        val isSuccess = isSuccessValue
        // Each label takes a length and a shift built from platform calls with fixed arguments,
        // plus an input array; Color.green(0) and View.combineMeasuredStates(0, 0) both yield 0,
        // which makes the first shift 85 and the second 22.
        val firstLength = ImageFormat.getBitsPerPixel(0) + 34
        val firstShift = (85 - Color.green(0)).toByte()
        val firstOutput = arrayOfNulls<Any>(1)
        decodeString(firstLength, firstShift, charArrayOf(), firstOutput)
        // decodeString returns nothing and leaves its String in output[0], so each label is read
        // back with a cast; intern makes repeated toString calls share one instance of each label.
        val builder = StringBuilder((firstOutput[0] as String).intern()).append(removedUserId)
        val secondLength = KeyEvent.keyCodeFromString("") + 17
        val secondShift = (22 - View.combineMeasuredStates(0, 0)).toByte()
        val secondOutput = arrayOfNulls<Any>(1)
        decodeString(secondLength, secondShift, charArrayOf(), secondOutput)
        builder.append((secondOutput[0] as String).intern()).append(subscriptionId)
        val thirdLength = 12 - View.getDefaultSize(0, 0)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val thirdShift =
            ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 80).toByte()
        val thirdOutput = arrayOfNulls<Any>(1)
        decodeString(thirdLength, thirdShift, charArrayOf(), thirdOutput)
        builder.append((thirdOutput[0] as String).intern()).append(isSuccess)
        val fourthLength = -android.os.Process.getGidForName("")
        val fourthShift = (18 - Color.blue(0)).toByte()
        val fourthOutput = arrayOfNulls<Any>(1)
        // Only the last label gets a non-empty input array; the first three pass an empty one.
        decodeString(fourthLength, fourthShift, charArrayOf('\u35c5'), fourthOutput)
        val result = builder.append((fourthOutput[0] as String).intern()).toString()
        val step = sequenceStateD + 33
        sequenceStateC = step % 128
        return result
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, so equal objects get equal hashes;
        // if the strings hashed to 1 and 2 and the flag were true (Boolean hash 1231), the result
        // would be (1*31+2)*31+1231 = 2254.
        var step = sequenceStateD + 31
        sequenceStateC = step % 128
        val result = (removedUserIdValue.hashCode() * 31 + subscriptionIdValue.hashCode()) * 31 +
            isSuccessValue.hashCode()
        step = sequenceStateD + 83
        sequenceStateC = step % 128
        if (step % 2 != 0) {
            62 / 0
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Checks identity first, then type, then the fields in declaration order, returning on the
        // first mismatch; only the type and subscriptionId mismatches update sequenceStateC.
        if (this === other) {
            return true
        }
        if (other !is DeleteUserResponse) {
            val step = sequenceStateD + 41
            sequenceStateC = step % 128
            return false
        }
        if (removedUserIdValue != other.removedUserIdValue) {
            return false
        }
        if (subscriptionIdValue != other.subscriptionIdValue) {
            val step = sequenceStateD + 93
            sequenceStateC = step % 128
            if (step % 2 != 0) {
                18 / 0
            }
            return false
        }
        return isSuccessValue == other.isSuccessValue
    }
}

/**
 * encodedChars is the substitution table that decodeString maps char by char, and keyChar is
 * mapped into the width used to turn a row and column into a table index.
 */
private var encodedChars = charArrayOf()
private var keyChar: Char = '\u4841'

// Opaque-predicate counters; their parity never lets the guarded branches run.
private var sequenceStateA: Int = 0
private var sequenceStateB: Int = 1
private var sequenceStateC: Int = 0
private var sequenceStateD: Int = 1

// Decodes an obfuscated string: pairwise substitution through a char table, then an XOR mask.
private fun decodeString(
    n: Int,
    shift: Byte,
    input: CharArray,
    output: Array<Any?>,
) {
    // state carries the pair index, the two current input chars and the row and column fields, and
    // the same object is passed to the reflected helpers; the column fields are written here only
    // in the same-row case.
    val state = CipherState()
    // When the table is present, each char is passed through the reflected single-int method into
    // a new array, and only the local variable is replaced, so encodedChars stays unchanged.
    var table = encodedChars
    if (table != null) {
        val size = table.size
        val decodedTable = CharArray(size)
        var idx = 0
        while (idx < size) {
            val step = sequenceStateA + 9
            sequenceStateB = step % 128
            if (step % 2 == 0) {
                val decoded = try {
                    // On a cache miss the class comes from ReflectionCache.loadClass and the
                    // method is resolved once with an int parameter, then stored under the same
                    // key, so later calls skip the lookup.
                    val method = ReflectionCache.methodCache[1950548726] ?: run {
                        val start = ViewConfiguration.getWindowTouchSlop() shr 8
                        val count = 16 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val loaded = (ReflectionCache.loadClass(
                            start,
                            count,
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar(),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1950548726] = loaded
                        loaded
                    }
                    (method as Method).invoke(null, table[idx].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception, so its cause is rethrown to show
                    // callers the helper's own exception; without a cause the caught throwable is
                    // rethrown as is.
                    throw e.cause ?: e
                }
                decodedTable[idx] = decoded
                idx = idx ushr 1
                continue
            }
            val decoded = try {
                val method = ReflectionCache.methodCache[1950548726] ?: run {
                    val loaded = (ReflectionCache.loadClass(
                        ViewConfiguration.getEdgeSlop() shr 16,
                        16 - TextUtils.indexOf("", "", 0, 0),
                        ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar(),
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1950548726] = loaded
                    loaded
                }
                (method as Method).invoke(null, table[idx].code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decodedTable[idx] = decoded
            idx++
        }
        table = decodedTable
    }
    // keyChar goes through the same cached method, and the code of the result is the grid width:
    // an index is row * width + column.
    val keyValue = try {
        val method = ReflectionCache.methodCache[1950548726] ?: run {
            val start = -1 - TextUtils.lastIndexOf("", '0')
            val count = 16 - View.MeasureSpec.getSize(0)
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val loaded = (ReflectionCache.loadClass(
                start,
                count,
                (58395 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.methodCache[1950548726] = loaded
            loaded
        }
        (method as Method).invoke(null, keyChar.code) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // transformed has exactly n slots. For odd n the last char has no partner, so it only has the
    // shift subtracted; for n = 5, evenN is 4 and slot 4 holds input[4] minus shift.
    val transformed = CharArray(n)
    val evenN: Int
    if (n % 2 != 0) {
        evenN = n - 1
        transformed[evenN] = (input[evenN].code - shift).toChar()
    } else {
        evenN = n
    }
    if (evenN > 1) {
        state.index = 0
        while (state.index < evenN) {
            state.first = input[state.index]
            state.second = input[state.index + 1]
            // Two equal chars in a pair skip the table and are each just lowered by shift.
            if (state.first == state.second) {
                transformed[state.index] = (state.first.code - shift).toChar()
                transformed[state.index + 1] = (state.second.code - shift).toChar()
            } else {
                // A reflected helper taking the state and the width returns an int that is
                // compared with secondColumn to choose one of three ways of filling the pair.
                val intValue = try {
                    val args = arrayOf<Any?>(
                        state,
                        state,
                        keyValue.code,
                        state,
                        state,
                        keyValue.code,
                        state,
                        state,
                        keyValue.code,
                        state,
                        state,
                        keyValue.code,
                        state,
                    )
                    val method = ReflectionCache.methodCache[-748540928] ?: run {
                        val loaded = (ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0),
                            View.resolveSize(0, 0) + 16,
                            (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache[-748540928] = loaded
                        loaded
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // In this case a second reflected helper gives the first index, and the second
                // index is computed here from the second char's row and column: with width 5, row
                // 2 and column 3 it is 13.
                if (intValue == state.secondColumn) {
                    val step = sequenceStateA + 21
                    sequenceStateB = step % 128
                    val intValue1 = try {
                        val args = arrayOf<Any?>(
                            state,
                            state,
                            keyValue.code,
                            keyValue.code,
                            state,
                            state,
                            keyValue.code,
                            keyValue.code,
                            state,
                            keyValue.code,
                            state,
                        )
                        val method = ReflectionCache.methodCache[577339667] ?: run {
                            val offsetBefore = TextUtils.getOffsetBefore("", 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val maxVolume1 = AudioTrack.getMaxVolume()
                            val loaded = (ReflectionCache.loadClass(
                                offsetBefore,
                                17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (58395 - (if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1)).toChar(),
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                            )
                            ReflectionCache.methodCache[577339667] = loaded
                            loaded
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val intValue2 = state.secondRow * keyValue.code + state.secondColumn
                    transformed[state.index] = table[intValue1]
                    transformed[state.index + 1] = table[intValue2]
                } else if (state.firstRow == state.secondRow) {
                    val step = sequenceStateB + 73
                    sequenceStateA = step % 128
                    state.firstColumn =
                        (state.firstColumn + keyValue.code - 1) % keyValue.code
                    state.secondColumn =
                        (state.secondColumn + keyValue.code - 1) % keyValue.code
                    val intValue1 =
                        state.firstRow * keyValue.code + state.firstColumn
                    val intValue2 = state.secondRow * keyValue.code + state.secondColumn
                    transformed[state.index] = table[intValue1]
                    transformed[state.index + 1] = table[intValue2]
                } else {
                    val intValue1 =
                        state.firstRow * keyValue.code + state.secondColumn
                    val intValue2 =
                        state.secondRow * keyValue.code + state.firstColumn
                    transformed[state.index] = table[intValue1]
                    transformed[state.index + 1] = table[intValue2]
                }
            }
            // Advancing by two and stopping before evenN leaves the trailing slot for odd n with
            // the value set before the loop.
            state.index += 2
        }
    }
    val step = sequenceStateB + 45
    sequenceStateA = step % 128
    // The XOR covers all n slots, including the odd trailing one and pairs filled by either path;
    // XOR with the same mask is its own inverse.
    for (i in 0 until n) {
        transformed[i] = (transformed[i].code xor 0x359a).toChar()
    }
    // The result goes back through the caller's one-slot array because the function returns Unit.
    output[0] = String(transformed)
}
