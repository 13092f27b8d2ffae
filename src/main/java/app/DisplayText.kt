/*
 * Models display text as a sealed set of variants: a singleton Default whose string is built at
 * run time, plus Text, Label and IntPair holders that compare by value. Default fills charTable
 * once in its initializer. Each toString call then passes a fixed mask and parameter set to
 * decodeString. decodeString maps the table through reflected helper methods, then slices, masks,
 * rotates, reverses and shifts the characters before the result is interned. The other variants
 * only carry values and compare by them.
 */
package app

import java.lang.reflect.Method

sealed class DisplayText {
    object Default :
        DisplayText() {
        /**
         * Source characters for decodeString. It is read on every decode and written only by
         * initChars.
         */
        private var charTable: CharArray? = null

        init {
            // Runs when the object is initialized, so charTable is filled before any toString
            // call.
            initChars()
        }

        @JvmStatic
        internal fun initChars() {
            charTable = charArrayOf('\u09e3', '\u0956', '\u0966', '\u0961')
        }

        override fun toString(): String {
            val result = arrayOfNulls<Any>(1)
            // Trace: offset 0 and length 4 take four table characters. Mask 0,1,1,1 sends index 0
            // through helper t and indices 1 to 3 through q. Rotation 0 skips the rotate step,
            // reverse false skips reversal, and shift 120 subtracts 120 from each resulting char
            // code.
            decodeString(byteArrayOf(0, 1, 1, 1), false, intArrayOf(0, 4, 120, 0), result)
            // Interning makes repeated calls return the same String instance for equal contents.
            return (result[0] as String).intern()
        }

        override fun hashCode(): Int {
            // A fixed hash stays consistent with equals, since every Default reference is equal to
            // every other.
            return -1660889437
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Default) {
                return false
            }
            return true
        }

        /**
         * Decodes a slice of [charTable] into [result] using helper methods loaded by reflection.
         * params holds offset, length, shift and rotation in that order.
         */
        private fun decodeString(
            mask: ByteArray?,
            reverse: Boolean,
            params: IntArray,
            result: Array<Any?>
        ) {
            // The cursor's index field drives the mask, reverse and shift loops. In the mask loop
            // it is advanced only through the reflected p call, not incremented here.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = charTable
            if (source != null) {
                val table: CharArray = source
                // Works on a fresh array, so charTable itself is never changed and each call
                // starts from the same input.
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        // Reflected Method objects are cached in ReflectionCache.methods under a
                        // fixed int key, so the lookup by name happens only on a cache miss.
                        var method: Any? = ReflectionCache.methods.get(1950906218)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                                .getMethod("r", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950906218, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the helper, so the cause is
                        // rethrown to surface the real error. If there is no cause, the caught
                        // throwable itself is rethrown.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Takes length characters starting at offset. Offset plus length must not exceed the
            // table size, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val index = cursor.index
                    val current = chars[cursor.index]
                    // A mask value of 1 selects helper q and any other value selects t. Both
                    // receive the current char code and the previously decoded char, so each
                    // output feeds the next position.
                    if (mask[cursor.index].toInt() == 1) {
                        decoded[index] = try {
                            var method: Any? = ReflectionCache.methods.get(-939239366)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                                    .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-939239366, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            var method: Any? = ReflectionCache.methods.get(1723271677)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                                    .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The decoded value, not the raw input, is what the next position receives as
                    // previous.
                    previous = decoded[cursor.index]
                    // Advances the cursor
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1367509575)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                                .getMethod("p", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation: for length 4 and rotation 1, split is 3, so abcd becomes
            // bcda. Rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so swapping these steps would change the output.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // Subtracts shift from each char code; for example, code 200 with shift 120
                    // becomes 80. If the code is smaller than shift, toChar keeps only the low 16
                    // bits, so the value wraps.
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            // The string is handed back through the one-slot result array.
            result[0] = String(chars)
        }
    }

    /**
     * Holds an optional text value that can only be set inside the class. Equality and hashing go
     * by that value.
     */
    class Text protected constructor() : DisplayText() {
        var text: String? = null
            private set

        override fun toString(): String {
            return "ProtoBufTypeBuilder(accessgetALLcp=" + text + ")"
        }

        override fun hashCode(): Int {
            // Requires text to be non-null; if text is null, hashCode throws NullPointerException.
            return text!!.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Text) {
                return false
            }
            if (text != other.text) {
                return false
            }
            return true
        }
    }

    /**
     * Unlike Text, label is a public mutable field exposed directly to Java callers. Changing it
     * after an instance is hashed changes that instance's hash.
     */
    class Label protected constructor() : DisplayText() {
        @JvmField
        var label: String? = null

        override fun toString(): String {
            return "findIgnoreUnknownProperties(accessgetALLcp=" + label + ")"
        }

        override fun hashCode(): Int {
            // Requires label to be non-null, or hashCode throws NullPointerException.
            return label!!.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is Label) {
                if (label != other.label) {
                    return false
                }
                return true
            }
            return false
        }
    }


    /**
     * A pair of ints with privately set values. Two instances are equal only when both fields
     * match.
     */
    class IntPair protected constructor() : DisplayText() {
        var first: Int = 0
            private set

        var second: Int = 0
            private set

        override fun toString(): String {
            return "accessgetALLcp(findIgnoreUnknownProperties=" + first + ", ProtoBufTypeBuilder=" + second + ")"
        }

        override fun hashCode(): Int {
            // For first 2 and second 3 the hash is 2*31+3 = 65. Overflow wraps silently in Int
            // arithmetic.
            return first * 31 + second
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is IntPair) {
                return false
            }
            if (first != other.first) {
                return false
            }
            return second == other.second
        }
    }
}
