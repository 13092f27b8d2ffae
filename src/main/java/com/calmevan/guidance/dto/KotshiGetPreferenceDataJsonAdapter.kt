/*
 * Converts GetPreferenceData to and from a JSON object with a single property that carries
 * daysPerWeek, as a Moshi adapter. The property name, the adapter label and the error text come
 * from decryptString at runtime rather than from literals, and each call writes its result into a
 * one-slot array that the caller casts and interns. fromJson and toJson delegate to readPreference
 * and writePreference. Every method also steps the shared companion counters, which stay in 0..127
 * through modulo 128. The options table built in init must exist before readPreference can match
 * names.
 */
package com.calmevan.guidance.dto

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CharDecoder
import o.ReflectionCache
import o.MissingFieldHelper as JsonErrors
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter as LabeledJsonAdapter

/**
 * The label handed to the parent comes from a companion function, so it can be computed while the
 * superclass constructor arguments are evaluated.
 */
class KotshiGetPreferenceDataJsonAdapter : LabeledJsonAdapter<GetPreferenceData>(firstString()) {

  companion object {
    // Rolling counters used by the string decoder.
    private var rollingIndexA: Int = 0

    private var rollingIndexB: Int = 1

    /**
     * Combined by xor with a fixed constant before CharDecoder.decode uses it, and also passed
     * unchanged to each per-character call.
     */
    private val decryptKey: Long = -1951612334392836697L

    // Rolling counters used by the adapter methods.
    private var accessIndex: Int = 0

    private var iconSizeIndex: Int = 1

    private fun firstString(): String {
        val output = arrayOfNulls<Any>(1)
        // A jump tap timeout below 65536 ms shifts to 0, which makes the argument 1.
        decryptString(1 - (ViewConfiguration.getJumpTapTimeout() shr 16), CharArray(0), output)
        return (output[0] as String).intern()
    }

    // Decodes an obfuscated string and stores the result in output[0].
    private fun decryptString(decodeArg: Int, encoded: CharArray, output: Array<Any?>) {

        // The first four decoded chars are left out of the result and feed the xor below through
        // position % prefix; for example, position 6 mixes char 6 with char 2.
        val prefix = 4
        val toKey = CharDecoder()
        val kotlinString = CharDecoder.decode(decryptKey xor 0x8b80e35646639674uL.toLong(), encoded, decodeArg)
        toKey.position = prefix
        val start = rollingIndexB + 97
        rollingIndexA = start % 128

        while (toKey.position < kotlinString.size) {
            val step = rollingIndexA + 21
            rollingIndexB = step % 128
            toKey.offset = toKey.position - prefix
            val index = toKey.position
            val mixed = (kotlinString[toKey.position].code xor kotlinString[toKey.position % prefix].code).toLong()
            val offset = toKey.offset.toLong()
            val key = decryptKey

            try {
                // The method is looked up by reflection once and cached under a fixed key, so
                // later iterations and later calls reuse it.
                var charMethod = ReflectionCache.methods.get(1395207140)
                if (charMethod == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    charMethod = (ReflectionCache.loadClass(
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                        Color.green(0) + 16,
                        (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                    ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1395207140, charMethod)
                }
                kotlinString[index] = (charMethod as Method).invoke(null, mixed, offset, key) as Char
            } catch (th2: Throwable) {
                // Reflective invoke wraps thrown exceptions, so rethrowing the cause surfaces the
                // original one.
                throw th2.cause ?: th2
            }

            // The loop relies on this call, which receives toKey twice, to change toKey.position,
            // because nothing else inside the loop advances it.
            try {
                var dynMethod = ReflectionCache.methods.get(1839090878)
                if (dynMethod == null) {
                    dynMethod = (ReflectionCache.loadClass(
                        Color.blue(0),
                        TextUtils.getCapsMode("", 0, 0) + 16,
                        (MotionEvent.axisFromString("") + 58395).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839090878, dynMethod)
                }
                (dynMethod as Method).invoke(null, toKey, toKey)
            } catch (th2: Throwable) {
                throw th2.cause ?: th2
            }
        }
        // The result skips the prefix, so its length is the decoded size minus 4.
        output[0] = String(kotlinString, prefix, kotlinString.size - prefix)
    }

  }

  private val options: JsonInput.Options

  init {
    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    val index = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1
    val output = arrayOfNulls<Any>(1)
    decryptString(index, CharArray(0), output)
    // With a single name, selectName returns 0 for that key and -1 for any other.
    options = JsonInput.Options.of(*arrayOf((output[0] as String).intern()))
  }

  override fun fromJson(reader: JsonInput): GetPreferenceData? {
    // For example, iconSizeIndex 1 sets accessIndex to (1 + 23) % 128 = 24.
    val it = iconSizeIndex + 23
    accessIndex = it % 128
    val result = readPreference(reader)
    val it2 = accessIndex + 71
    iconSizeIndex = it2 % 128
    return result
  }

  override fun toJson(writer: JsonOutput, value: GetPreferenceData?) {
    val it = accessIndex + 121
    iconSizeIndex = it % 128
    writePreference(writer, value)
    val it2 = accessIndex + 9
    iconSizeIndex = it2 % 128
  }

  fun writePreference(writer: JsonOutput, value: GetPreferenceData?) {
    val it = accessIndex + 91
    iconSizeIndex = it % 128
    // A null value is written as JSON null instead of an empty object.
    if (value == null) {
      val it2 = accessIndex + 55
      iconSizeIndex = it2 % 128
      writer.nullValue()
      return
    }
    writer.beginObject()
    // makeMeasureSpec(0, 0) yields 0, so the index passed is 1.
    val index = View.MeasureSpec.makeMeasureSpec(0, 0) + 1
    val output = arrayOfNulls<Any>(1)
    decryptString(index, CharArray(0), output)
    writer.name((output[0] as String).intern())
    // daysPerWeek is the only property written.
    writer.value(value.daysPerWeek)
    writer.endObject()
  }

  fun readPreference(reader: JsonInput): GetPreferenceData? {
    val it = iconSizeIndex + 15
    accessIndex = it % 128
    val token = if (it % 2 != 0) {
      val peeked = reader.peek()
      @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
      val quotient = 90 / 0
      peeked
    } else {
      reader.peek()
    }
    // A JSON null is consumed and returned as null without opening an object.
    if (token == JsonInput.Token.NULL) {
      val fromJson = reader.nextNull() as GetPreferenceData?
      val it2 = iconSizeIndex + 97
      accessIndex = it2 % 128
      return fromJson
    }
    reader.beginObject()
    var errors: StringBuilder? = null
    var daysPerWeek: String? = null
    while (reader.hasNext()) {
      val it2 = accessIndex + 55
      iconSizeIndex = it2 % 128
      if (it2 % 2 == 0) {
        reader.selectName(options)
        throw NullPointerException()
      }
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is skipped and leaves daysPerWeek null, so it is later reported as
          // missing rather than stored.
          if (reader.peek() == JsonInput.Token.NULL) {
            val it3 = accessIndex + 67
            iconSizeIndex = it3 % 128
            if (it3 % 2 == 0) {
              reader.skipValue()
              throw NullPointerException()
            }
            reader.skipValue()
            val it4 = iconSizeIndex + 15
            accessIndex = it4 % 128
          } else {
            daysPerWeek = reader.nextString()
          }
        }
        -1 -> {
          // Unknown names are skipped together with their values, so extra keys don't stop the
          // read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When the property is absent, the error message is started through JsonErrors with two
    // decoded strings.
    if (daysPerWeek == null) {
      // Thread priorities run from -20 to 19, so adding 20 gives 0..39, shr 6 gives 0, and the
      // index is 1.
      val propertyIndex = 1 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
      val propertyOutput = arrayOfNulls<Any>(1)
      decryptString(propertyIndex, CharArray(0), propertyOutput)
      val propertyName = (propertyOutput[0] as String).intern()
      val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
      val jsonIndex = if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1
      val jsonOutput = arrayOfNulls<Any>(1)
      decryptString(jsonIndex, CharArray(0), jsonOutput)
      errors = JsonErrors.appendMissingProperty(null, propertyName, (jsonOutput[0] as String).intern())
    }
    if (errors != null) {
      val index = 1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
      val output = arrayOfNulls<Any>(1)
      decryptString(index, CharArray(0), output)
      val kotshi_path = (output[0] as String).intern()
      // The reader path and a closing parenthesis are appended, so the message points at where the
      // object was read.
      errors.append(kotshi_path).append(reader.currentPath()).append(')')
      throw JsonDataException(errors.toString())
    }
    // The non-null assertion cannot fail here, because a missing value already threw above.
    return GetPreferenceData(
      daysPerWeek = daysPerWeek!!
    )
  }
}
