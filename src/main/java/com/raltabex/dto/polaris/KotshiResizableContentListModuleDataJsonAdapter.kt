/*
 * Converts ResizableContentListModuleData to and from JSON with Moshi. readModuleData walks one
 * JSON object and matches each key against a two-entry options table. It keeps a nullable
 * moduleType and an Int resizeItemLimit, with a flag that records whether the limit was seen. It
 * then builds the instance, or throws JsonDataException naming the missing key and the reader
 * path. toJson writes JSON null for a null value, otherwise an object with two named entries.
 * Every key name comes at runtime from resolveString, which returns it through a one-element array
 * before it is interned, and reads and writes also step the shared companion counters.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.DecoderState
import o.MissingFieldHelper as JsonErrors
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter
import o.ReflectionCache

// Kotshi adapter for [ResizableContentListModuleData]
class KotshiResizableContentListModuleDataJsonAdapter : NamedAdapter<ResizableContentListModuleData>(run {
  /**
   * The one-element array is the out-parameter resolveString fills; its interned string becomes
   * the name handed to the NamedAdapter constructor.
   */
  val nameOut = arrayOfNulls<Any>(1)
  resolveString(55889 - (ViewConfiguration.getWindowTouchSlop() shr 8), charArrayOf(), nameOut)
  (nameOut[0] as String).intern()
}) {
  // The order of the two resolved names fixes the index selectName returns: index 0 is read as
  // moduleType and index 1 as resizeItemLimit in readModuleData.
  private val options: JsonInput.Options = run {

    val initialStr = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 18617
    val initialOut = arrayOfNulls<Any>(1)
    resolveString(initialStr, charArrayOf(), initialOut)
    val initialString = (initialOut[0] as String).intern()

    val initialStr2 = 61043 - View.getDefaultSize(0, 0)
    val initialOut2 = arrayOfNulls<Any>(1)
    resolveString(initialStr2, charArrayOf(), initialOut2)
    val initialString2 = (initialOut2[0] as String).intern()
    JsonInput.Options.of(*arrayOf(initialString, initialString2))
  }

  // Reading is delegated entirely to readModuleData.
  override fun fromJson(p0: JsonInput): ResizableContentListModuleData? =

      readModuleData(p0)


  override fun toJson(p0: JsonOutput, p1: ResizableContentListModuleData?) {
    // The counter sum is reduced modulo 128 before being stored, so stateFlag and marker stay
    // within 0..127 given their non-negative starting values.
    val i1 = marker + 49
    stateFlag = i1 % 128
    if (i1 % 2 == 0) {
      throw NullPointerException()
    }
    // A null value produces a bare JSON null and returns before any object is opened.
    if (p1 == null) {

      val i2 = stateFlag + 75
      marker = i2 % 128
      if (i2 % 2 != 0) {
        p0.nullValue()
        throw NullPointerException()
      }
      p0.nullValue()
      return
    }
    // Key names are resolved again on every call rather than reused from options, but each name is
    // written directly before its own value.
    p0.beginObject()

    val initialStr = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 18617
    val initialOut = arrayOfNulls<Any>(1)
    resolveString(initialStr, charArrayOf(), initialOut)
    val initialString = (initialOut[0] as String).intern()
    p0.name(initialString)

    p0.value(p1.moduleType)

    val initialStr3 = Color.rgb(0, 0, 0) + 16838259
    val initialOut3 = arrayOfNulls<Any>(1)
    resolveString(initialStr3, charArrayOf(), initialOut3)
    val initialString3 = (initialOut3[0] as String).intern()
    p0.name(initialString3)

    // The limit is always written as a number, since it is a non-null Int.
    p0.value(p1.resizeItemLimit)
    p0.endObject()
  }

  // Reads one object into locals, then validates that the limit was present before building the
  // result; unknown keys are ignored, and a JSON null at the top level yields null.
  fun readModuleData(p0: JsonInput): ResizableContentListModuleData? {
    val i1 = marker + 45
    stateFlag = i1 % 128
    var __moduleType: String? = null
    var __resizeItemLimit: Int = 0
    // This flag separates an absent or null limit from a genuine 0, because __resizeItemLimit
    // starts at 0 either way.
    var __resizeItemLimitSet: Boolean = false
    if (p0.peek() == JsonInput.Token.NULL) {
      return p0.nextNull() as ResizableContentListModuleData?
    }
    p0.beginObject()

    while (p0.hasNext()) {
      val i5 = marker + 105
      stateFlag = i5 % 128
      val selected: Int
      if (i5 % 2 == 0) {
        selected = p0.selectName(options)
        val i6 = 70 / 0
      } else {
        selected = p0.selectName(options)
      }
      when (selected) {
        // A JSON null moduleType is consumed and skipped, leaving __moduleType null so the
        // constructor default is used later.
        0 -> if (p0.peek() == JsonInput.Token.NULL) {
          val i6 = stateFlag + 5
          marker = i6 % 128
          if (i6 % 2 != 0) {
            p0.skipValue()
            val i7 = 41 / 0
          } else {
            p0.skipValue()
          }
        } else {
          __moduleType = p0.nextString()
        }
        // A JSON null limit is skipped without setting the flag, so it is reported as missing
        // exactly like an absent key.
        1 -> if (p0.peek() == JsonInput.Token.NULL) {
          p0.skipValue()
          val i6 = stateFlag + 65
          marker = i6 % 128
        } else {
          __resizeItemLimit = p0.nextInt()
          __resizeItemLimitSet = true
        }
        -1 -> {
          // selectName leaves an unmatched name unconsumed, so both the name and its value must be
          // skipped to keep the reader aligned.
          p0.skipName()
          p0.skipValue()
        }
      }
    }
    // endObject runs before validation, so the reader has passed the closing brace even when a
    // missing-key error follows.
    p0.endObject()

    // The missing-key message is only started when the limit never arrived; moduleType is optional
    // and never causes an error.
    val __absentKeys: StringBuilder? = if (!__resizeItemLimitSet) {
      val i5 = marker + 49
      stateFlag = i5 % 128

      val initialStr = (15149 - (android.os.Process.myPid() shr 22))
      val initialOut = arrayOfNulls<Any>(1)
      resolveString(initialStr, charArrayOf(), initialOut)
      val initialString = (initialOut[0] as String).intern()

      val initialStr2 = 61043 - KeyEvent.getDeadChar(0, 0)
      val initialOut2 = arrayOfNulls<Any>(1)
      resolveString(initialStr2, charArrayOf(), initialOut2)
      val initialString2 = (initialOut2[0] as String).intern()
      JsonErrors.appendMissing(null, initialString, initialString2)
    } else {
      null
    }
    if (__absentKeys == null) {
      // Only resizeItemLimit goes to the constructor, so moduleType first takes whatever default
      // the class declares.
      val instance = ResizableContentListModuleData(resizeItemLimit = __resizeItemLimit)
      if (__moduleType == null) {
        val i5 = marker + 91
        stateFlag = i5 % 128
        if (i5 % 2 == 0) {
          instance.moduleType
          throw NullPointerException()
        }
        // When JSON gave no usable moduleType, the default from the fresh instance is carried into
        // the copy, so the result keeps it.
        __moduleType = instance.moduleType
      }
      // The returned object is a copy holding the parsed or defaulted moduleType.
      return instance.copy(__moduleType)
    } else {
      val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      // The sign of the converted value (1, 0 or -1) is added to 9697 to form the key.
      val initialStr3 = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 9697
      val initialOut3 = arrayOfNulls<Any>(1)
      resolveString(initialStr3, charArrayOf(), initialOut3)
      val initialString3 = (initialOut3[0] as String).intern()
      // The message joins the missing-key text, a resolved separator, the reader path and a
      // closing parenthesis.
      throw JsonDataException(__absentKeys.append(initialString3).append(p0.getPath()).append(')').toString())
    }
  }


  // Companion state is shared by every instance of this adapter, so concurrent reads and writes
  // all update the same counters.
  companion object {
    @JvmStatic private var nextSlot: Int = 0
    @JvmStatic private var seed: Int = 1
    @JvmStatic private var stateFlag: Int = 1
    @JvmStatic private var mask: Long = -8984830510868340836L
    @JvmStatic private var marker: Int = 0

    // Decodes the characters of cs with the given key and stores the resulting string in os[0].
    private fun resolveString(key: Int, cs: CharArray, os: Array<Any?>) {
      // DecoderState carries the key and the current index; neither loop increments index itself
      // and relies on the reflectively invoked method to advance it.
      val instrumentation = DecoderState()
      instrumentation.key = key
      val length = cs.size
      val longs = LongArray(length)
      val e: Throwable = try {
        instrumentation.index = 0
        while (instrumentation.index < cs.size) {
          val i1 = seed + 21
          nextSlot = i1 % 128
          if (i1 % 2 != 0) {
            val index = instrumentation.index
            val c = cs[instrumentation.index]
            // Reflective methods are looked up once under fixed integer ids and cached in
            // ReflectionCache, so later characters reuse the same Method.
            var method: Any? = ReflectionCache.methods.get(-1629093975)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                  Color.red(0),
                  16 - (ViewConfiguration.getTouchSlop() shr 8),
                  (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1629093975, method)
            }
            val longValue = (method as Method).invoke(null, c.code, instrumentation, instrumentation) as Long
            // The parity of seed + 21 picks the branch; this branch combines the returned long
            // with the mask by AND, the other by XOR.
            longs[index] = longValue and (mask + 5697660600729490943L)
            var next: Any? = ReflectionCache.methods.get(-96569409)
            if (next == null) {
              val maxVolume = AudioTrack.getMaxVolume()
              next = (ReflectionCache.loadClass(
                  1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                  Color.argb(0, 0, 0, 0) + 16,
                  (58393 - MotionEvent.axisFromString("")).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-96569409, next)
            }
            (next as Method).invoke(null, instrumentation, instrumentation)
          } else {
            val index = instrumentation.index
            val c = cs[instrumentation.index]
            var method: Any? = ReflectionCache.methods.get(-1629093975)
            if (method == null) {
              val threadTime = SystemClock.currentThreadTimeMillis()
              method = (ReflectionCache.loadClass(
                  (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1,
                  KeyEvent.getDeadChar(0, 0) + 16,
                  ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1629093975, method)
            }
            val longValue = (method as Method).invoke(null, c.code, instrumentation, instrumentation) as Long
            // XOR variant of the masking; apart from this step and the class-loading arguments, it
            // mirrors the branch above.
            longs[index] = longValue xor (mask xor 0x4f122820fd3855ffL)
            var next: Any? = ReflectionCache.methods.get(-96569409)
            if (next == null) {
              val elapsedRealtime = SystemClock.elapsedRealtime()
              next = (ReflectionCache.loadClass(
                  1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                  16 - KeyEvent.keyCodeFromString(""),
                  (58394 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-96569409, next)
            }
            (next as Method).invoke(null, instrumentation, instrumentation)
          }
        }
        // The second pass narrows each stored long to Int and then to Char, so only its low 16
        // bits survive.
        val chars = CharArray(length)
        instrumentation.index = 0
        while (instrumentation.index < cs.size) {
          val i1 = seed + 125
          nextSlot = i1 % 128
          chars[instrumentation.index] = longs[instrumentation.index].toInt().toChar()
          var next: Any? = ReflectionCache.methods.get(-96569409)
          if (next == null) {
            next = (ReflectionCache.loadClass(
                ExpandableListView.getPackedPositionGroup(0L),
                KeyEvent.keyCodeFromString("") + 16,
                ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-96569409, next)
          }
          (next as Method).invoke(null, instrumentation, instrumentation)
        }
        // Success stores the string in os[0] and returns, so the code after the try runs only when
        // something was thrown.
        os[0] = String(chars)
        return
      } catch (th: Throwable) {
        th
      }

      // A reflective call wraps failures, so the cause is rethrown when present to surface the
      // underlying error; otherwise the caught Throwable itself is rethrown.
      val cause = e.cause
      if (cause != null) {
        throw cause
      }
      throw e
    }
  }
}
