/*
 * Converts SpotifyConnectRequest to and from a one-property JSON object through Kotshi's named
 * Moshi adapter base. Both directions get their key and message strings from decode, which runs
 * decryptString with a number and interns the result. fromJson matches keys against a prebuilt
 * Options table and skips unknown ones. A missing or null value becomes a JsonDataException that
 * carries the reader path. Every call reads and rewrites the companion counters stateA and stateB,
 * so all calls share that mutable state.
 */
package com.raltabex.dto.spotify

import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import common.IndexHolder
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter
import o.MissingFieldHelper as PropertyErrors
import o.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method

/**
 * MeasureSpec.getMode(0) is 0, so the adapter name passed to the base class comes from decode(40).
 */
internal class KotshiSpotifyConnectRequestJsonAdapter : NamedAdapter<SpotifyConnectRequest>(decode(40 - View.MeasureSpec.getMode(0))) {

  /**
   * Options lets selectName report the single expected key as index 0 without allocating a string
   * for each key; it is built once per adapter instance.
   */
  private val options: JsonTokenReader.Options =
    JsonTokenReader.Options.of(decode(18 - (android.os.Process.myPid() shr 22)))

  @Throws(IOException::class)
  override fun toJson(writer: JsonTokenWriter, spotifyConnectrequest: SpotifyConnectRequest?) {
    val i = 2 % 2
    // stateB starts at 0 and only ever receives even values, and stateA starts at 1 and only ever
    // receives odd ones. On a single thread, guard is therefore odd here and the throw is not
    // taken.
    val guard = stateB + 109
    stateA = guard % 128
    if (guard % 2 == 0) {
      throw NullPointerException()
    }
    if (spotifyConnectrequest == null) {
      // A null request is written as JSON null, not as an empty object.
      writer.nullValue()
      val guard2 = stateA + 71
      stateB = guard2 % 128
      if (guard2 % 2 != 0) {
        throw NullPointerException()
      }
      return
    }
    writer.beginObject()
    // makeMeasureSpec(0, 0) is 0, so the key name is decoded from 18.
    val s = View.MeasureSpec.makeMeasureSpec(0, 0)
    val cArr = CharArray(0)
    val obj = arrayOfNulls<Any>(1)
    decryptString(s + 18, cArr, obj)
    // intern makes repeated writes reuse one shared String instance for the key.
    writer.name((obj[0] as String).intern())
    writer.value(spotifyConnectrequest.authorizationCode)
    writer.endObject()
    val guard3 = stateB + 69
    stateA = guard3 % 128
    val i4 = guard3 % 2
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonTokenReader): SpotifyConnectRequest? {
    val i = 2 % 2
    // The parity rule from toJson applies here: stateB is even, so this guard is odd.
    val guard = stateB + 29
    stateA = guard % 128
    if (guard % 2 == 0) {
      reader.peek()
      throw NullPointerException()
    }
    if (reader.peek() == JsonTokenReader.Token.NULL) {
      val guard2 = stateA + 81
      stateB = guard2 % 128
      if (guard2 % 2 != 0) {
        val request = reader.nextNull<SpotifyConnectRequest>()
        val i4 = 75 / 0
        return request
      }
      // nextNull consumes the null token, so the reader moves past it before the null request is
      // returned.
      return reader.nextNull()
    }
    reader.beginObject()
    var str: String? = null
    while (reader.hasNext()) {
      // stateB + 73 is odd, so the loop body goes on to the real selectName call.
      val guard2 = stateB + 73
      stateA = guard2 % 128
      if (guard2 % 2 == 0) {
        reader.selectName(options)
        throw NullPointerException()
      }
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is skipped and leaves str null, so it is reported the same way
          // as an absent key.
          if (reader.peek() == JsonTokenReader.Token.NULL) {
            reader.skipValue()
          } else {
            str = reader.nextString()
          }
        }
      }
    }
    reader.endObject()
    var stringBuilder: StringBuilder? = null
    // This case covers both a missing key and a null value.
    if (str == null) {
      val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
      val propertyName = decode(
        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 16
      )
      val jsonName = decode(18 - (ViewConfiguration.getScrollDefaultDelay() shr 16))
      // No error builder exists yet, so null is passed in along with the property name and the
      // JSON name.
      stringBuilder = PropertyErrors.appendNullableError(null, propertyName, jsonName)
    }
    if (stringBuilder == null) {
      // str!! cannot fail here, because stringBuilder stays null only when str was set.
      return SpotifyConnectRequest(str!!)
    }
    val pathPrefix = decode(View.MeasureSpec.getSize(0) + 10)
    // The message is the collected error text, then a decoded prefix, the reader path such as $
    // and a closing parenthesis.
    throw JsonDataException(stringBuilder.append(pathPrefix).append(reader.path).append(')').toString())
  }

  companion object {

    // Counters that only feed the parity guards in this class.
    private var dispatchNext = 1

    private var stateB = 0

    /**
     * This counter is only read, never written, so it stays 0 throughout decryptString.
     */
    private var dispatchState = 0

    private var stateA = 1

    /**
     * These four key chars feed the round function inputs in decryptString.
     */
    private val keyA: Char = '\u2491'

    private val keyB: Char = '\udf88'

    private val keyC: Char = '\ud940'

    private val keyD: Char = '\ued4e'

    /**
     * Each call produces a fresh empty buffer and result slot, then interns the decoded string.
     */
    private fun decode(i: Int): String {
      val cArr = CharArray(0)
      val objArr = arrayOfNulls<Any>(1)
      decryptString(i, cArr, objArr)
      return (objArr[0] as String).intern()
    }

    // Decodes an obfuscated string: each pair of chars passes through 16 rounds of a
    // reflectively loaded step function, then the index is advanced reflectively.
    private fun decryptString(
      length: Int,
      keyFragment: CharArray,
      messageFragments: Array<Any?>
    ) {
      val i = 2 % 2
      // The index lives in a mutable holder because it is advanced through a reflective call, not
      // by the loop itself.
      val shift = IndexHolder()
      val thisString = CharArray(keyFragment.size)
      shift.index = 0
      val pair = CharArray(2)

      while (shift.index < keyFragment.size) {
        val branch = dispatchState + 57
        dispatchNext = branch % 128
        // With dispatchState at 0, branch is 57, which is odd. The else path therefore reads
        // keyFragment[index] and keyFragment[index + 1].
        if (branch % 2 == 0) {
          pair[1] = keyFragment[shift.index]
          pair[0] = keyFragment[0]
        } else {
          pair[0] = keyFragment[shift.index]
          pair[1] = keyFragment[shift.index + 1]
        }
        // keyInt starts at 58224 and drops by 40503 after each of the 16 rounds, for example to
        // 17721 after the first round. It can go negative, since this is Int arithmetic.
        var keyInt = 58224
        for (n in 0 until 16) {
          val roundGuard = dispatchState + 47
          dispatchNext = roundGuard % 128
          val parity = roundGuard % 2
          val right = pair[1]
          val left = pair[0]
          // mixed adds keyInt to left and XORs that with left shl 4 plus the low 16 bits of keyA
          // XOR a fixed long. Together with left ushr 5, it forms the step function's inputs.
          val mixed = (left.code + keyInt) xor
            ((left.code shl 4) + (keyA.code.toLong() xor -0x581D75F88B40C5D6L).toInt().toChar().code)
          val shifted = left.code ushr 5
          val charValue: Char = try {
            val args = arrayOf<Any?>(right.code, mixed, shifted, keyC.code)
            // The Method is looked up once under key 1975772193 and then cached. The second
            // half-round uses the same key, so whichever half loads it first serves both.
            var method = ReflectionCache.methodCache.get(1975772193)
            if (method == null) {
              val scrollBarShift = ViewConfiguration.getScrollBarSize() shr 8
              val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
              method = (ReflectionCache.loadClass(
                scrollBarShift,
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15,
                (58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
              ) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
              )
              ReflectionCache.methodCache.put(1975772193, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Reflection wraps exceptions from the callee in InvocationTargetException. Rethrowing
            // the cause surfaces the original error.
            throw e.cause ?: e
          }
          // The right half is replaced first, and its new value drives the update of the left
          // half, so the two half-rounds cannot be swapped.
          pair[1] = charValue
          val left2 = pair[0]
          val mixed2 = (charValue.code + keyInt) xor
            ((charValue.code shl 4) + (keyD.code.toLong() xor -0x581D75F88B40C5D6L).toInt().toChar().code)
          val shifted2 = charValue.code ushr 5
          val charValue2: Char = try {
            val args = arrayOf<Any?>(left2.code, mixed2, shifted2, keyB.code)
            var method = ReflectionCache.methodCache.get(1975772193)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                ViewConfiguration.getLongPressTimeout() shr 16,
                15 - MotionEvent.axisFromString(""),
                (58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
              ) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
              )
              ReflectionCache.methodCache.put(1975772193, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          pair[0] = charValue2
          keyInt -= 40503
        }
        // The finished pair is written back at index and index + 1, so keyFragment is consumed two
        // chars at a time.
        thisString[shift.index] = pair[0]
        thisString[shift.index + 1] = pair[1]
        try {
          // The same holder is passed as both arguments. The index changes only through this call,
          // so the while loop relies on it to move forward.
          val args = arrayOf<Any?>(shift, shift)
          var method = ReflectionCache.methodCache.get(-1608582974)
          if (method == null) {
            method = (ReflectionCache.loadClass(
              View.MeasureSpec.getMode(0),
              KeyEvent.keyCodeFromString("") + 16,
              (Color.blue(0) + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-1608582974, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length chars become the result, which goes into slot 0 for the caller to
      // read.
      messageFragments[0] = String(thisString, 0, length)
    }
  }
}
