/*
 * Holds one home-screen chip (id, destination URL, label text and optional image URL) and gives it
 * value-based equals and hashCode plus a toString whose literal separators are rebuilt at run time
 * by the private decode routine. The toString method calls decode once per separator and joins the
 * results with the field values. Decode turns the key table into a grid through a reflective
 * method, then maps the encoded characters pair by pair through that grid and XORs every output
 * character. Four counters in the companion object are shared by every instance and are advanced
 * modulo 128 on each call to toString, hashCode, equals and decode.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Implements PolymorphicDto through the overridden id. The data-class members are overridden
 * below, so the generated versions are not used.
 */
data class ChipItemContent(override val id: String, val destinationUrl: String, val text: String, val imageUrl: String?) : PolymorphicDto {
    override fun toString(): String {
        val id = this.id
        val destinationUrl = this.destinationUrl
        val text = this.text
        val imageUrl = this.imageUrl
        val prefix = arrayOfNulls<Any>(1)
        // Each separator comes back through a one-element array, because decode writes its String
        // into out[0] rather than returning it; the cast on the next line relies on decode having
        // filled that slot.
        decode(Color.alpha(0) + 19, ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 48).toByte(), charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(id)
        val beforeDestinationUrl = arrayOfNulls<Any>(1)
        decode(17 - (Process.myPid() shr 22), (13 - TextUtils.indexOf("", '0', 0, 0)).toByte(), charArrayOf(), beforeDestinationUrl)
        builder.append((beforeDestinationUrl[0] as String).intern()).append(destinationUrl)
        val beforeText = arrayOfNulls<Any>(1)
        decode(KeyEvent.normalizeMetaState(0) + 7, (Color.red(0) + 52).toByte(), charArrayOf(), beforeText)
        builder.append((beforeText[0] as String).intern()).append(text)
        val beforeImageUrl = arrayOfNulls<Any>(1)
        decode(11 - KeyEvent.getDeadChar(0, 0), (AndroidCharacter.getMirror('0').code + 68).toByte(), charArrayOf(), beforeImageUrl)
        builder.append((beforeImageUrl[0] as String).intern()).append(imageUrl)
        val suffix = arrayOfNulls<Any>(1)
        decode(1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), (47 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte(), charArrayOf('\u35e2'), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // The flow counters live in the companion object, so calls on any instance change them for
        // all. For example, with flowState 0 the branch is 25, flowSeed becomes 25 and the odd
        // parity lets the method return.
        val branch = flowState + 25
        flowSeed = branch % 128
        if (branch % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        // With flowSeed at 25, the branch is 144, flowState becomes 16 and the even parity skips
        // the throwing block.
        val branch = flowSeed + 119
        flowState = branch % 128
        if (branch % 2 != 0) {
            id.hashCode()
            destinationUrl.hashCode()
            text.hashCode()
            throw NullPointerException()
        }
        // Combines the fields with the usual multiplier of 31 in declaration order, and a null
        // imageUrl contributes 0. So two chips that differ only in a null versus non-null image
        // URL hash differently in most cases.
        return ((((id.hashCode() * 31) + destinationUrl.hashCode()) * 31) + text.hashCode()) * 31 + if (imageUrl == null) {
            flowState = (flowSeed + 9) % 128
            0
        } else {
            imageUrl.hashCode()
        }
    }

    override fun equals(obj: Any?): Boolean {
        flowState = (flowSeed + 77) % 128
        // Checks identity first, then type, then each field in declaration order, stopping at the
        // first mismatch. imageUrl is compared with the null-aware != operator, so two null image
        // URLs count as equal.
        if (this === obj) {
            return true
        }
        if (obj !is ChipItemContent) {
            return false
        }
        if (id != obj.id) {
            flowState = (flowSeed + 73) % 128
            return false
        }
        if (destinationUrl != obj.destinationUrl) {
            return false
        }
        if (text != obj.text) {
            val branch = flowState + 41
            flowSeed = branch % 128
            return branch % 2 == 0
        }
        if (imageUrl != obj.imageUrl) {
            return false
        }
        return true
    }

    companion object {
        /**
         * decodeState and decodeSeed are mod-128 counters that only decode touches. Their parity
         * chooses the odd-length branch and the starting pair index.
         */
        private var decodeState = 0
        private var decodeSeed = 1
        private var flowSeed = 1
        private var flowState = 0
        private val keyTable = charArrayOf()
        /**
         * Passed through the same cached reflective method as the key table to give the grid width
         * used in every row-major index below.
         */
        private val encodedTableWidth = '\u4841'

        // Decodes an obfuscated string into out[0]; the key table and its width are decoded first
        // through reflectively looked-up methods that are cached by key.
        private fun decode(length: Int, shift: Byte, encoded: CharArray, out: Array<Any?>) {
            // A single CipherState is shared by the pair loop and by the reflective calls, which
            // receive it as several arguments. The branches read its row and column fields, which
            // this method never assigns directly.
            val state = CipherState()
            var table = keyTable
            val decodedTable = CharArray(table.size)
            for (i in table.indices) {
                val c = table[i]
                decodedTable[i] = try {
                    // Methods are cached in ReflectionCache.methodCache under an integer key, so
                    // the class is loaded and the method is looked up only on the first miss. The
                    // width lookup reuses key 1950548726, so both steps call the same cached
                    // method.
                    var method = ReflectionCache.methodCache[1950548726]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(View.MeasureSpec.getSize(0), 16 - (ViewConfiguration.getKeyRepeatDelay() shr 16), (58394 - View.combineMeasuredStates(0, 0)).toChar()) as Class<*>)
                            .getMethod("", Int::class.java)
                        ReflectionCache.methodCache[1950548726] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures of the target, so the cause is rethrown
                    // when present to surface the original exception; otherwise the caught
                    // throwable is rethrown.
                    throw e.cause ?: e
                }
            }
            table = decodedTable
            val width: Char = try {
                var method = ReflectionCache.methodCache[1950548726]
                if (method == null) {
                    val keyCodeShift = KeyEvent.getMaxKeyCode() shr 16
                    val base = 16 - TextUtils.indexOf("", "", 0)
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionCache.loadClass(keyCodeShift, base, (58395 - java.lang.Long.signum(timeout)).toChar()) as Class<*>)
                        .getMethod("", Int::class.java)
                    ReflectionCache.methodCache[1950548726] = method
                }
                (method as Method).invoke(null, encodedTableWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            var count: Int
            // An odd length leaves one character without a partner. It is handled on its own here,
            // and count is reduced so that the pair loop only covers complete pairs.
            if (length % 2 != 0) {
                val branch = decodeSeed + 5
                decodeState = branch % 128
                if (branch % 2 != 0) {
                    count = length + 13
                    result[count] = (encoded[count].code * shift).toChar()
                } else {
                    count = length - 1
                    result[count] = (encoded[count].code - shift).toChar()
                }
            } else {
                count = length
            }
            // A count of 0 or 1 means there is no full pair, so the loop is skipped and only the
            // XOR pass below applies.
            if (count > 1) {
                val branch = decodeSeed + 7
                decodeState = branch % 128
                if (branch % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < count) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of identical characters bypasses the grid, and each is shifted down
                    // by the shift argument.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column: Int = try {
                            var method = ReflectionCache.methodCache[-748540928]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16, (KeyEvent.getMaxKeyCode() shr 16) + 16, (TextUtils.indexOf("", '0') + 58395).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java)
                                ReflectionCache.methodCache[-748540928] = method
                            }
                            (method as Method).invoke(null, state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // A column value from the reflective call that matches secondColumn takes
                        // the first of three grid cases. In that case the first character's table
                        // index also comes from a reflective call, and only the second is computed
                        // here as row times width plus column.
                        if (column == state.secondColumn) {
                            val firstIndex: Int = try {
                                var method = ReflectionCache.methodCache[577339667]
                                if (method == null) {
                                    val start = TextUtils.indexOf("", "")
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    method = (ReflectionCache.loadClass(start, (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 16, (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                            Int::class.java, Any::class.java)
                                    ReflectionCache.methodCache[577339667] = method
                                }
                                (method as Method).invoke(null, state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Both columns move one step left with wraparound, and width minus one
                            // is added before the modulo to keep the value non-negative. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes
                            // 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                            decodeSeed = (decodeState + 111) % 128
                        } else {
                            // The two characters swap columns but keep their rows. With width 5,
                            // first at row 1, column 2 and second at row 3, column 4, the outputs
                            // come from table indices 1*5+4 = 9 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // The index advances by two because each pass writes two output slots, so the
                    // loop condition assumes an even distance to count.
                    state.index += 2
                    decodeState = (decodeSeed + 37) % 128
                }
            }
            for (i in 0 until length) {
                // The XOR runs over the whole length, including any odd trailing character, and so
                // it is the last change made to each output character.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // The decoded String is delivered through out[0], and callers cast that slot to String
            // and intern it.
            out[0] = String(result)
        }
    }
}
