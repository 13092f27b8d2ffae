/*
 * Implements the SecondsInJsonToBeDeserializedAsMillis annotation interface as an ordinary class,
 * so an instance can stand in wherever that annotation value is expected. equals, hashCode and
 * annotationType answer from fixed rules, while toString builds its text through the companion's
 * decode routine. Each member also updates the shared companion counters counterA and counterB,
 * which stay within 0..127 because of the modulo 128.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.calmevan.dto.adapter.SecondsInJsonToBeDeserializedAsMillis
import o.CipherState
import o.DecoderRegistry
import java.lang.reflect.Method

class `KotshiPerformanceGraphDataJsonAdapter$annotationImpl$com_calmevan_dto_adapter_SecondsInJsonToBeDeserializedAsMillis$0` : SecondsInJsonToBeDeserializedAsMillis
{

  // Returns true for any instance of the annotation type and false for anything else, null
  // included. The counter updates never change the result.
  override fun equals(other: Any?): Boolean
  {
    var step = counterA
    val firstStep = step + 125
    counterB = firstStep % 128
    if (other !is SecondsInJsonToBeDeserializedAsMillis) {
      step += 59
      counterB = step % 128
      return false
    }
    return true
  }

  // The result depends only on the parity of counterB + 123. For example, with counterB = 1 the
  // sum is 124, which is even, so this returns 0.
  override fun hashCode(): Int
  {
    val step = counterB + 123
    counterA = step % 128
    return if (step % 2 != 0) 1 else 0
  }

  // Throws NullPointerException when counterB + 61 is odd, which happens when counterB is even.
  // Otherwise it advances the counters and returns the annotation class.
  override fun annotationType(): Class<out Annotation>
  {
    val step = counterB + 61
    var nextStep = step % 128
    counterA = nextStep
    if (step % 2 != 0) {
      throw NullPointerException()
    }
    nextStep++
    counterB = nextStep % 128
    return SecondsInJsonToBeDeserializedAsMillis::class.java
  }

  override fun toString(): String
  {
    val step = counterB + 91
    counterA = step % 128
    // Both values come from ViewConfiguration results shifted right, so they depend only on what
    // the platform reports.
    val seed = (30394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
    val offset = -1442423220 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
    val out = arrayOfNulls<Any>(1)
    decode(seed, charArrayOf(), charArrayOf(), offset, charArrayOf(), out)
    // intern() returns the canonical pooled instance of the decoded text.
    val text = (out[0] as String).intern()
    val nextStep = counterA + 83
    counterB = nextStep % 128
    return text
  }

  companion object {
    private var decodeCounterA = 0

    private var decodeCounterB = 1

    /**
     * counterA and counterB are shared by every instance-level member, while decodeCounterA and
     * decodeCounterB are touched only by decode.
     */
    private var counterA = 0

    /**
     * keyChar, keyInt and keyLong are each XORed with the same long constant inside decode's
     * output step.
     */
    private var keyChar = '\u9d22'

    private var keyInt = 1735613668

    private var counterB = 1

    private var keyLong = -7697686813000426206L

    /**
     * Decodes an obfuscated string into out[0]; the cipher steps are resolved reflectively
     * and cached by id.
     */
    private fun decode(seed: Char, key: CharArray, input: CharArray, offset: Int, table: CharArray, out: Array<Any?>) {
      // state carries the loop position (index) and currentChar, and the reflective helpers both
      // read and change it.
      val state = CipherState()
      val keyLength = key.size
      val keyCopy = CharArray(keyLength)
      val tableLength = table.size
      val tableCopy = CharArray(tableLength)
      // Working copies keep the caller's key and table arrays unchanged when decode edits index 0
      // of the key and index 2 of the table.
      System.arraycopy(key, 0, keyCopy, 0, keyLength)
      System.arraycopy(table, 0, tableCopy, 0, tableLength)
      keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
      tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
      val inputLength = input.size
      val result = CharArray(inputLength)
      state.index = 0
      val step = decodeCounterA + 47
      decodeCounterB = step % 128
      while (state.index < inputLength) {
        val loopStep = decodeCounterB + 75
        decodeCounterA = loopStep % 128
        val tableIndex: Int = try {
          // Each helper Method is looked up once per integer id and reused from methodCache on
          // every later iteration and call.
          var method = DecoderRegistry.methodCache.get(669766855)
          if (method == null) {
            method = (DecoderRegistry.loadClass(
                KeyEvent.normalizeMetaState(0),
                16 - Color.argb(0, 0, 0, 0),
                (KeyEvent.getDeadChar(0, 0) + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java)
            DecoderRegistry.methodCache.put(669766855, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Method.invoke wraps exceptions in InvocationTargetException, so rethrowing the cause
          // surfaces the helper's own exception.
          throw e.cause ?: e
        }
        val keyIndex: Int = try {
          var method = DecoderRegistry.methodCache.get(247065029)
          if (method == null) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            method = (DecoderRegistry.loadClass(
                if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                15 - KeyEvent.getModifierMetaStateMask().toByte(),
                (KeyEvent.keyCodeFromString("") + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java)
            DecoderRegistry.methodCache.put(247065029, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Reading state.index % 4 means the key needs at least four characters whenever the input
        // is non-empty.
        val mixed = keyCopy[state.index % 4].code * 32718
        val tableChar = tableCopy[tableIndex]
        try {
          var method = DecoderRegistry.methodCache.get(1739122216)
          if (method == null) {
            method = (DecoderRegistry.loadClass(
                android.os.Process.myTid() shr 22,
                16 - Drawable.resolveOpacity(0, 0),
                (58394 - (android.os.Process.myPid() shr 22)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            DecoderRegistry.methodCache.put(1739122216, method)
          }
          (method as Method).invoke(null, state, mixed, tableChar.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val keyMixed = keyCopy[keyIndex].code * 32718
        val nextTableChar = tableCopy[tableIndex]
        val charValue: Char = try {
          var method = DecoderRegistry.methodCache.get(-194286794)
          if (method == null) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            method = (DecoderRegistry.loadClass(
                if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                View.resolveSize(0, 0) + 16,
                (View.combineMeasuredStates(0, 0) + 58394).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            DecoderRegistry.methodCache.put(-194286794, method)
          }
          (method as Method).invoke(null, keyMixed, nextTableChar.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // These write-backs feed the next iteration's lookups, so each output character depends on
        // every earlier step. Reordering these writes would change the results.
        tableCopy[keyIndex] = charValue
        keyCopy[keyIndex] = state.currentChar
        val position = state.index
        val inputChar = input[state.index]
        // The three field terms are the same for every character, so each output character is the
        // updated key character XOR the input character XOR one fixed mask.
        val decoded = (keyCopy[keyIndex].code xor inputChar.code).toLong() xor
            (keyLong xor -0x6ad3ad5f511962deL) xor
            (keyInt.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong() xor
            (keyChar.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong()
        result[position] = decoded.toInt().toChar()
        state.index++
      }
      // The single result is returned through out[0], because decode itself has no return value.
      out[0] = String(result)
    }
  }
}
