/*
 * Converts RemoteLoginVerifyUserCodeResponse to and from JSON with Moshi's streaming reader and
 * writer, treating its four string properties clientId, audience, scope and action as required.
 * Every JSON property name, and the name handed to NamedAdapter, is built at run time by one of
 * two companion decoders, decodePairs or decodeIndexed, then interned. The init block builds the
 * reader Options once, and fromJson matches names against them by position, while toJson decodes
 * the same names again on each call. Both decoders fetch helper methods by reflection through
 * ReflectionCache.methodCache and mutate companion fields, so that state is shared by every
 * instance of the adapter.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CharDecodeState
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import o.MissingFieldHelper as MissingProperties
import common.NamedAdapter
import o.PairCipherState
import o.ReflectionCache

@Suppress("UNCHECKED_CAST")
class KotshiRemoteLoginVerifyUserCodeResponseJsonAdapter : NamedAdapter<RemoteLoginVerifyUserCodeResponse>(
    arrayOfNulls<Any>(1).let {
      /**
       * The decoder returns nothing and instead writes its result into slot 0 of the one-element
       * array; the cast and intern then give the name passed to the NamedAdapter constructor.
       */
      decodePairs((ViewConfiguration.getEdgeSlop() shr 16) + 52, charArrayOf(), it)
      (it[0] as String).intern()
    }) {

  // Position matters here: the name at position 0 feeds clientId, 1 audience, 2 scope and 3 action
  // in the when of fromJson, so reordering the names without changing those branches would store
  // values into the wrong variables.
  private val options: JsonTokenReader.Options

  // Each name gets its own one-element output array; positions 0 to 2 use decodePairs and position
  // 3 uses decodeIndexed, the same decoder toJson uses for the matching property.
  init {
    val names = arrayOfNulls<String>(4)
    val decoded = arrayOfNulls<Any>(1)
    decodePairs(Gravity.getAbsoluteGravity(0, 0) + 9, charArrayOf(), decoded)
    names[0] = (decoded[0] as String).intern()
    val decoded1 = arrayOfNulls<Any>(1)
    decodePairs(TextUtils.indexOf("", '0', 0, 0) + 9, charArrayOf(), decoded1)
    names[1] = (decoded1[0] as String).intern()
    val decoded2 = arrayOfNulls<Any>(1)
    decodePairs(TextUtils.lastIndexOf("", '0', 0) + 6, charArrayOf(), decoded2)
    names[2] = (decoded2[0] as String).intern()
    val decoded3 = arrayOfNulls<Any>(1)
    decodeIndexed(null, 127 - (ViewConfiguration.getTouchSlop() shr 8), byteArrayOf(), null, decoded3)
    names[3] = (decoded3[0] as String).intern()
    // Options.of prepares the names once so selectName in fromJson can report a position instead
    // of comparing strings for every key.
    options = JsonTokenReader.Options.of(*names)
  }

  // Writes one object with the properties in the fixed order clientId, audience, scope, action,
  // decoding each name again on every call rather than reusing the strings held in options.
  override fun toJson(writer: JsonTokenWriter, value: RemoteLoginVerifyUserCodeResponse?) {
    if (value == null) {
      // seedA and seedB are step counters; each update stores a sum modulo 128, so they stay in 0
      // to 127, for example seedB 100 plus 105 gives 205 and stores 77.
      val nullStep = seedB + 105
      seedA = nullStep % 128
      // A null value is written as a JSON null, not as an empty object.
      writer.nullValue()
      val doneStep = seedB + 25
      seedA = doneStep % 128
      if (doneStep % 2 != 0) {
        throw NullPointerException()
      }
    } else {
      // All four values come from the non-null constructor parameters, so no property is written
      // as null inside the object.
      writer.beginObject()
      val decoded = arrayOfNulls<Any>(1)
      decodePairs(View.MeasureSpec.makeMeasureSpec(0, 0) + 9, charArrayOf(), decoded)
      writer.name((decoded[0] as String).intern())
      writer.value(value.clientId)
      val decoded1 = arrayOfNulls<Any>(1)
      decodePairs(8 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), decoded1)
      writer.name((decoded1[0] as String).intern())
      writer.value(value.audience)
      val decoded2 = arrayOfNulls<Any>(1)
      decodePairs(5 - (Process.myTid() shr 22), charArrayOf(), decoded2)
      writer.name((decoded2[0] as String).intern())
      writer.value(value.scope)
      val decoded3 = arrayOfNulls<Any>(1)
      decodeIndexed(null, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127, byteArrayOf(), null, decoded3)
      writer.name((decoded3[0] as String).intern())
      writer.value(value.action)
      writer.endObject()
    }
  }

  override fun fromJson(reader: JsonTokenReader): RemoteLoginVerifyUserCodeResponse? {
    // The return inside run leaves fromJson itself, so a JSON null yields null without ever
    // entering the object loop.
    run {
      if (reader.peek() == JsonTokenReader.Token.NULL) {
        return reader.nextNull() as RemoteLoginVerifyUserCodeResponse?
      }
    }

    val tempResult: RemoteLoginVerifyUserCodeResponse
    // Each local stays null until its property is read as a string; the missing-property checks
    // after the loop rely on that.
    var clientId: String? = null
    var audience: String? = null
    var scope: String? = null
    var action: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      val loopStep = seedA + 113
      seedB = loopStep % 128
      // selectName gives the position of a matching name in options, or -1 for any name not listed
      // there.
      val index = reader.selectName(options)
      if (index != -1) {
        val nameStep = seedA + 71
        seedB = nameStep % 128
        when (index) {
          // A JSON null is consumed with skipValue so the reader moves on, but the variable stays
          // null, so an explicit null is reported like an absent key; a repeated key overwrites
          // the earlier value, so the last one wins.
          0 -> if (reader.peek() == JsonTokenReader.Token.NULL) reader.skipValue() else clientId = reader.nextString()
          1 -> if (reader.peek() == JsonTokenReader.Token.NULL) {
            val skipStep = seedB + 121
            seedA = skipStep % 128
            reader.skipValue()
          } else audience = reader.nextString()
          2 -> if (reader.peek() == JsonTokenReader.Token.NULL) {
            val skipStep = seedB + 123
            seedA = skipStep % 128
            reader.skipValue()
          } else scope = reader.nextString()
          else -> {
            seedB = (seedA + 117) % 128
            // options holds four names, so selectName can only return 0 to 3 or -1 here, which
            // leaves 3 as the only index that reaches this branch and stores into action.
            if (index == 3) {
              if (reader.peek() == JsonTokenReader.Token.NULL) reader.skipValue() else action = reader.nextString()
            }
          }
        }
      } else {
        // Unknown names are skipped together with their values, so extra properties in the
        // response are ignored rather than causing a failure.
        reader.skipName()
        reader.skipValue()
      }
    }
    reader.endObject()
    // Stays null unless some appendNullableError call assigns it; the final branch treats null as
    // nothing missing.
    var missingProperties: StringBuilder? = null
    if (clientId == null) {
      val decoded = arrayOfNulls<Any>(1)
      decodePairs(TextUtils.getCapsMode("", 0, 0) + 8, charArrayOf(), decoded)
      val decoded1 = arrayOfNulls<Any>(1)
      decodePairs(MotionEvent.axisFromString("") + 10, charArrayOf(), decoded1)
      // Each call's result replaces the builder, so later checks add to the same message; the
      // clientId check passes two decoded strings where the others pass one.
      missingProperties = MissingProperties.appendNullableError(missingProperties,
          (decoded[0] as String).intern(),
          (decoded1[0] as String).intern()
      )
    }
    if (audience == null) {
      val decoded = arrayOfNulls<Any>(1)
      decodePairs(8 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), decoded)
      missingProperties = MissingProperties.appendNullableError(missingProperties,
          (decoded[0] as String).intern()
      )
    }
    if (scope == null) {
      val decoded = arrayOfNulls<Any>(1)
      decodePairs(Color.rgb(0, 0, 0) + 16777221, charArrayOf(), decoded)
      missingProperties = MissingProperties.appendNullableError(missingProperties,
          (decoded[0] as String).intern()
      )
    }
    if (action == null) {
      val uptimeMillis = SystemClock.uptimeMillis()
      val decoded = arrayOfNulls<Any>(1)
      decodeIndexed(null, 128 - java.lang.Long.signum(uptimeMillis), byteArrayOf(), null, decoded)
      missingProperties = MissingProperties.appendNullableError(missingProperties,
          (decoded[0] as String).intern()
      )
    }
    // A null builder here means all four checks passed, so every local holds a string and none of
    // the !! assertions can throw.
    if (missingProperties == null) {
      tempResult = RemoteLoginVerifyUserCodeResponse(clientId!!,
          audience!!,
          scope!!,
          action!!
      )
    } else {
      val decoded = arrayOfNulls<Any>(1)
      decodePairs(10 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(), decoded)
      // The message is the accumulated text followed by another decoded string, the reader's
      // current path and a closing parenthesis, so one exception lists every missing property at
      // once.
      throw JsonDataException(missingProperties.append((decoded[0] as String).intern()).append(reader.currentPath()).append(')').toString())
    }
    return tempResult
  }

  // Companion fields are static: round keys, counters and decoder settings are read and updated by
  // every decoding call from any adapter instance.
  private companion object {
    /**
     * cipherStepA and cipherStepB are counters advanced inside the decoders and, like the seeds,
     * kept in 0 to 127 by modulo 128.
     */
    private var cipherStepA: Int = 0

    private var cipherStepB: Int = 1

    /**
     * The four roundKey chars feed the decodePairs rounds: A and C are mixed into the shifted
     * halves, while B and D go to the reflected helper.
     */
    private var roundKeyC: Char = '\u5658'

    private var roundKeyB: Char = '\u215a'

    private var seedB: Int = 1

    private var roundKeyD: Char = '\u238d'

    private var seedA: Int = 0

    private var roundKeyA: Char = '\u2a80'

    /**
     * When non-null, decodeIndexed maps each element through a reflected helper into a new local
     * array; this field is not reassigned, so each call starts from the same alphabet.
     */
    private var decodeAlphabet: CharArray? = charArrayOf()

    /**
     * With useByteIndices true decodeIndexed takes the byte branch; otherwise useCharIndices
     * chooses between the char branch and the int branch.
     */
    private var useByteIndices: Boolean = true

    /**
     * decodeIndexed passes this seed to a reflected helper whose result becomes the shift
     * subtracted from each looked-up char.
     */
    private var alphabetSeed: Int = 42539423

    private var useCharIndices: Boolean = true

    // Decodes the characters pairwise in 16 rounds; the round functions are resolved by reflection.
    private fun decodePairs(length: Int, chars: CharArray, out: Array<Any?>) {
      val state = PairCipherState()
      val result = CharArray(chars.size)
      state.index = 0
      val block = CharArray(2)
      // Characters are read as pairs at index and index plus one; this loop never changes
      // state.index itself, and the only call that receives state is the reflected one at the end
      // of each pass.
      while (state.index < chars.size) {
        block[0] = chars[state.index]
        block[1] = chars[state.index + 1]
        // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so the second round
        // uses 17721 and the third uses -22782.
        var sum = 58224
        var round = 0
        while (round < 16) {
          val roundStep = cipherStepA + 117
          cipherStepB = roundStep % 128
          val right = block[1]
          val left = block[0]
          // The left half is combined with sum and with itself shifted left by four plus a char
          // derived from roundKeyA; the helper combines this with the right half, the left shifted
          // right by five and roundKeyB to produce the new right half.
          val mixedLeft = (left.code + sum) xor
              ((left.code shl 4) + (roundKeyA.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
          val shiftedLeft = left.code ushr 5
          val keyB = roundKeyB
          val newRight: Char = try {
            // The Method is looked up once and cached under a fixed key; both halves of the round
            // use the same key, so whichever lookup runs first fills the cache for the other.
            var method = ReflectionCache.methodCache.get(1975772193)
            if (method == null) {
              val first = TextUtils.lastIndexOf("", '0', 0) + 1
              val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
              val packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0)
              method = (ReflectionCache.loadClass(first,
                  15 - java.lang.Long.signum(packedPositionForChild),
                  (java.lang.Long.signum(packedPositionForChild1) + 58395).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1975772193, method)
            }
            (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyB.code) as Char
          } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the helper, so the cause is rethrown to
            // surface the real error, or e itself when there is no cause.
            throw e.cause ?: e
          }
          // The right half is stored before the left is computed, so the left update in the same
          // round already uses the new right value.
          block[1] = newRight
          val currentLeft = block[0]
          val mixedRight = (newRight.code + sum) xor
              ((newRight.code shl 4) + (roundKeyC.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
          val shiftedRight = newRight.code ushr 5
          val keyD = roundKeyD
          val newLeft: Char = try {
            var method = ReflectionCache.methodCache.get(1975772193)
            if (method == null) {
              method = (ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16,
                  ExpandableListView.getPackedPositionGroup(0L) + 16,
                  ((Process.myTid() shr 22) + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1975772193, method)
            }
            (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, keyD.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          block[0] = newLeft
          sum -= 40503
          round++
          val nextStep = cipherStepB + 119
          cipherStepA = nextStep % 128
        }
        // After all 16 rounds the transformed pair goes into result at the same two positions it
        // was read from.
        result[state.index] = block[0]
        result[state.index + 1] = block[1]
        try {
          var method = ReflectionCache.methodCache.get(-1608582974)
          if (method == null) {
            val first = -1 - TextUtils.lastIndexOf("", '0', 0)
            val second = (ViewConfiguration.getFadingEdgeLength() shr 16) + 16
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            method = (ReflectionCache.loadClass(first, second,
                (java.lang.Long.signum(packedPositionForChild) + 58395).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-1608582974, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length characters become the string; length is the value the caller
      // computed for the first argument.
      out[0] = String(result, 0, length)
    }

    // Maps indices from bytes, ints or chars through the decoded alphabet; the helpers are resolved by reflection.
    private fun decodeIndexed(chars: CharArray?, offset: Int, bytes: ByteArray, indices: IntArray?, out: Array<Any?>) {
      // Builds a string by looking up chars in the alphabet using input values adjusted by offset,
      // then adjusting each found char's code by shift; which input array is read depends on the
      // two flags.
      val state = CharDecodeState()
      var alphabet = decodeAlphabet
      // A null alphabet skips preprocessing, so the lookups below use the field as it stands.
      if (alphabet != null) {
        val length = alphabet.size
        val decoded = CharArray(length)
        var position = 0
        while (position < length) {
          val alphabetStep = cipherStepB + 19
          cipherStepA = alphabetStep % 128
          if (alphabetStep % 2 != 0) {
            val source = alphabet[position]
            val charValue: Char = try {
              var method = ReflectionCache.methodCache.get(1951144546)
              if (method == null) {
                val first = java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0))
                val second = 16 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = (ReflectionCache.loadClass(first, second,
                    (java.lang.Long.signum(elapsedRealtimeNanos) + 58393).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1951144546, method)
              }
              (method as Method).invoke(null, source.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[position] = charValue
            position = 0
            continue
          }
          val source = alphabet[position]
          val charValue: Char = try {
            var method = ReflectionCache.methodCache.get(1951144546)
            if (method == null) {
              method = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() shr 16,
                  ((Process.getThreadPriority(0) + 20) shr 6) + 16,
                  (Color.blue(0) + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1951144546, method)
            }
            (method as Method).invoke(null, source.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decoded[position] = charValue
          position++
        }
        alphabet = decoded
      }
      // shift is obtained once per call and applied to every output char in whichever branch runs.
      val seed = alphabetSeed
      val shift: Int = try {
        var method = ReflectionCache.methodCache.get(1949446459)
        if (method == null) {
          method = (ReflectionCache.loadClass(TextUtils.indexOf("", ""),
              View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
              (58442 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(1949446459, method)
        }
        (method as Method).invoke(null, seed) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      if (useByteIndices) {
        state.length = bytes.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          val byteStep = cipherStepA + 103
          cipherStepB = byteStep % 128
          // Bytes are read from last to first, so output position 0 takes the final byte; a signed
          // byte of -127 with offset 127, for example, reads alphabet[0].
          decoded[state.index] = (alphabet!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
          try {
            var method = ReflectionCache.methodCache.get(1773517707)
            if (method == null) {
              val minVolume = AudioTrack.getMinVolume()
              val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
              val minVolume1 = AudioTrack.getMinVolume()
              method = (ReflectionCache.loadClass(
                  if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                  java.lang.Long.signum(packedPositionForChild) + 17,
                  ((if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(1773517707, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(decoded)
        return
      }
      // Reached only when useByteIndices is false; an int array is used when useCharIndices is
      // false, otherwise the char branch below.
      if (!useCharIndices) {
        state.length = indices!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          decoded[state.index] = (alphabet!![indices[state.length - 1 - state.index] - offset].code - shift).toChar()
          // Unlike the other branches, this one advances the index directly instead of through a
          // reflected call.
          state.index++
        }
        out[0] = String(decoded)
        return
      }
      state.length = chars!!.size
      val decoded = CharArray(state.length)
      state.index = 0
      while (true) {
        if (state.index >= state.length) {
          out[0] = String(decoded)
          return
        }
        val charStep = cipherStepA + 99
        cipherStepB = charStep % 128
        // The parity of the step counter picks which of two formulas fills the current slot; both
        // then pass state to the same cached helper.
        if (charStep % 2 == 0) {
          decoded[state.index] = (alphabet!![chars[(state.length + 1) * state.index].code % offset].code / shift).toChar()
          try {
            var method = ReflectionCache.methodCache.get(1773517707)
            if (method == null) {
              method = (ReflectionCache.loadClass(View.MeasureSpec.getSize(0),
                  16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                  (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(1773517707, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        } else {
          decoded[state.index] = (alphabet!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
          try {
            var method = ReflectionCache.methodCache.get(1773517707)
            if (method == null) {
              val first = ViewConfiguration.getKeyRepeatTimeout() shr 16
              val second = 16 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
              val elapsedCpuTime = Process.getElapsedCpuTime()
              method = (ReflectionCache.loadClass(first, second,
                  (58395 - java.lang.Long.signum(elapsedCpuTime)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(1773517707, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
      }
    }
  }
}
