/*
 * Converts ExternalServiceSuccessResponse to and from JSON through the reader and writer types
 * passed in, with a boolean success field and a nullable external service name. Every field name,
 * the label given to the supertype and the error text are produced at run time by the companion's
 * decodeString. decodeString reads characters out of a byte table by way of methods looked up
 * reflectively and cached in DecoderRuntime.methodCache. The init block decodes the two field
 * names into options, which fromJson matches against each name it reads, and toJson writes the two
 * names in the same order. stateCounter, stateIndex, counterA and counterB are shared companion
 * state that the methods update from a running counter.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeState
import o.DecoderRuntime
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest
import java.lang.reflect.Method

/**
 * JsonAdapter for [ExternalServiceSuccessResponse].
 */
class KotshiExternalServiceSuccessResponseJsonAdapter : DatesKt<ExternalServiceSuccessResponse>(run {
  /**
   * The supertype constructor takes a string decoded here from six arguments, each a literal
   * combined with a platform call. decodeString writes that string into the one-slot array, which
   * is then cast and interned.
   */
  val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
  val delta = (-109 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toShort()
  val seed = -32 - (android.os.Process.myPid() shr 22)
  val offset = View.resolveSizeAndState(0, 0, 0) + 1175913617
  val xorMask = (Color.rgb(0, 0, 0) + 16777216).toByte()
  val stateSeed = -1041747344 + (ViewConfiguration.getPressedStateDuration() shr 16)
  val nameResult = arrayOfNulls<Any>(1)
  decodeString(delta, seed, offset, xorMask, stateSeed, nameResult)
  (nameResult[0] as String).intern()
}) {

  // Matcher built from the two decoded field names. fromJson's when relies on its positions: 0 for
  // success and 1 for external_service_name.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  // names[0] shares its offset literal and state seed with the first name toJson writes, which
  // comes before value.success. names[1] shares its state seed with the second name, which comes
  // before externalServiceName. fromJson's when branches assume this order.
  init {
    val firstDelta = (-103 - TextUtils.lastIndexOf("", '0', 0)).toShort()
    val firstSeed = ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 74
    val firstOffset = TextUtils.getOffsetBefore("", 0) + 1175913665
    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
    val firstMask = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toByte()
    val firstStateSeed = -1041747304 - TextUtils.getOffsetAfter("", 0)
    val names = arrayOfNulls<String>(2)
    val firstResult = arrayOfNulls<Any>(1)
    decodeString(firstDelta, firstSeed, firstOffset, firstMask, firstStateSeed, firstResult)
    names[0] = (firstResult[0] as String).intern()
    val secondDelta = (-103 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toShort()
    val secondSeed = -60 - (KeyEvent.getMaxKeyCode() shr 16)
    val elapsedRealtime = SystemClock.elapsedRealtime()
    val secondOffset = 1175913672 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    val secondMask = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toByte()
    val secondStateSeed = -1041747318 - View.getDefaultSize(0, 0)
    val secondResult = arrayOfNulls<Any>(1)
    decodeString(secondDelta, secondSeed, secondOffset, secondMask, secondStateSeed, secondResult)
    names[1] = (secondResult[0] as String).intern()
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  // With stateCounter at its initial 0, check is 51, stateIndex becomes 51 and parity is 1, so the
  // parsing branch runs. If the reader's token is the NULL constant, the result of
  // reader.accessconstructMessage() is returned instead of an object.
  override fun fromJson(reader: CloseableReferenceCloseableRefType): ExternalServiceSuccessResponse? {
    val unusedParity = 2 % 2
    val check = stateCounter + 51
    stateIndex = check % 128
    val parity = check % 2
    var errors: StringBuilder? = null
    if (parity != 0) {
      if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
        return reader.accessconstructMessage()
      }
      // Called once before the name loop and matched by findIgnoreUnknownProperties after it,
      // bracketing the fields read in between.
      reader.accessgetALLcp()
      // successSet records whether success received a non-null value. success defaults to false
      // and external_service_name to null, and only success is checked after the loop, so a
      // missing name yields a null property.
      var successSet = 0
      var success = false
      var external_service_name: String? = null
      while (reader.getPurchaseDetailsMap()) {
        // accessgetALLcp(options) yields 0 or 1 for the names in options, or -1 for any other
        // name; the two calls below then pass over that name and its value.
        when (reader.accessgetALLcp(options)) {
          -1 -> {
            reader.ClassifierNamePolicySHORT()
            reader.printStackTrace()
          }
          0 -> {
            // A null success value is passed over without setting successSet, so it is reported
            // the same way as an absent field.
            if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              reader.printStackTrace()
              val counter = stateCounter + 115
              stateIndex = counter % 128
              val counterParity = counter % 2
            } else {
              // A repeated success field overwrites the earlier value; the last one read wins.
              success = reader.OverwritingInputMerger()
              successSet = 1
            }
          }
          1 -> {
            if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              val counter = stateCounter + 97
              stateIndex = counter % 128
              if (counter % 2 == 0) {
                reader.printStackTrace()
                val quotient = 85 / 0
              } else {
                reader.printStackTrace()
              }
            } else {
              // A null name leaves external_service_name unchanged, and a repeated name overwrites
              // the earlier value.
              external_service_name = reader.updateHead()
            }
          }
        }
      }
      reader.findIgnoreUnknownProperties()
      // When success never received a value, errors is started from a decoded string whose offset
      // literal and state seed match those used for names[0].
      if (successSet == 0) {
        val delta = (-102 - TextUtils.getOffsetAfter("", 0)).toShort()
        val seed = -74 - TextUtils.getTrimmedLength("")
        val offset = Color.alpha(0) + 1175913665
        val xorMask = (KeyEvent.getMaxKeyCode() shr 16).toByte()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val stateSeed = -1041747304 + (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val nameResult = arrayOfNulls<Any>(1)
        decodeString(delta, seed, offset, xorMask, stateSeed, nameResult)
        errors = isSameImageRequest.`accessgetALLcp$default`(null, (nameResult[0] as String).intern(), null, 2, null)
      }
      // With success present, the object is built directly, and the name may still be null.
      if (errors == null) {
        return ExternalServiceSuccessResponse(success, external_service_name)
      }
      // The error text is completed with a further decoded string, the reader's
      // ChannelKtcollect1() value and a closing parenthesis, then thrown as JsonDataException.
      val delta = (Color.argb(0, 0, 0, 0) + 25).toShort()
      val seed = -71 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
      val offset = 1175913691 - (ViewConfiguration.getJumpTapTimeout() shr 16)
      val xorMask = (KeyEvent.getMaxKeyCode() shr 16).toByte()
      val stateSeed = MotionEvent.axisFromString("") - 1041747386
      val messageResult = arrayOfNulls<Any>(1)
      decodeString(delta, seed, offset, xorMask, stateSeed, messageResult)
      val message = errors.append((messageResult[0] as String).intern()).append(reader.ChannelKtcollect1())
        .append(')')
      throw JsonDataException(message.toString())
    }
    // Reached when check is even: the token is read and NullPointerException is thrown without
    // parsing.
    reader.ViewportPluginDefaultImpls()
    val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
    throw NullPointerException()
  }

  // With stateCounter at 0, check is 111, which is odd, so writing proceeds; an even check throws
  // NullPointerException first. A null value is written with the no-argument
  // findIgnoreUnknownProperties call and nothing else.
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ExternalServiceSuccessResponse?) {
    val unusedParity = 2 % 2
    val check = stateCounter + 111
    stateIndex = check % 128
    if (check % 2 == 0) {
      throw NullPointerException()
    }
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }
    // Between accessgetALLcp() and setIconSize(), each field is written as a decoded name followed
    // by its value, and the name must come first in every pair.
    writer.accessgetALLcp()
    val firstDelta = (TextUtils.indexOf("", "") - 102).toShort()
    val firstSeed = -74 - (android.os.Process.myPid() shr 22)
    val firstOffset = 1175913665 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
    val complexToFloat = TypedValue.complexToFloat(0)
    val firstMask = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toByte()
    val firstStateSeed = -1041747304 + TextUtils.indexOf("", "", 0)
    val firstResult = arrayOfNulls<Any>(1)
    decodeString(firstDelta, firstSeed, firstOffset, firstMask, firstStateSeed, firstResult)
    writer.findIgnoreUnknownProperties((firstResult[0] as String).intern())
    writer.accessgetALLcp(value.success)
    // The second name is decoded like names[1] in init and precedes externalServiceName, which may
    // be null.
    val secondDelta = (-103 - Gravity.getAbsoluteGravity(0, 0)).toShort()
    val secondSeed = Gravity.getAbsoluteGravity(0, 0) - 60
    val secondOffset = 1175913671 - (KeyEvent.getMaxKeyCode() shr 16)
    val secondMask = View.getDefaultSize(0, 0).toByte()
    val secondStateSeed = -1041747318 - View.getDefaultSize(0, 0)
    val secondResult = arrayOfNulls<Any>(1)
    decodeString(secondDelta, secondSeed, secondOffset, secondMask, secondStateSeed, secondResult)
    writer.findIgnoreUnknownProperties((secondResult[0] as String).intern())
    writer.ProtoBufTypeBuilder(value.externalServiceName)
    writer.setIconSize()
    // Advances stateIndex from the shared counter once the object is finished: 0 + 11 gives 11.
    val counter = stateCounter + 11
    stateIndex = counter % 128
    val counterParity = counter % 2
  }

  companion object {

    // Mask applied to every encoded value before use
    private const val MASK = -0x5ecbdae5743b3755L

    /**
     * counterB is overwritten with (counterA + n) % 128 inside decodeString. With counterA at 0
     * and n = 119, counterB becomes 119.
     */
    private var counterA: Int = 0
    private var counterB: Int = 1
    /**
     * Read by decodeString in place of encodedBytes when that array is null.
     */
    private var shortData: ShortArray? = null
    /**
     * Set by fromJson and toJson to the running counter modulo 128, so it stays within 0..127 for
     * non-negative counters.
     */
    private var stateIndex: Int = 1
    /**
     * key, keyB and key2 are passed to the reflectively loaded methods. XORed with MASK, they also
     * shift table offsets and the character count.
     */
    private var key: Int = 841757636
    private var keyB: Int = -1950037766
    private var stateCounter: Int = 0
    /**
     * Byte table that characters are read from; decodeString walks it backwards from a computed
     * index.
     */
    private var encodedBytes: ByteArray? = byteArrayOf(-103, -53, -40, -58, -58, -64, -41, 42, -26, -59, -41, -37,
      -59, -9, 59, -9, -37, -61, -54, -39, -48, 43, -2, -46, -54, -63, -48, -12, -63, 10, 32, -113, -48, -12, -39,
      -42, -64, 58, -22, -58, -63, 60, -28, -60, -56, -58, -40, 57, -51, -33, -61, -51, -1, -61, -12, -40, -15,
      -35, -54, -62, -54, -15, -64, -33, -14, -48, -15, -39, -15, -56, -33, -13, -56, -47, 52, 112, 81, 115, -100,
      56, 81, -117, 68, -85, -85, -85, -85)
    private var key2: Int = -1244461712

    /**
     * Produces one string and stores it in result[0], so the caller must pass a one-slot array and
     * read it afterwards. It first asks the cached method "a" for a character count from seed and
     * keyB, and a result of -1 switches to reading the count from the table. With a positive
     * count, it sets a start index, the method "d" supplies the first character into builder, and
     * each later character is the previous one plus an unscrambled table entry.
     */
    private fun decodeString(delta: Short, seed: Int, offset: Int, xorMask: Byte, stateSeed: Int, result: Array<Any?>) {
      try {
        val unusedParity = 2 % 2
        val state = DecodeState()
        val builder = StringBuilder()
        val seedKey = keyB
        var charCount: Int
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = seedKey
          args[0] = seed
          // Methods are found by an integer key in DecoderRuntime.methodCache and are loaded and
          // stored only on a miss, so later calls skip the lookup. This key is reused for the
          // second "a" lookup below, so whichever runs first fills the cache for both.
          var method: Any? = DecoderRuntime.methodCache.get(2040570922)
          if (method == null) {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            method = (DecoderRuntime.loadClass(
              if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
              (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15,
              (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            DecoderRuntime.methodCache.put(2040570922, method)
          }
          charCount = (method as Method).invoke(null, *args) as Int
        } catch (error: Throwable) {
          // Reflective invoke wraps thrown exceptions, so the cause is rethrown when present to
          // give callers the underlying exception.
          throw error.cause ?: error
        }
        // fromTable is 1 when "a" returned -1. It selects the table lookup below and also adds one
        // to the start index later.
        val fromTable = if (charCount == -1) 1 else 0
        if (fromTable != 0) {
          var decoded = encodedBytes
          if (decoded != null) {
            val counter = counterA + 119
            counterB = counter % 128
            val counterParity = counter % 2
            val size = decoded.size
            val bytes = ByteArray(size)
            for (index in 0 until size) {
              val current = decoded[index]
              val value: Byte
              try {
                val args = arrayOf<Any?>(current.toInt())
                var method: Any? = DecoderRuntime.methodCache.get(1950518935)
                if (method == null) {
                  val measuredStates = View.combineMeasuredStates(0, 0)
                  val pointLength = PointF.length(0.0f, 0.0f)
                  method = (DecoderRuntime.loadClass(
                    measuredStates,
                    16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                    (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
                  ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                  DecoderRuntime.methodCache.put(1950518935, method)
                }
                value = (method as Method).invoke(null, *args) as Byte
              } catch (error: Throwable) {
                throw error.cause ?: error
              }
              bytes[index] = value
            }
            decoded = bytes
          }
          if (decoded != null) {
            val source = encodedBytes
            val tableKey = key
            val position: Int
            try {
              val args = arrayOfNulls<Any>(2)
              args[1] = tableKey
              args[0] = offset
              var method: Any? = DecoderRuntime.methodCache.get(2040570922)
              if (method == null) {
                method = (DecoderRuntime.loadClass(
                  android.os.Process.myTid() shr 22,
                  16 - TextUtils.indexOf("", "", 0, 0),
                  (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()
                ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                DecoderRuntime.methodCache.put(2040570922, method)
              }
              position = (method as Method).invoke(null, *args) as Int
            } catch (error: Throwable) {
              throw error.cause ?: error
            }
            // The count is rebuilt from one table byte and keyB, then truncated to a byte, so it
            // lies in -128..127. A zero or negative count appends nothing and leaves the result
            // empty.
            charCount = ((source!![position].toLong() xor MASK).toInt().toByte() +
              (keyB.toLong() xor MASK).toInt()).toByte().toInt()
          } else {
            charCount = ((shortData!![offset + (key.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
              (keyB.toLong() xor MASK).toInt()).toShort().toInt()
          }
        }
        if (charCount > 0) {
          // Characters after the first are read from state.index downwards. For example, charCount
          // 3 gives one character from "d" plus loop passes for positions 1 and 2, which read two
          // entries, for three characters in total.
          state.index = offset + charCount - 2 + (key.toLong() xor MASK).toInt() + fromTable
          val tableKey = key2
          val appended: Any?
          try {
            val args = arrayOfNulls<Any>(4)
            args[3] = builder
            args[2] = tableKey
            args[1] = stateSeed
            args[0] = state
            var method: Any? = DecoderRuntime.methodCache.get(1987908045)
            if (method == null) {
              val indexOf = TextUtils.indexOf("", "")
              val elapsedRealtime = SystemClock.elapsedRealtime()
              method = (DecoderRuntime.loadClass(
                indexOf,
                17 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()
              ) as Class<*>).getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
              DecoderRuntime.methodCache.put(1987908045, method)
            }
            // "d" is given the state, key2, stateSeed and the builder, and the builder it returns
            // receives state.current as the first character.
            appended = (method as Method).invoke(null, *args)
          } catch (error: Throwable) {
            throw error.cause ?: error
          }
          (appended as StringBuilder).append(state.current)
          // previous must be set before the loop because every later character is computed as an
          // offset from it.
          state.previous = state.current
          var decoded = encodedBytes
          if (decoded != null) {
            val size = decoded.size
            val bytes = ByteArray(size)
            for (index in 0 until size) {
              val counter = counterA + 71
              counterB = counter % 128
              val counterParity = counter % 2
              bytes[index] = (decoded[index].toLong() xor MASK).toInt().toByte()
            }
            decoded = bytes
          }
          // useBytes selects encodedBytes over shortData for the loop and is 1 whenever
          // encodedBytes is non-null.
          val useBytes = if (decoded != null) 1 else 0
          state.position = 1
          while (state.position < charCount) {
            if (useBytes != 0) {
              val current = (encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte()
              // Each entry is unmasked, added to delta and truncated, then XORed with xorMask and
              // added to the previous character. Truncation wraps: entry 100 plus delta 50 gives
              // 150, which becomes -106 as a byte.
              state.current = state.previous + ((current + delta).toByte().toInt() xor xorMask.toInt())
            } else {
              val current = (shortData!![state.index--].toLong() xor MASK).toInt().toShort()
              state.current = state.previous + ((current + delta).toShort().toInt() xor xorMask.toInt())
            }
            builder.append(state.current)
            // Updating previous on each pass makes the text cumulative, so the entries must be
            // read in exactly this order.
            state.previous = state.current
            state.position++
          }
        }
        // The result is passed out through the array rather than returned; every caller casts it
        // to String and interns it.
        result[0] = builder.toString()
      } catch (thrown: Throwable) {
        // Any failure is passed to rethrow, which throws it unchanged.
        throw rethrow(thrown)
      }
    }

    /**
     * Throws its argument itself. The RuntimeException return type only lets calls sit after a
     * throw keyword, so that outer throw never runs.
     */
    private fun rethrow(thrown: Throwable): RuntimeException {
      throw thrown
    }
  }
}
