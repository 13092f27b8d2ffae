/*
 * Converts CreateUserResponse to and from JSON with Moshi, holding one string value, `id`.
 * fromJson and toJson hand off to readResponse and writeResponse, and update the shared companion
 * counters before and after each hand-off. The adapter name, the property name and the error text
 * are not literals. decodeString builds each one from charTable using a key, a length and an
 * offset, through methods loaded by reflection and cached in ReflectionCache under integer ids.
 * readResponse collects the field, skips unknown names and throws JsonDataException when `id` is
 * absent.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.DecodeState
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingPropertyError

/**
 * The name passed to NamedAdapter comes from firstString while the constructor runs, so every new
 * instance runs decodeString once.
 */
class KotshiCreateUserResponseJsonAdapter : NamedAdapter<CreateUserResponse>(firstString()) {

  /**
   * Options holds the single decoded name, so selectName returns 0 for it and -1 for any other
   * name.
   */
  private val options: JsonInput.Options = JsonInput.Options.of(secondString())

  override fun fromJson(reader: JsonInput): CreateUserResponse? {
    val i = 2 % 2
    // Counters stay in 0..127 through % 128; for example, counterC 100 gives 141 % 128 = 13 for
    // counterD.
    val step0 = counterC + 41
    counterD = step0 % 128
    val step0b = step0 % 2
    val result = readResponse(reader)
    val step1 = counterC + 5
    counterD = step1 % 128
    if (step1 % 2 == 0) {
      throw NullPointerException()
    }
    return result
  }

  /**
   * The write goes through writeResponse, and the companion counters are updated around it in the
   * same way as in fromJson.
   */
  override fun toJson(writer: JsonOutput, value: CreateUserResponse?) {
    val i = 2 % 2
    val step0 = counterC + 15
    counterD = step0 % 128
    val step0b = step0 % 2
    writeResponse(writer, value)
    val step1 = counterD + 81
    counterC = step1 % 128
    if (step1 % 2 != 0) {
      throw NullPointerException()
    }
  }

  fun writeResponse(writer: JsonOutput, value: CreateUserResponse?) {
    val i = 2 % 2
    val step1 = counterD + 45
    counterC = step1 % 128
    if (step1 % 2 != 0) {
      throw NullPointerException()
    }

    // A null value is written as JSON null rather than as an empty object.
    if (value == null) {
      val step11 = counterD + 59
      counterC = step11 % 128
      val step12 = step11 % 2
      writer.nullValue()
      return
    }
    writer.beginObject()
    // The key, length and offset come from platform calls and go to decodeString, which puts the
    // property name in decoded[0].
    val key = TextUtils.getOffsetAfter("", 0).toChar()
    val length = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2
    val offset = Color.blue(0) + 37
    val decoded = arrayOfNulls<Any>(1)
    decodeString(key, length, offset, decoded)
    // intern() makes every write use the same String instance for the name.
    writer.name((decoded[0] as String).intern())
    writer.value(value.id)
    writer.endObject()
    val step3 = counterC + 5
    counterD = step3 % 128
    if (step3 % 2 == 0) {
      throw NullPointerException()
    }
  }

