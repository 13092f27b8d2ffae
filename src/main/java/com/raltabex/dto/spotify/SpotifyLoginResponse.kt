/*
 * Holds a login URL and renders it through toString between a prefix and a suffix that are rebuilt
 * from encoded char data on each call. The companion's header routine does the decoding. It turns
 * the encoded key into a lookup table and resolves a column count. It then decodes the input two
 * chars at a time with grid rules for the same-column, same-row and rectangle cases, and finally
 * XORs every char with a constant. Reflective helpers are loaded once and kept in
 * CipherRegistry.methodCache under fixed integer keys. toString calls header twice, each time
 * passing a one-slot array that receives the result.
 */
package com.raltabex.dto.spotify

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.CipherRegistry
import o.CipherState
import java.lang.reflect.Method

/**
 * Equality, hashing and copy come from the data class and depend on loginUrl alone; toString is
 * overridden below, so the generated form is not used.
 */
data class SpotifyLoginResponse(
    val loginUrl: String
) {
    private companion object {
        /**
         * Encoded form of the grid width; header passes its code to a cached reflective method to
         * obtain the column count.
         */
        private val seed = '\u4841'
        /**
         * Encoded lookup table; header decodes each char into the same position of its local
         * table, so table indices map one to one onto key indices.
         */
        private val key: CharArray = charArrayOf()

        /**
         * Decodes [count] chars of [input] with a pair-wise table cipher and stores the
         * resulting string in `output[0]`. The table and its width are kept encoded and are
         * decoded char by char through reflectively resolved, cached methods.
         */
        @JvmStatic
        private fun header(
            count: Int,
            shift: Byte,
            input: CharArray,
            output: Array<Any?>
        ) {
            // Scratch state shared with the reflective helpers: the loop writes the pair and index
            // into it, passes it to the helpers, and afterwards reads its row and column fields.
            val buildResult = CipherState()

            val len = key.size
            val table = CharArray(len)
            for (idx in 0 until len) {
                table[idx] = try {
                    // Checks the cache first; on a miss it loads the class, resolves the method
                    // and stores it, so later chars and later calls skip the lookup.
                    var method = CipherRegistry.methodCache[1950548726]
                    if (method == null) {
                        method = (CipherRegistry.loadClass(
                            MotionEvent.axisFromString("") + 1,
                            TextUtils.lastIndexOf("", '0') + 17,
                            (58394 - KeyEvent.normalizeMetaState(0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        CipherRegistry.methodCache[1950548726] = method
                    }
                    (method as Method).invoke(null, key[idx].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, or the caught one
                    // when it has no cause.
                    throw e.cause ?: e
                }
            }

            // Uses the same cache key as the table loop, so it reuses the method resolved there
            // and applies it to seed.
            val columns = try {
                var method = CipherRegistry.methodCache[1950548726]
                if (method == null) {
                    method = (CipherRegistry.loadClass(
                        -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                        (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    CipherRegistry.methodCache[1950548726] = method
                }
                ((method as Method).invoke(null, seed.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val aux = CharArray(count)
            val end: Int

            // An odd trailing char is only shifted, the rest is decoded in pairs.
            if (count % 2 != 0) {
                // With count 5, end is 4: chars 0 to 3 are decoded as two pairs, and char 4 is
                // just input[4] minus shift.
                end = count - 1
                aux[end] = input[end] - shift.toInt()
            } else {
                end = count
            }

            // A count of 0 or 1 leaves end at 0 and skips the pair loop, so only the XOR step
            // below runs.
            if (end > 1) {
                buildResult.index = 0

                while (buildResult.index < end) {
                    buildResult.first = input[buildResult.index]
                    buildResult.second = input[buildResult.index + 1]

                    // Equal chars in a pair bypass the table and are only shifted, like an odd
                    // trailing char.
                    if (buildResult.first == buildResult.second) {
                        aux[buildResult.index] = buildResult.first - shift.toInt()
                        aux[buildResult.index + 1] = buildResult.second - shift.toInt()
                    } else {
                        // The returned column is compared against secondColumn below to choose
                        // which of the three table cases applies.
                        val column = try {
                            var method = CipherRegistry.methodCache[-748540928]
                            if (method == null) {
                                val alpha = Color.alpha(0)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (CipherRegistry.loadClass(
                                    alpha,
                                    17 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    (MotionEvent.axisFromString("") + 58395).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                CipherRegistry.methodCache[-748540928] = method
                            }
                            (method as Method).invoke(
                                null,
                                buildResult, buildResult, columns,
                                buildResult, buildResult, columns,
                                buildResult, buildResult, columns,
                                buildResult, buildResult, columns,
                                buildResult
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        if (column == buildResult.secondColumn) {
                            // Both chars share a column.
                            val start = try {
                                var method = CipherRegistry.methodCache[577339667]
                                if (method == null) {
                                    method = (CipherRegistry.loadClass(
                                        -1 - TextUtils.indexOf("", '0'),
                                        Color.alpha(0) + 16,
                                        (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    CipherRegistry.methodCache[577339667] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    buildResult, buildResult, columns, columns,
                                    buildResult, buildResult, columns, columns,
                                    buildResult, columns, buildResult
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index: with 5 columns, row 2 and column 3 give 2*5+3 = 13.
                            val end = buildResult.secondRow * columns + buildResult.secondColumn

                            aux[buildResult.index] = table[start]
                            aux[buildResult.index + 1] = table[end]
                        } else if (buildResult.firstRow == buildResult.secondRow) {
                            // Both chars share a row: step one column back.
                            buildResult.firstColumn = (buildResult.firstColumn + columns - 1) % columns
                            buildResult.secondColumn = (buildResult.secondColumn + columns - 1) % columns
                            val start = buildResult.firstRow * columns + buildResult.firstColumn
                            val end = buildResult.secondRow * columns + buildResult.secondColumn

                            aux[buildResult.index] = table[start]
                            aux[buildResult.index + 1] = table[end]
                        } else {
                            // Rectangle case: swap the columns.
                            val start = buildResult.firstRow * columns + buildResult.secondColumn
                            val end = buildResult.secondRow * columns + buildResult.firstColumn

                            aux[buildResult.index] = table[start]
                            aux[buildResult.index + 1] = table[end]
                        }
                    }

                    // Pairs are consumed two chars at a time, so index stays even and index+1
                    // stays below end.
                    buildResult.index += 2
                }
            }

            for (idx in 0 until count) {
                // Applied to every position after pair decoding, including equal-pair chars and an
                // odd trailing char.
                aux[idx] = (aux[idx].code xor 0x359a).toChar()
            }

            // The result is written into the caller's array rather than returned, and only slot 0
            // is used.
            output[0] = String(aux)
        }
    }

    override fun toString(): String {
        val loginUrl = this.loginUrl
        val threadTime = SystemClock.currentThreadTimeMillis()
        // The sign term is 1 for any thread time of 0 or more, which gives a prefixLength of 30 in
        // that case.
        val prefixLength = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 29
        // makeMeasureSpec(0, 0) yields 0, so the shift is 8.
        val prefixShift = (View.MeasureSpec.makeMeasureSpec(0, 0) + 8).toByte()
        val prefix = arrayOfNulls<Any>(1)
        header(prefixLength, prefixShift, charArrayOf(), prefix)
        // Interning makes every call that decodes the same text reuse one String instance.
        val builder = StringBuilder((prefix[0] as String).intern()).append(loginUrl)

        // getKeyRepeatTimeout shr 16 is 0 for any timeout below 65536 ms, giving a length of 1,
        // which matches the single encoded char passed below.
        val suffixLength = 1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        // Color.red(0) is 0, so the shift is 20.
        val suffixShift = (20 - Color.red(0)).toByte()
        val suffix = arrayOfNulls<Any>(1)
        // With a length of 1, the odd-char branch handles the single char: it is shifted, the pair
        // loop is skipped, and the char is then XORed.
        header(suffixLength, suffixShift, charArrayOf('\u35c7'), suffix)

        // Produces the prefix, then loginUrl, then the suffix, in that order.
        return builder.append((suffix[0] as String).intern()).toString()
    }
}
