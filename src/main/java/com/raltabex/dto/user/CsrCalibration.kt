/*
 * Holds one user's calibration settings as a serializable value type: two ct positions, two fs
 * positions, two timestamps and a no-longer-ask flag, each nullable with a default. The equality,
 * hashing and string methods are written out by hand. Several of their branches also write the
 * companion's shared counters, so calling them changes static state that other calls then read.
 * toString builds its text from eight labels, each produced by decryptString, with the field
 * values placed between them. decryptString resolves static helper methods through ReflectionCache
 * and invokes them, then builds its output characters pair by pair and masks each one.
 */
package com.raltabex.dto.user

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.Serializable
import java.lang.reflect.Method
import kotlin.math.sign
import o.CipherState
import o.ReflectionCache

/**
 * Every property is nullable and has a default, so CsrCalibration() gives ct positions 0, fs
 * positions 400 and 1200, timestamps 0 and the flag false. An explicit null is also accepted, and
 * hashCode counts it as 0.
 */
data class CsrCalibration(
    val ctStPstn: Int? = 0,
    val ctSrkPstn: Int? = 0,
    val fsStPstn: Int? = 400,
    val fsSrkPstn: Int? = 1200,
    val updatedAt: Long? = 0L,
    val skippedAt: Long? = 0L,
    val noLongerAsk: Boolean? = false
) : Serializable {
    /**
     * Every instance shares this mutable state, and so does every call to decryptString. Nothing
     * synchronizes it, so concurrent calls from several threads interleave their counter updates.
     */
    companion object {
        /**
         * Each write to rotationCounter or rotationIndex takes the other one plus a constant,
         * modulo 128, so after the first write both stay within 0..127.
         */
        private var rotationCounter = 1

        private var rotationIndex = 0

        /**
         * stateIndex and stateCounter are the same kind of modulo-128 pair, but only decryptString
         * reads and writes them.
         */
        private var stateIndex = 0

        private var stateCounter = 1

        /**
         * Source of the lookup table that decryptString maps one character at a time; its length
         * sets the size of the table.
         */
        private var encryptedChars: CharArray = charArrayOf()

        /**
         * This is mapped through the same reflective helper as the table. The code of the result
         * is then used as the row width in every row-times-width-plus-column index below.
         */
        private var keyChar: Char = '\u4842'

        // Decodes an obfuscated string: the key table and key are first mapped through a
        // reflectively loaded helper, then the source is undone pairwise and xor-masked.
        private fun decryptString(count: Int, shift: Byte, source: CharArray, result: Array<Any?>) {
            // The loop below reads the row and column fields of state without setting them in this
            // method first. Their values therefore come from the reflective helpers that take
            // state as arguments.
            val state = CipherState()
            var table = encryptedChars
            val decodedTable = CharArray(table.size)
            for (i in 0 until table.size) {
                val decoded = try {
                    val args = arrayOf<Any?>(table[i].code)
                    // The Method is looked up by an integer id, so reflection runs only on a cache
                    // miss. The key lookup below uses the same id, so both share one cached
                    // Method.
                    var method: Any? = ReflectionCache.cache.get(1950548726)
                    if (method == null) {
                        // getMethod is called with an empty name and one Int parameter. invoke is
                        // then given a null receiver, so the resolved method has to be static.
                        method = (ReflectionCache.loadClass(
                            KeyEvent.getDeadChar(0, 0),
                            15 - ImageFormat.getBitsPerPixel(0),
                            (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.java)
                        ReflectionCache.cache.put(1950548726, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps any exception thrown inside the invoked method. Rethrowing
                    // the cause passes on the helper's own exception, and when there is no cause
                    // the original throwable is rethrown.
                    throw e.cause ?: e
                }
                decodedTable[i] = decoded
            }
            // From here on, every table lookup uses the mapped characters, not the raw
            // encryptedChars.
            table = decodedTable

            // The key is resolved the same way as the table entries. Its code must be positive,
            // because the row-case arithmetic divides by it with %.
            val key = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method: Any? = ReflectionCache.cache.get(1950548726)
                if (method == null) {
                    val keyCode = KeyEvent.keyCodeFromString("")
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ReflectionCache.loadClass(
                        keyCode,
                        17 - actionTimeout.sign,
                        (58393 - packedPosition.sign).toChar()
                    ) as Class<*>).getMethod("", Int::class.java)
                    ReflectionCache.cache.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Pairs are written below index length. On the odd path the last character is handled
            // on its own, so the pair loop never reads past it.
            val chars = CharArray(count)
            val length: Int
            // For an odd count, the else branch makes the last character its source code minus
            // shift. Example: count 3 and shift 5 give length 2, and chars[2] is source[2] minus
            // 5, while the loop handles indices 0 and 1.
            if (count % 2 != 0) {
                val parity = stateCounter + 11
                stateIndex = parity % 128
                if (parity % 2 != 0) {
                    length = count + 123
                    chars[length] = (source[length].code + shift).toChar()
                } else {
                    length = count - 1
                    chars[length] = (source[length].code - shift).toChar()
                }
            } else {
                length = count
            }

            // The parity of stateCounter + 125 chooses a start index of 1 or 0. This write to
            // stateIndex also changes what the next call computes.
            if (length > 1) {
                val parity = stateCounter + 125
                stateIndex = parity % 128
                if (parity % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < length) {
                    state.first = source[state.index]
                    state.second = source[state.index + 1]
                    // When both characters of a pair are the same, each is just shifted down by
                    // shift and no table lookup is made.
                    if (state.first == state.second) {
                        chars[state.index] = (state.first.code - shift).toChar()
                        chars[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // This helper takes state and the key code several times over and returns
                        // a column. That column is compared with secondColumn to choose one of the
                        // three cases below.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                            var method: Any? = ReflectionCache.cache.get(-748540928)
                            if (method == null) {
                                val axis = MotionEvent.axisFromString("") + 1
                                val size = 16 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.loadClass(
                                    axis,
                                    size,
                                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                )
                                ReflectionCache.cache.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        if (column == state.secondColumn) {
                            // Both characters share a column.
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method: Any? = ReflectionCache.cache.get(577339667)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        -1 - ExpandableListView.getPackedPositionChild(0L),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                                        (KeyEvent.keyCodeFromString("") + 58394).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                    ReflectionCache.cache.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // A flat index is row times key width plus column. Example: row 2,
                            // column 3 and a width of 5 give index 13.
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            chars[state.index] = table[firstIndex]
                            chars[state.index + 1] = table[secondIndex]
                            val next = stateIndex + 1
                            stateCounter = next % 128
                        } else if (state.firstRow == state.secondRow) {
                            // Both characters share a row: step each column back by one.
                            val next = stateIndex + 119
                            stateCounter = next % 128
                            // Adding key.code minus 1 and taking the remainder moves the column
                            // one step left and wraps around. Example: column 0 with width 5
                            // becomes (0 + 4) % 5 = 4, so the index never goes negative.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            chars[state.index] = table[firstIndex]
                            chars[state.index + 1] = table[secondIndex]
                        } else {
                            // Rectangle case: swap the columns.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            chars[state.index] = table[firstIndex]
                            chars[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }

            // The mask is applied to every one of the count positions after the pair step, so each
            // output character passes through the xor exactly once.
            for (i in 0 until count) {
                chars[i] = (chars[i].code xor 0x359a).toChar()
            }

            // The string is returned through slot 0 of the caller's array, and each caller casts
            // that slot to String.
            result[0] = String(chars)
        }
    }

    /**
     * The field checks use !=, which for these nullable boxed types compares with equals. Two
     * nulls therefore count as equal, and a null never equals a value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is CsrCalibration) {
            val result2 = rotationCounter + 29
            rotationIndex = result2 % 128
            return result2 % 2 != 0
        }

        if (this.ctStPstn != other.ctStPstn) {
            val result2 = rotationCounter + 91
            rotationIndex = result2 % 128
            return false
        }

        if (this.ctSrkPstn != other.ctSrkPstn) {
            val result2 = rotationIndex + 101
            rotationCounter = result2 % 128
            return result2 % 2 == 0
        }

        if (this.fsStPstn != other.fsStPstn)
            return false

        if (this.fsSrkPstn != other.fsSrkPstn)
            return false

        if (this.updatedAt != other.updatedAt)
            return false

        if (this.skippedAt != other.skippedAt)
            return false

        if (this.noLongerAsk != other.noLongerAsk)
            return false

        return true
    }

    /**
     * The counter writes here are a side effect and play no part in the returned hash.
     */
    override fun hashCode(): Int {
        val rotationCountTemp = rotationCounter + 53
        rotationIndex = rotationCountTemp % 128

        val ctStPstnHash = ctStPstn?.hashCode() ?: 0
        val ctSrkPstnHash: Int
        if (ctSrkPstn == null) {
            val rotationCountTemp2 = rotationIndex + 9
            rotationCounter = rotationCountTemp2 % 128
            ctSrkPstnHash = 0
        } else {
            ctSrkPstnHash = ctSrkPstn.hashCode()
        }
        val fsStPstnHash = fsStPstn?.hashCode() ?: 0
        val fsSrkPstnHash = fsSrkPstn?.hashCode() ?: 0
        val updatedAtHash = updatedAt?.hashCode() ?: 0
        val skippedAtHash = skippedAt?.hashCode() ?: 0
        // Fields are combined in declaration order with the multiplier 31, and a null adds 0.
        // Example: if every field is null except noLongerAsk = false, the result is Boolean
        // false's hash, 1237. The Int arithmetic wraps silently on overflow.
        return (((((ctStPstnHash * 31 + ctSrkPstnHash) * 31 + fsStPstnHash) * 31 + fsSrkPstnHash) * 31 +
                updatedAtHash) * 31 + skippedAtHash) * 31 + (noLongerAsk?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The fields are copied into locals first, so each label is followed by the value read at
        // this point.
        val ctStPstn = this.ctStPstn
        val ctSrkPstn = this.ctSrkPstn
        val fsStPstn = this.fsStPstn
        val fsSrkPstn = this.fsSrkPstn
        val updatedAt = this.updatedAt
        val skippedAt = this.skippedAt
        val noLongerAsk = this.noLongerAsk

        val piece1 = arrayOfNulls<Any>(1)
        // count and shift come from platform calls with zero or empty inputs plus constants. Each
        // label is decoded fresh on every toString call, with no caching.
        decryptString(
            TextUtils.indexOf("", "", 0, 0) + 24,
            (Drawable.resolveOpacity(0, 0) + 53).toByte(),
            charArrayOf(),
            piece1
        )
        // intern returns the pooled instance of the decoded label. StringBuilder.append prints a
        // null field as "null".
        val builder = StringBuilder((piece1[0] as String).intern()).append(ctStPstn)

        val piece2 = arrayOfNulls<Any>(1)
        decryptString(
            12 - View.combineMeasuredStates(0, 0),
            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 25).toByte(),
            charArrayOf(),
            piece2
        )
        builder.append((piece2[0] as String).intern()).append(ctSrkPstn)

        val piece3 = arrayOfNulls<Any>(1)
        decryptString(
            11 - Color.red(0),
            (105 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte(),
            charArrayOf(),
            piece3
        )
        builder.append((piece3[0] as String).intern()).append(fsStPstn)

        val piece4 = arrayOfNulls<Any>(1)
        decryptString(
            11 - TextUtils.lastIndexOf("", '0', 0, 0),
            (84 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
            charArrayOf(),
            piece4
        )
        builder.append((piece4[0] as String).intern()).append(fsSrkPstn)

        val piece5 = arrayOfNulls<Any>(1)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        decryptString(
            12 - TextUtils.getCapsMode("", 0, 0),
            (elapsedRealtimeNanos.sign + 46).toByte(),
            charArrayOf(),
            piece5
        )
        builder.append((piece5[0] as String).intern()).append(updatedAt)

        val piece6 = arrayOfNulls<Any>(1)
        val complexToFloat = TypedValue.complexToFloat(0)
        decryptString(
            12 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 23).toByte(),
            charArrayOf(),
            piece6
        )
        builder.append((piece6[0] as String).intern()).append(skippedAt)

        val piece7 = arrayOfNulls<Any>(1)
        val uptimeMillis = SystemClock.uptimeMillis()
        decryptString(
            15 - uptimeMillis.sign,
            (15 - MotionEvent.axisFromString("")).toByte(),
            charArrayOf(),
            piece7
        )
        builder.append((piece7[0] as String).intern()).append(noLongerAsk)

        val piece8 = arrayOfNulls<Any>(1)
        // This final label is the only one with a non-empty source array, and its count makes it a
        // single character.
        decryptString(
            Drawable.resolveOpacity(0, 0) + 1,
            (52 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(),
            charArrayOf('\u35e7'),
            piece8
        )
        val text = builder.append((piece8[0] as String).intern()).toString()

        // This last counter write happens after the whole text has been built, so it leaves the
        // returned string unchanged.
        val b_ = rotationIndex + 95
        rotationCounter = b_ % 128
        if (b_ % 2 == 0) {
            72 / 0
        }
        return text
    }
}
