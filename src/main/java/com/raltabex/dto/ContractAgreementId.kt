/*
 * Wraps a nullable contract identifier with value-based equality and hashing, and renders it
 * between a decoded prefix and suffix. The companion's decodeString makes two passes over a
 * DecodeCursor. In the first, each encoded char and the cursor carrying the caller's basis go to
 * the reflected method s, and the returned long is masked with a fixed key. In the second, each
 * long is narrowed to a char. The cursor moves only through the reflected method v, and the
 * resolved methods are cached in ReflectionCache.methodCache.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import java.lang.reflect.Method

import o.DecodeCursor
import o.ReflectionCache

data class ContractAgreementId(
  val contractId: String?
) {
  override fun toString(): String {
    val zero = 2 % 2
    val contractId = this.contractId
    // PointF.length(0f, 0f) is 0, so the sign expression is 0 and prefixBasis is 743.
    val length = PointF.length(0.0f, 0.0f)
    val prefixBasis = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 743
    val prefixChars = charArrayOf('\u409f', '\u4254', '\u457c', '\u481d', '\u4b32', '\u4e3e', '\u51d5', '\u54f9',
        '\u57a5', '\u5aa4', '\u5da8', '\u5f54', '\u626d', '\u650a', '\u681b', '\u6b3b', '\u6ed8', '\u71c2', '\u7486',
        '\u77d1', '\u7ab3', '\u7c40', '\u7f68', '\u0269', '\u0506', '\u0832', '\u0bc9', '\u0ef5', '\u11d1', '\u1493',
        '\u17f3')
    val prefixResult = arrayOfNulls<Any>(1)
    decodeString(prefixBasis, prefixChars, prefixResult)
    val prefix = (prefixResult[0] as String).intern()
    // A null contractId is appended as the four characters "null" by StringBuilder.
    val builder = StringBuilder(prefix).append(contractId)
    // Shifting right by 16 gives 0 for any long-press timeout below 65536 ms, so the basis is
    // 61879.
    val suffixBasis = (ViewConfiguration.getLongPressTimeout() shr 16) + 61879
    val suffixChars = charArrayOf('\u40f5')
    val suffixResult = arrayOfNulls<Any>(1)
    decodeString(suffixBasis, suffixChars, suffixResult)
    val result = builder.append((suffixResult[0] as String).intern()).toString()
    val step = decodeState + 7
    lastState = step % 128
    if (step % 2 != 0) {
      throw NullPointerException()
    }
    return result
  }

  /**
   * A null id hashes to 0 and any other id uses String.hashCode, so equal ids always give equal
   * hashes.
   */
  override fun hashCode(): Int {
    val zero = 2 % 2
    val contractId = this.contractId
    val result: Int
    if (contractId == null) {
      val nullStep = lastState + 61
      decodeState = nullStep % 128
      val nullParity = nullStep % 2
      result = 0
    } else {
      result = contractId.hashCode()
    }
    val step = lastState + 79
    decodeState = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    val zero = 2 % 2
    var state = decodeState
    val step = state + 83
    lastState = step % 128
    val parity = step % 2
    var matches = true
    if (this === other) {
      state += 75
      lastState = state % 128
      val sameParity = state % 2
      return true
    }
    if (other !is ContractAgreementId) {
      state += 99
      var next = state % 128
      lastState = next
      if (state % 2 == 0) {
        matches = false
      }
      next += 115
      decodeState = next % 128
      if (next % 2 == 0) {
        throw NullPointerException()
      }
      return matches
    }
    // Kotlin's != is null-aware, so two null ids compare equal and a null id never equals a
    // non-null one.
    if (contractId != other.contractId) {
      val mismatchStep = decodeState + 31
      lastState = mismatchStep % 128
      val mismatchParity = mismatchStep % 2
      return false
    }
    return true
  }

  private companion object {
    // Counters driving the parity checks in the decoder.
    private var stepCounterA = 0

    private var stepCounterB = 1

    // Counters driving the parity checks in the members above.
    private var decodeState = 1

    /**
     * This key is never used alone; decodeString XORs it with a second constant, and that combined
     * mask is applied to every long returned by s.
     */
    private var xorKey = -191685454718692061L

    private var lastState = 0

    // Decodes the encoded characters with the given basis and stores the text in target[0].
    private fun decodeString(
      setBasis: Int,
      encoded: CharArray,
      target: Array<Any?>
    ) {
      val zero = 2 % 2
      val cursor = DecodeCursor()
      // The basis travels on the cursor, so s sees it through its cursor arguments rather than
      // through a separate parameter.
      cursor.setBasis = setBasis
      val length = encoded.size
      val decodedValues = LongArray(length)
      cursor.index = 0
      while (cursor.index < encoded.size) {
        // The index is captured before v runs, because v may move cursor.index and the long must
        // land in the slot of the char it came from.
        val position = cursor.index
        val current = encoded[cursor.index]
        val longValue: Long
        try {
          // s takes the char code first and the cursor in both object slots, which matches the
          // getMethod signature (int, Object, Object).
          val args = arrayOfNulls<Any>(3)
          args[2] = cursor
          args[1] = cursor
          args[0] = current.code
          var method: Any? = ReflectionCache.methodCache.get(-1629093975)
          if (method == null) {
            val jumpTapShift = ViewConfiguration.getJumpTapTimeout() shr 16
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            method = (ReflectionCache.loadClass(jumpTapShift,
                17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                (58393 - android.os.Process.getGidForName("")).toChar()) as Class<*>)
                .getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-1629093975, method)
          }
          longValue = (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        decodedValues[position] = longValue xor (xorKey xor 0x4f122820fd3855ffL)
        try {
          val args = arrayOf<Any?>(cursor, cursor)
          var method: Any? = ReflectionCache.methodCache.get(-96569409)
          if (method == null) {
            method = (ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 1,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                (58394 - (android.os.Process.myTid() shr 22)).toChar()) as Class<*>)
                .getMethod("v", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-96569409, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val step = stepCounterB + 3
        stepCounterA = step % 128
        val parity = step % 2
      }
      // The second pass runs only after every long has been produced, and it reuses the same
      // cursor reset to 0.
      val decoded = CharArray(length)
      cursor.index = 0
      while (cursor.index < encoded.size) {
        val step = stepCounterA + 93
        stepCounterB = step % 128
        if (step % 2 == 0) {
          // toInt().toChar() keeps only the low 16 bits, so a value of 0x10041 becomes the char
          // 0x0041.
          decoded[cursor.index] = decodedValues[cursor.index].toInt().toChar()
          try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method: Any? = ReflectionCache.methodCache.get(-96569409)
            if (method == null) {
              method = (ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() shr 8,
                  TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                  (KeyEvent.keyCodeFromString("") + 58394).toChar()) as Class<*>)
                  .getMethod("v", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(-96569409, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          throw NullPointerException()
        }
        decoded[cursor.index] = decodedValues[cursor.index].toInt().toChar()
        try {
          val args = arrayOf<Any?>(cursor, cursor)
          var method: Any? = ReflectionCache.methodCache.get(-96569409)
          if (method == null) {
            // The index moves only through v here too; the loop has no increment of its own.
            method = (ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16,
                16 - Color.green(0),
                (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()) as Class<*>)
                .getMethod("v", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-96569409, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The caller reads the decoded text from target[0] and casts it to String.
      target[0] = String(decoded)
    }
  }
}
