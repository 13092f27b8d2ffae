/*
 * Wraps an Int as a set-operation code, with named constants for 0 to 4. toString returns a fixed
 * name for each of those codes and decodes an encoded char array for any other value. Decoding
 * runs 16 rounds over each pair of chars, and part of every round is computed by a static method
 * that is loaded reflectively and cached. So toString of an unknown code depends on that helper
 * class being loadable.
 */
package shared

import java.lang.reflect.Method
import o.ReflectCache

@JvmInline
value class SetOperation
  (val original: Int) {
  companion object {
    val identityMask: SetOperation = SetOperation(0)
    val setMask: SetOperation = SetOperation(1)
    val unionMask: SetOperation = SetOperation(2)
    val xorMask: SetOperation = SetOperation(3)
    val differenceMask: SetOperation = SetOperation(4)

    private val keyA: Char = '\u7ff3'

    private val keyD: Char = '\u8fd9'

    private val keyB: Char = '\ufc5b'

    private val keyC: Char = '\u82da'

    /**
     * Only the low 16 bits of the xor survive, because toChar keeps 16 bits, so the result is
     * always in 0..65535.
     */
    private fun mixKey(key: Char): Int =
      (key.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code

    // Looks up a method of the hidden helper class (cached by key) and invokes it statically,
    // rethrowing the underlying cause of any failure.
    private fun callHidden(key: Int, name: String, parameterTypes: Array<out Class<*>?>, vararg args: Any?): Any? {
      try {
        // The key picks the cache entry, so each of x and y is looked up once and reused on later
        // calls.
        var method: Any? = ReflectCache.methods.get(key)
        if (method == null) {
          method = (ReflectCache.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod(name, *parameterTypes)
          ReflectCache.methods.put(key, method)
        }
        // A null receiver makes this a static call; an exception thrown by the callee arrives
        // wrapped, and the catch rethrows its cause instead.
        return (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    // Deciphers the encoded chars block by block (two chars per block, 16 rounds each).
    private fun decode(length: Int, encoded: CharArray): String {
      val cursor = Cursor()
      val decoded = CharArray(encoded.size)
      cursor.position = 0
      val block = CharArray(2)
      val intParameters = arrayOf(
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType
      )
      // Chars are read two at a time, so encoded must have even size or the read at position + 1
      // goes out of bounds. The loop ends only if the y call moves cursor.position, since nothing
      // else here changes it.
      while (cursor.position < encoded.size) {
        block[0] = encoded[cursor.position]
        block[1] = encoded[cursor.position + 1]
        // The sum restarts at 58224 for each block and drops by 40503 per round in Int arithmetic.
        // keyB and keyD pass through mixKey, while keyA and keyC are passed raw.
        var sum = 58224
        for (round in 0 until 16) {
          val second = block[1]
          val first = block[0]
          val firstMix = (first.code + sum) xor ((first.code shl 4) + mixKey(keyB))
          val newSecond = callHidden(
            1975772193, "x", intParameters,
            second.code, firstMix, first.code ushr 5, keyA.code
          ) as Char
          block[1] = newSecond
          val firstAgain = block[0]
          // This half uses the second char just computed, so the two updates must stay in this
          // order.
          val secondMix = (newSecond.code + sum) xor ((newSecond.code shl 4) + mixKey(keyD))
          block[0] = callHidden(
            1975772193, "x", intParameters,
            firstAgain.code, secondMix, newSecond.code ushr 5, keyC.code
          ) as Char
          sum -= 40503
        }
        decoded[cursor.position] = block[0]
        decoded[cursor.position + 1] = block[1]
        callHidden(-1608582974, "y", arrayOf(Any::class.java, Any::class.java), cursor, cursor)
      }
      // Only the first length chars are kept, for example 7 of the 8 decoded chars in toString.
      return String(decoded, 0, length)
    }
  }

  // Codes 0 to 4 return fixed names; any other original falls through to the decoded text, which
  // is interned so repeated calls share one String instance.
  override fun toString(): String = when (this) {
    identityMask -> "Difference"
    setMask -> "Intersect"
    unionMask -> "Union"
    xorMask -> "Xor"
    differenceMask -> "ReverseDifference"
    else -> decode(7, charArrayOf('\u35e0', '\u1161', '\ud78e', '\u89af', '\u6fa9', '\u191f', '\uabd5', '\u1e23')).intern()
  }
}
