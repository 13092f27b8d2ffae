/*
 * Defines a sealed family of spec values: a singleton marker, a data section holding entries with
 * a flag and a tag, and a singleton that rebuilds a string from packed ints. Section and Entry are
 * plain value holders whose toString builds a fixed-format description from their fields. The
 * decoder's toString passes a fixed int array to decode, which splits two ints into 32-bit halves,
 * runs them through sixteen Feistel-style rounds and writes four chars per pair. The round helpers
 * are methods resolved by reflection once and kept in a shared cache keyed by int id, so later
 * calls skip the lookup.
 */
package o

import com.calmevan.goals.dto.GoalType
import java.lang.reflect.Method

sealed interface Spec {
    object Placeholder : Spec {
        override fun toString(): String {
            return "setIconSize"
        }

        override fun hashCode(): Int {
            return -1357945047
        }

        /**
         * Equality holds for the same instance or any Placeholder, which matches the constant
         * hashCode.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is Placeholder
        }
    }

    /**
     * The generated equals and hashCode compare items, enabled and tag, while toString is replaced
     * by a fixed format.
     */
    data class Section(
        val items: List<Entry>,
        val enabled: Boolean,
        val tag: String
    ) : Spec {
        override fun toString(): String {
            return "findIgnoreUnknownProperties(setIconSize=$items, findIgnoreUnknownProperties=$enabled, ProtoBufTypeBuilder=$tag)"
        }

        data class Entry(
            val name: String,
            @JvmField
            val goalType: GoalType,
            val label: String,
            val description: String,
            val unit: String,
            val weight: Float
        ) {
            override fun toString(): String {
                return "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=$name, getPurchaseDetailsMap=$goalType, setIconSize=$label, accessgetALLcp=$description, BuiltInFictitiousFunctionClassFactory=$unit, ProtoBufTypeBuilder=$weight)"
            }
        }
    }

    object StringDecoder : Spec {
        /**
         * The schedule, decoded and subkeys arrays in decode are all sized from this table.
         */
        private val table: IntArray = intArrayOf()

        // Each key word is transformed by a method resolved at runtime and cached by id.
        private fun decodeA(word: Int): Int {
            try {
                // Checks the cache by id first; on a miss it loads the class, resolves a method
                // taking one int and stores it under the same id.
                var method = ReflectionCache.methods.get(1950667890)
                if (method == null) {
                    method = (ReflectionCache.loadClass(0, 16, '\uE41A') as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1950667890, method)
                }
                // A null receiver means the resolved method is invoked as static, and its boxed
                // result is unboxed to Int.
                return (method as Method).invoke(null, word) as Int
            } catch (e: Throwable) {
                // Rethrows the underlying cause of a reflective failure so callers see the invoked
                // method's own exception, or the original throwable when there is no cause.
                throw e.cause ?: e
            }
        }

        private fun decodeB(word: Int): Int {
            try {
                // Uses the same cache id as decodeA, so both helpers resolve the same method and
                // return the same value for the same word.
                var method = ReflectionCache.methods.get(1950667890)
                if (method == null) {
                    method = (ReflectionCache.loadClass(0, 16, '\uE41A') as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1950667890, method)
                }
                return (method as Method).invoke(null, word) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Computes the next half-block value for one round.
        private fun applyRound(state: CipherState, mixed: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1236057948)
                if (method == null) {
                    method = (ReflectionCache.loadClass(0, 16, '\uE41A') as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1236057948, method)
                }
                // The state is passed in all three object positions.
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the state on to the next input block.
        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methods.get(-279142732)
                if (method == null) {
                    method = (ReflectionCache.loadClass(0, 16, '\uE41A') as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-279142732, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        override fun toString(): String {
            val target = arrayOfNulls<Any>(1)
            // decode writes its string into target[0]; the 4 is the number of chars kept.
            decode(4, intArrayOf(-422232691, 1911074026), target)
            // intern returns the pooled instance, so repeated calls hand back one shared String.
            return (target[0] as String).intern()
        }

        // Decrypts pairs of ints into chars with 16 rounds over the derived subkeys.
        private fun decode(key: Int, input: IntArray, output: Array<Any?>) {
            val state = CipherState()
            val chars = CharArray(4)
            // Two chars per input int leaves room for four chars per pair.
            val result = CharArray(input.size * 2)
            val schedule = IntArray(table.size)
            for (index in schedule.indices) {
                schedule[index] = decodeA(table[index])
            }
            val decoded = IntArray(table.size)
            for (index in decoded.indices) {
                decoded[index] = decodeB(table[index])
            }
            val subkeys = IntArray(schedule.size)
            System.arraycopy(
                decoded,
                0,
                subkeys,
                0,
                subkeys.size
            )
            // Each pass reads input[index] and input[index + 1]; the loop ends only once advance
            // leaves index at or past input.size.
            state.index = 0
            while (state.index < input.size) {
                chars[0] = (input[state.index] shr 16).toChar()
                chars[1] = input[state.index].toChar()
                chars[2] = (input[state.index + 1] shr 16).toChar()
                chars[3] = input[state.index + 1].toChar()
                // Splitting an int into high and low chars and recombining gives the same int,
                // e.g. 0x00010002 becomes chars 0x0001 and 0x0002, then (1 shl 16) + 2.
                state.left =
                    (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                CipherState.expand(subkeys)
                // Each round xors the left half with that round's subkey, mixes it, derives a new
                // right half, and shifts the old right half to the left.
                for (round in 0..15) {
                    state.left = state.left xor subkeys[round]
                    val item =
                        CipherState.mix(state.left)
                    val next =
                        applyRound(state, item)
                    state.left = state.right
                    state.right = next
                }

                // Undoes the last round's swap, then whitens both halves with subkeys 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                // ushr keeps the high char unsigned, so negative halves split the same way as
                // positive ones.
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                CipherState.expand(subkeys)
                // Stores the four chars at index*2 through index*2+3, matching both ints of the
                // pair.
                result[state.index * 2] = chars[0]
                result[state.index * 2 + 1] = chars[1]
                result[state.index * 2 + 2] = chars[2]
                result[state.index * 2 + 3] = chars[3]
                advance(state)
            }
            // Keeps only the first key chars; with key 4 the string is exactly the output of the
            // first pair.
            output[0] = String(
                result,
                0,
                key
            )
        }

        override fun hashCode(): Int {
            return 1528587157
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is StringDecoder
        }
    }
}