  /**
   * Reads one object and leaves the reader after its closing brace, or after the null token when
   * the value is null.
   */
  fun readResponse(reader: JsonInput): CreateUserResponse? {
    val i = 2 % 2
    // A top-level null is consumed with nextNull and returned as a null response without building
    // an object.
    if (reader.peek() == JsonInput.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var builder: StringBuilder? = null
    var id: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for the field is skipped, so id stays null and is reported as
          // missing below, the same as an absent field.
          if (reader.peek() == JsonInput.Token.NULL) {
            val step1 = counterC + 41
            counterD = step1 % 128
            val step2 = step1 % 2
            reader.skipValue()
          } else {
            id = reader.nextString()
          }
        }
        -1 -> {
          // Unknown names are skipped together with their values, so the object can carry extra
          // fields.
          reader.skipName()
          reader.skipValue()
          val step11 = counterC + 77
          counterD = step11 % 128
          if (step11 % 2 == 0) {
            val i3 = 3 % 3
          }
        }
        else -> {
          val step12 = counterC + 49
          counterD = step12 % 128
          if (step12 % 2 == 0) {
            val i2 = 3 / 2
          }
        }
      }
    }
    reader.endObject()

    // appendMissingPropertyError starts a new builder because the receiver is null, and it records
    // the decoded property name.
    if (id == null) {
      val key = (MotionEvent.axisFromString("") + 1).toChar()
      val length = 2 - View.resolveSizeAndState(0, 0, 0)
      val offset = (ViewConfiguration.getEdgeSlop() shr 16) + 37
      val decoded = arrayOfNulls<Any>(1)
      decodeString(key, length, offset, decoded)
      builder = (null as StringBuilder?).appendMissingPropertyError((decoded[0] as String).intern())
    }
    // A null builder means id was set, so the non-null assertion cannot fail here.
    if (builder == null) {
      return CreateUserResponse(id!!)
    }
    val key = (-16777216 - Color.rgb(0, 0, 0)).toChar()
    val length = 10 - (ViewConfiguration.getScrollBarSize() shr 8)
    val offset = TextUtils.getOffsetAfter("", 0) + 39
    val decoded = arrayOfNulls<Any>(1)
    decodeString(key, length, offset, decoded)
    // The message ends with the reader's currentPath, which is taken after endObject, and a
    // closing parenthesis.
    val message = builder.append((decoded[0] as String).intern()).append(reader.currentPath()).append(')')
    throw JsonDataException(message.toString())
  }

  companion object {

    /**
     * These counters are shared by every adapter instance and are updated without synchronization.
     */
    private var counterA = 0
    private var counterB = 1
    private var counterC = 0
    private var counterD = 1
    /**
     * decodeString reads charTable[offset + index] for index 0 until length, so offset + length
     * must not exceed its size.
     */
    private var charTable: CharArray = charArrayOf()
    /**
     * The seed goes to the mixing method as its third argument together with each position.
     */
    private var seed = -95162173342313275L

    /**
     * Produces the adapter name that is passed to NamedAdapter.
     */
    private fun firstString(): String {
      val key = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19689).toChar()
      val length = (Process.myPid() shr 22) + 37
      val offset = Color.alpha(0)
      val decoded = arrayOfNulls<Any>(1)
      decodeString(key, length, offset, decoded)
      return (decoded[0] as String).intern()
    }

    /**
     * Produces the one property name used to build options.
     */
    private fun secondString(): String {
      val key = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
      val length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2
      val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 37
      val decoded = arrayOfNulls<Any>(1)
      decodeString(key, length, offset, decoded)
      return (decoded[0] as String).intern()
    }

    // Decodes `length` chars of charTable starting at `offset` with `key` and stores the string in result[0].
    private fun decodeString(key: Char, length: Int, offset: Int, result: Array<Any?>) {
      val i = 2 % 2
      val state = DecodeState()
      val values = LongArray(length)
      state.index = 0
      var error: Throwable? = null
      // First phase: each pass reads one char, transforms it, mixes it with position, seed and
      // key, and stores it. Inside this method, state.index changes only through the reflective
      // call that takes state twice, so that call must advance it for the loop to end.
      decode@ while (true) {
        if (state.index >= length) {
          // Second phase: each mixed long becomes a char through toInt().toChar(), which keeps the
          // low 16 bits, so 0x10041 gives 'A'.
          val chars = CharArray(length)
          state.index = 0
          val step1 = counterA + 99
          counterB = step1 % 128
          if (step1 % 2 == 0) {
            val j = 4 % 2
          }
          while (true) {
            if (state.index >= length) {
              result[0] = String(chars)
              return
            }
            val step2 = counterA + 125
            counterB = step2 % 128
            if (step2 % 2 == 0) {
              chars[state.index] = values[state.index].toInt().toChar()
              try {
                val args = arrayOf<Any?>(state, state)
                // A Method is looked up once by id, then stored in ReflectionCache and reused on
                // later calls.
                var method = ReflectionCache.methods.get(1108797586)
                if (method == null) {
                  method = (ReflectionCache.loadClass(
                    Color.rgb(0, 0, 0) + 16777216,
                    16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    (58394 - View.MeasureSpec.getSize(0)).toChar()
                  ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                  ReflectionCache.methods.put(1108797586, method)
                }
                (method as Method).invoke(null, *args)
              } catch (e: Throwable) {
                error = e
                break@decode
              }
              val k = 24 / 0
              continue
            }
            // The char is stored before the reflective call, which advances state.index to the
            // next slot.
            chars[state.index] = values[state.index].toInt().toChar()
            try {
              val args = arrayOf<Any?>(state, state)
              var method = ReflectionCache.methods.get(1108797586)
              if (method == null) {
                method = (ReflectionCache.loadClass(
                  ViewConfiguration.getEdgeSlop() shr 16,
                  (Process.myTid() shr 22) + 16,
                  (58394 - Color.alpha(0)).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1108797586, method)
              }
              (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
              error = e
              break@decode
            }
          }
        }
        // values[position] uses the index from before the calls.
        val position = state.index
        val encoded = charTable[offset + state.index]
        val code = try {
          val args = arrayOf<Any?>(encoded.code)
          var method = ReflectionCache.methods.get(1949535832)
          if (method == null) {
            val first = ViewConfiguration.getTouchSlop() shr 8
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            method = (ReflectionCache.loadClass(
              first,
              17 - zoomControlsTimeout.compareTo(0L),
              (TextUtils.getOffsetBefore("", 0) + 58394).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1949535832, method)
          }
          (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          error = e
          break
        }
        val index = state.index.toLong()
        val currentSeed = seed
        val mixed = try {
          val args = arrayOfNulls<Any>(4)
          // The argument order is code, index, seed, key, and it must match the parameter list
          // (long, long, long, int) given to getMethod.
          args[3] = key.code
          args[2] = currentSeed
          args[1] = index
          args[0] = code
          var method = ReflectionCache.methods.get(293044877)
          if (method == null) {
            val first = -1 - Process.getGidForName("")
            val second = TextUtils.indexOf("", "") + 16
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            method = (ReflectionCache.loadClass(
              first,
              second,
              (58395 - elapsedRealtimeNanos.compareTo(0L)).toChar()
            ) as Class<*>).getMethod(
              "",
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            ReflectionCache.methods.put(293044877, method)
          }
          (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          error = e
          break
        }
        values[position] = mixed
        try {
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionCache.methods.get(1108797586)
          if (method == null) {
            method = (ReflectionCache.loadClass(
              ViewConfiguration.getScrollBarFadeDuration() shr 16,
              (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
              (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1108797586, method)
          }
          (method as Method).invoke(null, *args)
          continue
        } catch (e: Throwable) {
          error = e
        }
        // This break runs only after the catch above has stored an error, because a successful
        // invoke continues the loop.
        break
      }
      // Method.invoke wraps exceptions from the called method in InvocationTargetException, so the
      // cause is rethrown when present and the wrapper otherwise.
      val cause = error?.cause
      if (cause != null) {
        throw cause
      }
      throw error!!
    }
  }
}
