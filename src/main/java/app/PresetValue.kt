/*
 * Defines a closed set of preset values. Each singleton carries a fixed integer, which the value
 * getter returns. Decoder builds its text at run time from a char array: it decrypts the array
 * with a seeded key, then calls two helper methods that DynamicLoader loads by reflection and
 * caches. Fallback returns a fixed string. Each object compares equal only to itself and returns a
 * constant hash. Both objects and the base class keep private counters that every getter and
 * override rewrites.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * The constructor is private, so only the nested objects below can be subclasses. The baseValue is
 * 0 for Decoder and 300 for Fallback.
 */
sealed class PresetValue private constructor(private val baseValue: Int) {
    val value: Int
        get() {
            val check = 2 % 2
            val tickBCopy = tickB
            val nextTick = tickBCopy + 47
            tickA = nextTick % 128
            // The value is read into a local before the counter update, and that local is the one
            // returned.
            val returnValue = baseValue
            val nextTickCheck = tickBCopy + 59
            tickA = nextTickCheck % 128
            return returnValue
        }

    companion object {
        private var tickA = 0
        private var tickB = 1
    }

    object Decoder : PresetValue(0) {
        private var decodeCount = 0
        private var decodeStep = 1
        private var tickE = 1
        private var tickF = 0
        /**
         * The seed is set once when the object is first used. decode reads it, but it is never
         * reassigned after that.
         */
        private var seed = initSeed()

        init {
            val nextTickE = tickF + 101
            tickE = nextTickE % 128
        }

        private fun initSeed() = 5062184728110581791L

        // Decodes the given characters through reflectively loaded helper methods and stores the result in os[0].
        private fun decode(index: Int, cs: CharArray, os: Array<Any?>) {
            val check = 2 % 2
            val key = Key()
            // The decrypted array starts with four characters that act as key material. Only the
            // characters after them are turned into output.
            val chars = Key.decrypt(seed xor 0x8b80e35646639674uL.toLong(), cs, index)
            key.index = 4
            val nextDecodeCount = decodeCount + 107
            decodeStep = nextDecodeCount % 128
            // Nothing in this method increments key.index, so the loop moves forward only through
            // the u call, which receives key.
            while (key.index < chars.size) {
                key.offset = key.index - 4
                val position = key.index
                // Each character from position 4 onward is xored with one of the first four
                // characters, chosen cyclically: position 5 pairs with position 1, and position 8
                // pairs with position 0.
                val mixed = (chars[key.index].code xor chars[key.index % 4].code).toLong()
                val offset = key.offset.toLong()
                val currentSeed = seed
                try {
                    // The Method is looked up by an integer id. The class is loaded and getMethod
                    // is called only when the cache misses, and the result is then stored under
                    // the same id.
                    var wMethod = DynamicLoader.methodCache[1395207140]
                    if (wMethod == null) {
                        wMethod = (DynamicLoader.loadClass(
                            Color.red(0),
                            16 - Drawable.resolveOpacity(0, 0),
                            (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod(
                            "w",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        DynamicLoader.methodCache[1395207140] = wMethod
                    }
                    // The w helper is static, since invoke gets a null receiver. It takes the
                    // mixed character, the offset from position 4 and the seed, and returns the
                    // replacement character.
                    chars[position] = (wMethod as Method).invoke(null, mixed, offset, currentSeed) as Char
                    var uMethod = DynamicLoader.methodCache[1839090878]
                    if (uMethod == null) {
                        uMethod = (DynamicLoader.loadClass(
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            TextUtils.getTrimmedLength("") + 16,
                            (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                        ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache[1839090878] = uMethod
                    }
                    (uMethod as Method).invoke(null, key, key)
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exceptions in InvocationTargetException.
                    // Rethrowing the cause passes the helper's own exception to the caller.
                    throw e.cause ?: e
                }
            }
            // The four leading key characters are dropped, so the result has chars.size - 4
            // characters.
            val val2 = String(chars, 4, chars.size - 4)
            val nextDecodeCountCheck = decodeCount + 107
            decodeStep = nextDecodeCountCheck % 128
            if (nextDecodeCountCheck % 2 == 0) {
                throw NullPointerException()
            }
            os[0] = val2
        }

        override fun toString(): String {
            val check = 2 % 2
            val nextTickE = tickF + 113
            tickE = nextTickE % 128
            val tempValue: Any?
            if (nextTickE % 2 == 0) {
                TextUtils.indexOf("", "")
                val inputArray = charArrayOf('8', '\u7793', 'v', '\ua86b', '\ua997', '\u8dcc', '\u14d3', '\u16e8')
                val temp = arrayOfNulls<Any>(1)
                decode(0, inputArray, temp)
                tempValue = temp[0]
            } else {
                // TextUtils.indexOf of an empty string in an empty string is 0, so the index here
                // is 1. The two branches differ only in passing 1 instead of 0.
                val decodeIndex = 1 - TextUtils.indexOf("", "")
                val inputArray = charArrayOf('8', '\u7793', 'v', '\ua86b', '\ua997', '\u8dcc', '\u14d3', '\u16e8')
                val temp = arrayOfNulls<Any>(1)
                decode(decodeIndex, inputArray, temp)
                tempValue = temp[0]
            }
            // Interning means that equal decoded text from repeated calls comes back as one shared
            // String instance.
            val value = (tempValue as String).intern()
            val nextTickValue = tickE + 71
            tickF = nextTickValue % 128
            if (nextTickValue % 2 != 0) throw NullPointerException()
            return value
        }

        override fun hashCode(): Int {
            val check = 2 % 2
            val nextTickE = tickF + 3
            tickE = nextTickE % 128
            if (nextTickE % 2 == 0) {
                throw NullPointerException()
            }
            // The hash is a constant, which is consistent with equals: every Decoder is the same
            // singleton.
            return -2030053404
        }

        override fun equals(other: Any?): Boolean {
            val check = 2 % 2
            if (this === other) {
                val nextTickE = tickF + 11
                tickE = nextTickE % 128
                return true
            }
            // Decoder is an object, so any Decoder instance here is this same singleton and is
            // equal to it.
            if (other !is Decoder) {
                val nextTickE = tickF + 125
                tickE = nextTickE % 128
                return false
            }
            return true
        }
    }

    object Fallback : PresetValue(300) {
        private var tickC = 0
        private var tickD = 1

        init {
            val nextTickD = tickC + 57
            tickD = nextTickD % 128
        }

        override fun toString(): String {
            val check = 2 % 2
            val tickCCopy = tickC
            val nextTickC = tickCCopy + 83
            tickD = nextTickC % 128
            // The text is a fixed literal and does not depend on baseValue.
            val r2 = "BuiltInFictitiousFunctionClassFactory"
            val nextTickDCheck = tickCCopy + 111
            tickD = nextTickDCheck % 128
            return r2
        }

        override fun hashCode(): Int {
            val check = 2 % 2
            val nextTickC = tickC + 49
            tickD = nextTickC % 128
            if (nextTickC % 2 == 0) {
                val unused = 34 / 0
            }
            // The hash is a constant, which suits a singleton that equals only itself.
            return -1004323551
        }

        override fun equals(other: Any?): Boolean {
            val check = 2 % 2
            if (this === other) {
                val nextTickC = tickC + 115
                tickD = nextTickC % 128
                return true
            }
            if (other !is Fallback) {
                val nextTickD = tickD + 71
                tickC = nextTickD % 128
                return nextTickD % 2 != 0
            }
            return true
        }
    }
}
