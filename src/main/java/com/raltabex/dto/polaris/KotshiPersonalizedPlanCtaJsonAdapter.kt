/*
 * Converts PersonalizedPlanCta values to and from JSON objects with three string properties,
 * through Moshi's reader and writer and a Kotshi named adapter base. The adapter name and the
 * three property names are not literals: each call to the companion's decode rebuilds one of them
 * from a slice of a shared character table, using static helpers found by reflection and cached
 * after the first lookup. The init block decodes the names once into reader options, and fromJson
 * hands parsing to readCta. toJson hands writing to writeCta, which decodes the same names again
 * on each non-null write. The companion counters are shared by every instance and every call.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import o.DecoderLoader
import common.IndexHolder
import se.ansman.kotshi.NamedJsonAdapter as JsonAdapterBase
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import java.io.IOException
import java.lang.reflect.Method

// The adapter name passed to the base class is decoded from the character table.
class KotshiPersonalizedPlanCtaJsonAdapter : JsonAdapterBase<PersonalizedPlanCta>(
    arrayOfNulls<Any>(1).also {
        /**
         * The arguments give offset 0, length 38, shift 91 and no rotation, and ask for reversal;
         * the result lands in slot 0 of the one-element array, which the let block casts to String
         * and interns.
         */
        decode(
            byteArrayOf(0, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1,
                1, 1, 1, 1, 0),
            true,
            intArrayOf(0, 38, 91, 0),
            it
        )
    }.let { (it[0] as String).intern() }
) {

  companion object {
      /**
       * The table holds 71 characters, and the four slices used in this class tile it exactly: 0
       * to 38 for the adapter name, then 38 to 42, 42 to 56 and 56 to 71 for the three property
       * names.
       */
      private val charTable: CharArray = charArrayOf('\u09c2', '\u0920', '\u0945', '\u0936', '\u0933', '\u0942', '\u0941',
          '\u0939', '\u0935', '\u093f', '\u094a', '\u094c', '\u0945', '\u0941', '\u0942', '\u0949', '\u094c',
          '\u094d', '\u0946', '\u0935', '\u0917', '\u0928', '\u0946', '\u0947', '\u094d', '\u0943', '\u093d',
          '\u092d', '\u0932', '\u0949', '\u094c', '\u0939', '\u0934', '\u0943', '\u0948', '\u094e', '\u094c',
          '\u0938', '\u09ba', '\u09f4', '\u09ec', '\u09ee', '\u09b7', '\u09e9', '\u09e6', '\u09ea', '\u09ef',
          '\u09f3', '\u09ea', '\u09e2', '\u09e6', '\u09e4', '\u09e7', '\u09eb', '\u09e4', '\u09e6', '\u09b2',
          '\u09e4', '\u09ec', '\u09f3', '\u09ee', '\u09eb', '\u09e7', '\u09ea', '\u09ee', '\u09ec', '\u09ee',
          '\u09e6', '\u09ea', '\u09f3', '\u09ef'
      )

      // Control-flow state counters.
      private var decodeStep: Int = 0
      /**
       * Each update stores a sum modulo 128, so the counters stay within 0 to 127, and only their
       * parity decides which branch runs.
       */
      private var decodeRound: Int = 1
      private var adapterStep: Int = 1
      private var adapterRound: Int = 0

      // Rebuilds a string from a slice of charTable through the reflectively loaded helpers,
      // then applies the optional rotation, reversal and shift.
      private fun decode(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
          // The holder's index field drives the mask and reversal loops; inside the mask loop,
          // only the reflective "p" call that receives the holder can move that index.
          val holder = IndexHolder()
          val offset = params[0]
          val length = params[1]
          val shift = params[2]
          val rotation = params[3]
          var source = charTable
          // With decodeStep at its initial 0, start is 17, which is odd, so conversion begins at
          // position 0.
          val start = decodeStep + 17
          decodeRound = start % 128
          val size = source.size
          val converted = CharArray(size)
          var position = if (start % 2 == 0) 1 else 0
          while (position < size) {
              // loopState depends only on decodeStep, which this loop never changes, so every pass
              // takes the same branch; with decodeStep 0 the sum is 35, which is odd, so the lower
              // branch converts each character in turn.
              val loopState = decodeStep + 35
              decodeRound = loopState % 128
              if (loopState % 2 == 0) {
                  val current = source[position]
                  val value = try {
                      // The class and its static one-int method "r" are resolved once and stored
                      // in the shared cache under this fixed key; later calls reuse the cached
                      // Method.
                      var method = DecoderLoader.methodCache.get(1950906218)
                      if (method == null) {
                          method = (DecoderLoader.loadClass(
                              Color.argb(0, 0, 0, 0),
                              (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                              ((android.os.Process.myPid() shr 22) + 58394).toChar()
                          ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                          DecoderLoader.methodCache.put(1950906218, method)
                      }
                      (method as Method).invoke(null, current.code) as Char
                  } catch (e: Throwable) {
                      // Reflection wraps a helper's exception in an InvocationTargetException, so
                      // the cause is rethrown to let callers see the helper's own exception.
                      throw e.cause ?: e
                  }
                  converted[position] = value
                  position = position ushr 1
                  continue
              }
              val current = source[position]
              val value = try {
                  var method = DecoderLoader.methodCache.get(1950906218)
                  if (method == null) {
                      method = (DecoderLoader.loadClass(
                          TextUtils.indexOf("", ""),
                          TextUtils.getOffsetBefore("", 0) + 16,
                          ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                      ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                      DecoderLoader.methodCache.put(1950906218, method)
                  }
                  (method as Method).invoke(null, current.code) as Char
              } catch (e: Throwable) {
                  throw e.cause ?: e
              }
              converted[position] = value
              position++
          }
          // The whole table is converted on every call, even though only one slice is kept
          // afterwards.
          source = converted

          var result = CharArray(length)
          // The slice must fit inside the 71-character table, or arraycopy throws
          // IndexOutOfBoundsException.
          System.arraycopy(source, offset, result, 0, length)
          if (mask != null) {
              val masked = CharArray(length)
              holder.index = 0
              // previous starts at code zero, so the first character is chained with 0, and each
              // later one with the character produced before it.
              var previous = '\u0000'
              while (holder.index < length) {
                  val maskState = decodeRound + 123
                  decodeStep = maskState % 128
                  // The parity of maskState flips which mask byte selects helper "q". With the
                  // initial counters, decodeRound is 35 after conversion, so maskState is 158,
                  // which is even, and a mask byte of 1 picks "q" while 0 picks "t".
                  if (if (maskState % 2 != 0) mask[holder.index].toInt() == 0 else mask[holder.index].toInt() == 1) {
                      val target = holder.index
                      val current = result[holder.index]
                      val value = try {
                          var method = DecoderLoader.methodCache.get(-939239366)
                          if (method == null) {
                              val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                              val alphaOffset = 16 - Color.alpha(0)
                              val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                              method = (DecoderLoader.loadClass(
                                  absoluteGravity,
                                  alphaOffset,
                                  ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                      + 58393).toChar()
                              ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                              DecoderLoader.methodCache.put(-939239366, method)
                          }
                          (method as Method).invoke(null, current.code, previous.code) as Char
                      } catch (e: Throwable) {
                          throw e.cause ?: e
                      }
                      masked[target] = value
                  } else {
                      val target = holder.index
                      val current = result[holder.index]
                      val value = try {
                          var method = DecoderLoader.methodCache.get(1723271677)
                          if (method == null) {
                              val uptimeMillis = SystemClock.uptimeMillis()
                              val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                              method = (DecoderLoader.loadClass(
                                  (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1,
                                  16 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                  (TextUtils.indexOf("", "") + 58394).toChar()
                              ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                              DecoderLoader.methodCache.put(1723271677, method)
                          }
                          (method as Method).invoke(null, current.code, previous.code) as Char
                      } catch (e: Throwable) {
                          throw e.cause ?: e
                      }
                      masked[target] = value
                      val tailState = decodeStep + 117
                      decodeRound = tailState % 128
                  }
                  // Storing the output rather than the input makes each character depend on the
                  // one transformed before it.
                  previous = masked[holder.index]
                  try {
                      var method = DecoderLoader.methodCache.get(-1367509575)
                      if (method == null) {
                          method = (DecoderLoader.loadClass(
                              ViewConfiguration.getScrollBarFadeDuration() shr 16,
                              (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                              (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                          ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                          DecoderLoader.methodCache.put(-1367509575, method)
                      }
                      (method as Method).invoke(null, holder, holder)
                  } catch (e: Throwable) {
                      throw e.cause ?: e
                  }
              }
              result = masked
          }

          var index = 0
          // The slice rotates left by rotation places: for length 4 and rotation 1, "abcd" becomes
          // "bcda". When rotation equals length, as with 15 for the last name, split is 0 and the
          // text stays unchanged.
          if (rotation > 0) {
              val copy = CharArray(length)
              System.arraycopy(result, 0, copy, 0, length)
              val split = length - rotation
              System.arraycopy(copy, 0, result, split, rotation)
              System.arraycopy(copy, rotation, result, 0, split)
          }

          // holder.index serves as the loop counter here, and index mirrors it so that the loop
          // can advance.
          if (reverse) {
              val reversed = CharArray(length)
              while (true) {
                  holder.index = index
                  if (holder.index >= length) {
                      break
                  }
                  reversed[holder.index] = result[length - holder.index - 1]
                  index = holder.index + 1
              }
              result = reversed
          }

          // Each character code drops by the shift; the counter updates in this loop do not affect
          // the result.
          if (shift > 0) {
              holder.index = 0
              val shiftState = decodeStep + 43
              decodeRound = shiftState % 128
              while (holder.index < length) {
                  val loopState = decodeRound + 39
                  decodeStep = loopState % 128
                  result[holder.index] = result[holder.index] - params[2]
                  holder.index++
              }
          }
          // The result goes back through the caller's array rather than as a return value.
          out[0] = String(result)
      }
  }

  // The order of the names fixes the indices that selectName returns: 0 for text, 1 for
  // iconImageUrl and 2 for destinationUrl.
  private val options: JsonTokenReader.Options

  init {
      val names = arrayOfNulls<String>(3)
      val textName = arrayOfNulls<Any>(1)
      // These arguments match the ones writeCta uses for the same property, so the read and write
      // paths request the same slices.
      decode(byteArrayOf(0, 0, 1, 1), false, intArrayOf(38, 4, 0, 1), textName)
      names[0] = (textName[0] as String).intern()
      val iconImageUrlName = arrayOfNulls<Any>(1)
      decode(byteArrayOf(1, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1), true, intArrayOf(42, 14, 0, 3), iconImageUrlName)
      names[1] = (iconImageUrlName[0] as String).intern()
      val destinationUrlName = arrayOfNulls<Any>(1)
      decode(byteArrayOf(0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 0), false, intArrayOf(56, 15, 0, 15), destinationUrlName)
      names[2] = (destinationUrlName[0] as String).intern()
      // Options.of prepares the names once, so selectName can match keys without building strings
      // on each read.
      options = JsonTokenReader.Options.of(*names)
  }

  // Parsing happens entirely in readCta; the counter arithmetic around that call only changes the
  // shared companion state.
  @Throws(IOException::class) public override fun fromJson(reader: JsonTokenReader): PersonalizedPlanCta? {
      val state = adapterRound + 33
      adapterStep = state % 128
      val parity = state % 2
      val cta = readCta(reader)
      if (parity == 0) {
          74 / 0
      }
      val next = adapterStep + 119
      adapterRound = next % 128
      return cta
  }

  // Writing happens in writeCta; the counters are updated before and after that call.
  @Throws(IOException::class) public override fun toJson(writer: JsonTokenWriter, value: PersonalizedPlanCta?) {
      val state = adapterStep + 87
      adapterRound = state % 128
      writeCta(writer, value)
      val next = adapterStep + 13
      adapterRound = next % 128
      if (next % 2 != 0) {
          44 / 0
      }
  }

  @Throws(IOException::class) fun writeCta(writer: JsonTokenWriter, value: PersonalizedPlanCta?) {
      val state = adapterStep + 25
      adapterRound = state % 128
      if (state % 2 != 0) {
          throw NullPointerException()
      }
      // A null value becomes a JSON null instead of an object.
      when (value) {
          null -> {
              val nullState = adapterStep + 43
              adapterRound = nullState % 128
              writer.nullValue()
              return
          }
          else -> {
              writer.beginObject()
              // The names are decoded again for each written object with the same arguments as in
              // init, rather than taken from options.
              val textName = arrayOfNulls<Any>(1)
              decode(byteArrayOf(0, 0, 1, 1), false, intArrayOf(38, 4, 0, 1), textName)
              writer.name((textName[0] as String).intern())
              // The three values are written as they are, in a fixed order: text, then
              // iconImageUrl, then destinationUrl.
              writer.value(value.text)
              val iconImageUrlName = arrayOfNulls<Any>(1)
              decode(byteArrayOf(1, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1), true, intArrayOf(42, 14, 0, 3), iconImageUrlName)
              writer.name((iconImageUrlName[0] as String).intern())
              writer.value(value.iconImageUrl)
              val destinationUrlName = arrayOfNulls<Any>(1)
              decode(byteArrayOf(0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 0), false, intArrayOf(56, 15, 0, 15), destinationUrlName)
              writer.name((destinationUrlName[0] as String).intern())
              writer.value(value.destinationUrl)
              writer.endObject()
          }
      }
  }

  @Throws(IOException::class) fun readCta(reader: JsonTokenReader): PersonalizedPlanCta? {
      if (reader.peek() == JsonTokenReader.Token.NULL) {
          // A JSON null yields a null result without opening an object.
          return reader.nextNull() as PersonalizedPlanCta?
      }
      reader.beginObject()
      var isProvided = false
      var text: String? = null
      var iconImageUrl: String? = null
      var destinationUrl: String? = null
      while (reader.hasNext()) {
          // selectName returns the position of the key in options, or -1 for any other key; such a
          // key is skipped together with its value.
          val nextAnimatedImageDataIndex = reader.selectName(options)
          if (nextAnimatedImageDataIndex != -1) {
              if (nextAnimatedImageDataIndex != 0) {
                  if (nextAnimatedImageDataIndex != 1) {
                      if (nextAnimatedImageDataIndex == 2) {
                          // A JSON null is skipped without clearing the variable, so an earlier
                          // string for a repeated key survives a later null.
                          if (reader.peek() == JsonTokenReader.Token.NULL) {
                              reader.skipValue()
                          } else {
                              destinationUrl = reader.nextString()
                          }
                      }
                  } else {
                      if (reader.peek() == JsonTokenReader.Token.NULL) {
                          val state = adapterStep + 105
                          adapterRound = state % 128
                          reader.skipValue()
                      } else {
                          iconImageUrl = reader.nextString()
                      }
                      // The flag is set once the key appears, even when its value is null, so an
                      // explicit null overrides the default icon URL.
                      isProvided = true
                  }
              } else {
                  // A null text is skipped the same way, which leaves text unchanged and lets the
                  // default apply later.
                  if (reader.peek() == JsonTokenReader.Token.NULL) {
                      val state = adapterStep + 59
                      adapterRound = state % 128
                      if (state % 2 != 0) {
                          reader.skipValue()
                          throw NullPointerException()
                      }
                      reader.skipValue()
                  } else {
                      text = reader.nextString()
                  }
              }
          } else {
              reader.skipName()
              reader.skipValue()
          }
      }
      // endObject runs only after hasNext reports no more entries, so the reader leaves this
      // object fully consumed.
      reader.endObject()
      // The no-argument instance provides the default for each property that the JSON leaves out.
      val constructMessage = PersonalizedPlanCta()
      if (text == null) {
          val state = adapterStep + 81
          adapterRound = state % 128
          text = constructMessage.text
      }
      // For example, an object with iconImageUrl null and no destinationUrl key gives a null icon
      // URL but the default destination URL, while text falls back to the default whenever it is
      // absent or null.
      return constructMessage.copy(
          text,
          if (isProvided) iconImageUrl else constructMessage.iconImageUrl,
          destinationUrl ?: constructMessage.destinationUrl
      )
  }
}
