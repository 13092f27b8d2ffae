/*
 * Converts the InteractionType enum to and from JSON strings with Moshi, mapping the two names in
 * options to HIGH_FIVE and HIGH_FIVE_BACK. The adapter name, both JSON names and the error text
 * are all built at run time by decryptOne. decryptOne hands a length to decryptString and reads
 * back its result. decryptString passes each char pair through 16 rounds of reflective helper
 * calls, and lookupMethod caches those helpers. fromJson and toJson share the static call
 * counters, and a parity check on those counters decides whether a call goes on or throws before
 * any token is handled.
 */
package com.raltabex.dto

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import common.IndexHolder
import o.ReflectionCache
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter as NamedTypeAdapter
import java.lang.reflect.Method

/**
 * Color.red(0) is 0, so the name given to NamedTypeAdapter is decryptOne(34).
 */
class KotshiInteractionTypeJsonAdapter : NamedTypeAdapter<InteractionType>(decryptOne(34 - Color.red(0))) {

    companion object {
        /**
         * In each round this is XORed with keyCharB or keyCharC, and the result is cut to a 16-bit
         * char code before it is added to the left-shifted half.
         */
        private val KEY_MASK: Long = -0x581d75f88b40c5d6L

        private val keyCharA: Char = '\u2518'

        private val keyCharB: Char = '\ub871'

        private val keyCharC: Char = '\uf9a3'

        private val keyCharD: Char = '\ucf9e'

        // Counters used by the string decoder; their parity picks the order in which a char pair is read.
        private var decodeIndexA: Int = 0

        private var decodeIndexB: Int = 1

        // Counters shared by the adapter methods; their parity guards branches that throw.
        private var callCounterA: Int = 0

        private var callCounterB: Int = 1

        /**
         * decryptString writes its result into slot 0 of the one-element array, and this reads it
         * back as a String. Interning makes equal results share one instance.
         */
        private fun decryptOne(i: Int): String {
            val cs = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            decryptString(i, cs, os)
            return (os.get(0) as String).intern()
        }

        /**
         * Looks up a Method by an int key in ReflectionCache.methodCache. Only on a miss does it
         * run make and store the result, so each lambda below does its class loading just when its
         * key has no cached entry.
         */
        private fun lookupMethod(key: Int, make: () -> Method): Method {
            val cached = ReflectionCache.methodCache.get(key)
            return if (cached != null) cached as Method else {
                val created = make()
                ReflectionCache.methodCache.put(key, created)
                created
            }
        }

        // Decodes the chars pairwise, 16 rounds per pair, through reflectively resolved helpers.
        private fun decryptString(i: Int, cs: CharArray, os: Array<Any?>) {
            val structure = IndexHolder()
            var c: Char
            val cs2 = CharArray(cs.size)
            structure.index = 0
            val m = CharArray(2)
            while (structure.index < cs.size) {
                // Parity picks which half goes first. With decodeIndexA = 0, i2 is 123, which is
                // odd, so cs[index] goes to m[0] and decodeIndexB becomes 123.
                val i2 = decodeIndexA + 123
                decodeIndexB = i2 % 128
                if (i2 % 2 == 0) {
                    m[1] = cs[structure.index]
                    m[0] = cs[structure.index + 1]
                } else {
                    m[0] = cs[structure.index]
                    m[1] = cs[structure.index + 1]
                }
                var m2 = 0
                // The round value starts at 58224 and drops by 40503 after each of the 16 rounds.
                // Both half-updates in a round use it.
                var i10 = 58224
                while (m2 < 16) {
                    c = m[1]
                    var d4 = m[0]
                    // The first helper gets m[1], a mix of the round value with m[0] shifted left
                    // by 4, m[0] shifted right by 5, and keyCharD. Its char result replaces m[1].
                    val m4 = arrayOf<Any>(
                        c.code,
                        (d4.code + i10) xor ((d4.code shl 4) + (keyCharB.code.toLong() xor KEY_MASK).toInt().toChar().code),
                        d4.code ushr 5,
                        keyCharD.code
                    )
                    try {
                        val m5 = lookupMethod(1975772193) {
                            val size = View.MeasureSpec.getSize(0)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            (ReflectionCache.loadClass(
                                size,
                                17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        }
                        d4 = m5.invoke(null, *m4) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's own exception, so this rethrows the
                        // underlying cause when there is one.
                        throw e.cause ?: e
                    }
                    m[1] = d4
                    c = m[0]
                    val m6 = arrayOf<Any>(
                        c.code,
                        (m[1].code + i10) xor ((m[1].code shl 4) + (keyCharC.code.toLong() xor KEY_MASK).toInt().toChar().code),
                        m[1].code ushr 5,
                        keyCharA.code
                    )
                    try {
                        // This uses the same cache key as the lookup above, so the method stored
                        // under that key serves both half-updates.
                        val m7 = lookupMethod(1975772193) {
                            (ReflectionCache.loadClass(
                                ViewConfiguration.getLongPressTimeout() shr 16,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        }
                        d4 = m7.invoke(null, *m6) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    m[0] = d4
                    i10 -= 40503
                    m2++
                }
                // The decoded pair goes back to the same positions it was read from in cs.
                cs2[structure.index] = m[0]
                cs2[structure.index + 1] = m[1]
                val m8 = arrayOf<Any>(structure, structure)
                try {
                    // Nothing else in the loop changes structure.index, so the loop depends on
                    // this helper call to move it forward.
                    val m3 = lookupMethod(-1608582974) {
                        (ReflectionCache.loadClass(
                            Color.red(0),
                            View.getDefaultSize(0, 0) + 16,
                            (TextUtils.lastIndexOf("", '0') + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                    m3.invoke(null, *m8)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i5 = decodeIndexB + 75
                decodeIndexA = i5 % 128
            }
            // Only the first i decoded chars go into the result.
            os[0] = String(cs2, 0, i)
        }
    }

    /**
     * The order of these names sets the indices that selectValue returns: 0 maps to HIGH_FIVE and
     * 1 to HIGH_FIVE_BACK.
     */
    private val options: JsonTokenReader.Options = JsonTokenReader.Options.of(
        *arrayOf(
                decryptOne(9 + (ViewConfiguration.getMaximumFlingVelocity() shr 16)),
                decryptOne(14 - TextUtils.indexOf("", "", 0))
            )
    )

    override fun fromJson(
        reader: JsonTokenReader
    ): InteractionType? {
        val i1 = callCounterA + 55
        callCounterB = i1 % 128
        // With callCounterA = 0, i1 is 55, which is odd, so reading goes on. An even sum peeks and
        // then throws.
        if (i1 % 2 == 0) {
            reader.peekToken()
            throw ArithmeticException("/ by zero")
        }
        // A JSON null is consumed and returned as a null enum value.
        if (reader.peekToken() ===
                JsonTokenReader.Token.NULL) {
            callCounterB = (callCounterA + 29) % 128
            val type = reader.readNull() as InteractionType?
            callCounterB = (callCounterA + 87) % 128
            return type
        }
        // selectValue matches the next string against options without consuming it when nothing
        // matches.
        when (reader.selectValue(options)) {

            0
            -> return InteractionType.HIGH_FIVE

            1
            -> {
                callCounterB = (callCounterA + 119) % 128
                return InteractionType.HIGH_FIVE_BACK
            }
        }
        // When nothing matches, the string is read here so it can be quoted in the exception,
        // together with the reader's current path.
        callCounterB = (callCounterA + 119) % 128
        val s = reader.readString()
        val s1 = reader.currentPath()
        throw JsonDataException(
                buildString {
                    append(decryptOne(52 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)))
                    append(s)
                    append(decryptOne(9 + (ViewConfiguration.getScrollBarSize() shr 8)))
                    append(s1)
                })
    }

    override fun toJson(
        writer: JsonTokenWriter,
        value_: InteractionType?
    ) {
        // With callCounterA = 0, i2 is 103, which is odd, so null is written and callCounterA
        // becomes (103 + 39) % 128 = 14. An even sum throws instead.
        if (value_ == null) {
            val i2 = callCounterA + 103
            callCounterB = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            callCounterA = (callCounterB + 39) % 128
            writer.writeNull()
            return
        }
        val i2 = callCounterA + 73
        callCounterB = i2 % 128
        when (value_) {

            InteractionType.HIGH_FIVE -> writer.writeString(decryptOne(9 - (ViewConfiguration.getScrollDefaultDelay() shr 16)))

            InteractionType.HIGH_FIVE_BACK ->
                writer.writeString(decryptOne(13 - TextUtils.lastIndexOf("", '0')))

            else -> {
                // A value other than the two listed writes no token and only updates the counter.
                callCounterA = (callCounterB + 109) % 128
            }
        }
    }
}
