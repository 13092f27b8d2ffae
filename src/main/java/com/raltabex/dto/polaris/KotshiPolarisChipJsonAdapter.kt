/*
 * Converts PolarisChip values to and from Moshi JSON objects, decoding every property name and
 * message text it needs at runtime through two companion decoders instead of storing them as
 * literals. The init block fills a five-name JsonReader.Options table whose order fixes which
 * field each index in fromJson assigns. fromJson reads the five string fields, fails if any of
 * three required ones stays null, and builds the value; toJson writes the same five names in the
 * same order. Both decoders report through a one-element Any array and keep their working state in
 * local cipher objects plus companion key fields.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CharMixState
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.PairCipherState
import o.ReflectionHelper
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The name handed to NamedJsonAdapter comes from decodeSuperName, which runs as part of the
 * superclass constructor call, so it is ready before the init block below starts.
 */
internal class KotshiPolarisChipJsonAdapter : NamedJsonAdapter<PolarisChip>(decodeSuperName()) {

  /**
   * Positions in this table are the indices selectName returns, so reordering the names in init
   * would send values into the wrong fields in fromJson.
   */
  private val options: JsonReader.Options

  init {
    // One slot per property, in the order fromJson's when uses: id, destinationUrl, text,
    // imageUrl, slug.
    val names = arrayOfNulls<String>(5)
    val result1 = arrayOfNulls<Any>(1)
    // Platform calls in the arguments reduce to fixed values here; for example,
    // TextUtils.indexOf("", '0') returns -1, so the shift argument is 0.
    decodeString(
      (KeyEvent.normalizeMetaState(0) + 727).toChar(),
      charArrayOf(),
      charArrayOf('\u3558', '\u213b'),
      TextUtils.indexOf("", '0') + 1,
      charArrayOf(),
      result1
    )
    // The decoder stores a String in slot 0, which this cast relies on; each following slot is
    // filled the same way.
    names[0] = (result1[0] as String).intern()
    // currentThreadTimeMillis is never negative, so compareTo(-1L) is 1 and the length passed
    // below is 16 - 1 = 15.
    val threadTime = SystemClock.currentThreadTimeMillis()
    val result2 = arrayOfNulls<Any>(1)
    decodeChars(
      (MotionEvent.axisFromString("") + 29).toByte(),
      16 - threadTime.compareTo(-1L),
      charArrayOf(),
      result2
    )
    names[1] = (result2[0] as String).intern()
    val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
    val result3 = arrayOfNulls<Any>(1)
    decodeChars((packedGroup.compareTo(0L) + 63).toByte(), Color.green(0) + 4, charArrayOf(), result3)
    names[2] = (result3[0] as String).intern()
    val result4 = arrayOfNulls<Any>(1)
    decodeString(
      (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
      charArrayOf(),
      charArrayOf(),
      715366972 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
      charArrayOf(),
      result4
    )
    names[3] = (result4[0] as String).intern()
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val result5 = arrayOfNulls<Any>(1)
    decodeChars(
      (108 - TextUtils.getOffsetBefore("", 0)).toByte(),
      5 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
      charArrayOf(),
      result5
    )
    names[4] = (result5[0] as String).intern()
    // Options.of prepares the names once, so selectName can match incoming keys against the table
    // on every fromJson call.
    this.options = JsonReader.Options.of(*names)
  }

  /**
   * A top-level JSON null returns null without opening an object.
   */
  @Throws(IOException::class) override fun fromJson(reader: JsonReader): PolarisChip? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull<PolarisChip>()
    }
    // Every field starts null, so a missing key and an explicit JSON null end in the same state
    // for the checks after the loop.
    var id: String? = null
    var destinationUrl: String? = null
    var text: String? = null
    var imageUrl: String? = null
    var slug: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the table index of the next name, or -1 when the name is not in the
      // table.
      val index = reader.selectName(options)
      when (index) {
        0 -> {
          // An explicit null is consumed and the field is left unset; continue moves straight on
          // to the next hasNext check.
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          } else {
            id = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          } else {
            destinationUrl = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          } else {
            text = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          } else {
            imageUrl = reader.nextString()
          }
        }
        4 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          } else {
            slug = reader.nextString()
          }
        }
        -1 -> {
          // Unknown names are skipped together with their values, so the reader stays lined up on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
        else -> {
        }
      }
    }
    // The closing brace is consumed before validation, and reader.path is still read afterwards to
    // build the error message.
    reader.endObject()
    // Stays null until a required field is missing; appendNullableError creates the builder on
    // first use and appends to it on later calls.
    var builder: StringBuilder? = null
    // id is required; imageUrl and slug are never checked and may remain null.
    if (id == null) {
      val minVolume = AudioTrack.getMinVolume()
      val result = arrayOfNulls<Any>(1)
      decodeString(
        (727 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
        charArrayOf(),
        charArrayOf('\u3558', '\u213b'),
        if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
        charArrayOf(),
        result
      )
      builder = builder.appendNullableError((result[0] as String).intern())
    }
    // Unlike the id and text checks, this one passes two decoded names: the property name and the
    // JSON name.
    if (destinationUrl == null) {
      val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
      val result = arrayOfNulls<Any>(1)
      decodeChars(
        (Gravity.getAbsoluteGravity(0, 0) + 121).toByte(),
        15 - elapsedCpuTime.compareTo(0L),
        charArrayOf(),
        result
      )
      val propertyName = (result[0] as String).intern()
      val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val elapsedRealtime = SystemClock.elapsedRealtime()
      val jsonNameResult = arrayOfNulls<Any>(1)
      decodeChars(
        ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 28).toByte(),
        16 - elapsedRealtime.compareTo(0L),
        charArrayOf(),
        jsonNameResult
      )
      builder = builder.appendNullableError(propertyName, (jsonNameResult[0] as String).intern())
    }
    // text is the last required field; once this runs, every missing required field has been added
    // to one message.
    if (text == null) {
      val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val result = arrayOfNulls<Any>(1)
      decodeChars(
        (63 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toByte(),
        TextUtils.lastIndexOf("", '0', 0, 0) + 5,
        charArrayOf(),
        result
      )
      builder = builder.appendNullableError((result[0] as String).intern())
    }

    // builder is still null only when none of the three checks fired, which is what lets the !!
    // assertions below hold.
    if (builder == null) {
      val result = PolarisChip(id!!, destinationUrl!!, text!!, imageUrl, slug)
      return result
    } else {
      // This local shadows the options field and only carries the decoded message suffix.
      val options = arrayOfNulls<Any>(1)
      decodeString(
        View.getDefaultSize(0, 0).toChar(),
        charArrayOf(),
        charArrayOf(),
        (android.os.Process.getThreadPriority(0) + 20) shr 6,
        charArrayOf(),
        options
      )
      val suffix = (options[0] as String).intern()
      // The message joins all missing-field notes, the suffix, the reader path, and a closing ')';
      // missing both id and text gives one exception naming both.
      val message = builder.append(suffix).append(reader.path).append(')').toString()
      throw JsonDataException(message)
    }
  }

  /**
   * A null value is written as JSON null. Otherwise all five names are written, and a null
   * imageUrl or slug goes through writer.value(null), which Moshi writes as null or drops along
   * with its name depending on serializeNulls.
   */
  @Throws(IOException::class) override fun toJson(writer: JsonWriter, value: PolarisChip?) {
    if (value == null) {
      writer.nullValue()
    } else {
      // Names are decoded again on every call rather than taken from the options table, so each
      // pair must stay in the same order as in init.
      writer.beginObject()
      val result1 = arrayOfNulls<Any>(1)
      decodeString(
        (726 - TextUtils.lastIndexOf("", '0')).toChar(),
        charArrayOf(),
        charArrayOf('\u3558', '\u213b'),
        ViewConfiguration.getWindowTouchSlop() shr 8,
        charArrayOf(),
        result1
      )
      writer.name((result1[0] as String).intern())
      writer.value(value.id)
      val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
      val result2 = arrayOfNulls<Any>(1)
      decodeChars((packedChild.compareTo(0L) + 29).toByte(), 15 - View.resolveSize(0, 0), charArrayOf(), result2)
      writer.name((result2[0] as String).intern())
      writer.value(value.destinationUrl)
      val result3 = arrayOfNulls<Any>(1)
      decodeChars(
        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 63).toByte(),
        TextUtils.indexOf("", '0') + 5,
        charArrayOf(),
        result3
      )
      writer.name((result3[0] as String).intern())
      writer.value(value.text)
      val result4 = arrayOfNulls<Any>(1)
      decodeString(
        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
        charArrayOf(),
        charArrayOf(),
        Color.rgb(0, 0, 0) + 732144188,
        charArrayOf(),
        result4
      )
      writer.name((result4[0] as String).intern())
      writer.value(value.imageUrl)
      val scrollFriction = ViewConfiguration.getScrollFriction()
      val result5 = arrayOfNulls<Any>(1)
      decodeChars(
        (109 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte(),
        4 - TextUtils.getOffsetAfter("", 0),
        charArrayOf(),
        result5
      )
      writer.name((result5[0] as String).intern())
      writer.value(value.slug)
      writer.endObject()
    }
  }

  companion object {

    // Keys mixed into every character produced by decodeString.
    private var longKey: Long = -7697686813000426206L
    /**
     * Together with longKey and intKey, each is XORed with MIX_MASK before it touches an output
     * character.
     */
    private var charKey: Char = '\u2340'
    private var intKey: Int = -1360618206

    // Substitution table and its encoded width used by decodeChars.
    private var appendTo: CharArray = charArrayOf()
    /**
     * Passed through the same single-int conversion as the table entries to give the table's row
     * width.
     */
    private var widthKey: Char = '\u4840'

    private val MIX_MASK = 0x952c52a0aee69d22uL.toLong()

    /**
     * The returned name becomes the adapter's NamedJsonAdapter name.
     */
    private fun decodeSuperName(): String {
      val options = arrayOfNulls<Any>(1)
      decodeString(
        (Gravity.getAbsoluteGravity(0, 0) + 14597).toChar(),
        charArrayOf(),
        charArrayOf(),
        TextUtils.getTrimmedLength(""),
        charArrayOf(),
        options
      )
      return (options[0] as String).intern()
    }

    // Decodes an obfuscated string by mixing each input character with a rolling key state.
    private fun decodeString(
      xorKey: Char,
      seeds: CharArray,
      input: CharArray,
      shift: Int,
      mixTable: CharArray,
      result: Array<Any?>
    ) {
      // state carries the loop index and a carry value; the reflected methods read and write it
      // between steps.
      val state = CharMixState()
      val keys = CharArray(seeds.size)
      val mix = CharArray(mixTable.size)
      // Working copies keep the caller's arrays unchanged while keys and mix are rewritten during
      // the loop.
      System.arraycopy(seeds, 0, keys, 0, seeds.size)
      System.arraycopy(mixTable, 0, mix, 0, mixTable.size)
      // Only the first key is mixed with xorKey, and only the third mix entry gets the shift, so
      // these two arguments change the starting state alone.
      keys[0] = (keys[0].code xor xorKey.code).toChar()
      mix[2] = (mix[2].code + shift).toChar()
      val output = CharArray(input.size)
      state.index = 0
      // One output character per input character; each step depends on keys and mix as the earlier
      // steps left them.
      while (state.index < input.size) {
        val mixIndex = try {
          // Resolved methods are cached in ReflectionHelper.methods under a fixed int key; only
          // the first call runs loadClass and getMethod, and later calls reuse the cached Method.
          var method = ReflectionHelper.methods[669766855]
          if (method == null) {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val minVolume = AudioTrack.getMinVolume()
            method = (ReflectionHelper.loadClass(
              if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
              16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
              (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
            ) as Class<*>).getMethod("", Any::class.java)
            ReflectionHelper.methods[669766855] = method
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Reflection wraps exceptions from the called method, so the cause is rethrown when
          // there is one, letting the callee's own exception reach the caller.
          throw e.cause ?: e
        }
        val keyIndex = try {
          var method = ReflectionHelper.methods[247065029]
          if (method == null) {
            method = (ReflectionHelper.loadClass(
              KeyEvent.getMaxKeyCode() shr 16,
              16 - (ViewConfiguration.getEdgeSlop() shr 16),
              (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
            ) as Class<*>).getMethod("", Any::class.java)
            ReflectionHelper.methods[247065029] = method
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The keys are read in rotation by index % 4, so the first four positions use keys 0 to 3
        // and the fifth uses key 0 again.
        val scaled = keys[state.index % 4].code * 32718
        val mixChar = mix[mixIndex]
        try {
          var method = ReflectionHelper.methods[1739122216]
          if (method == null) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
            method = (ReflectionHelper.loadClass(
              1 - zoomControlsTimeout.compareTo(0L),
              15 - packedChild.compareTo(0L),
              (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionHelper.methods[1739122216] = method
          }
          (method as Method).invoke(null, state, scaled, mixChar.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val scaledKey = keys[keyIndex].code * 32718
        val nextChar = mix[mixIndex]
        val mixed = try {
          var method = ReflectionHelper.methods[-194286794]
          if (method == null) {
            method = (ReflectionHelper.loadClass(
              KeyEvent.getDeadChar(0, 0),
              (android.os.Process.myTid() shr 22) + 16,
              (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionHelper.methods[-194286794] = method
          }
          (method as Method).invoke(null, scaledKey, nextChar.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Storing the mixed value and the carry back at keyIndex is what chains each character to
        // the ones before it.
        mix[keyIndex] = mixed
        keys[keyIndex] = state.carry
        val position = state.index
        val encrypted = input[state.index]
        // The output is the updated key XOR the input character, XORed with the three companion
        // keys; the int and char keys are truncated to their own width after their MIX_MASK XOR.
        val value = (keys[keyIndex].code xor encrypted.code).toLong() xor
          (longKey xor MIX_MASK) xor
          (intKey.toLong() xor MIX_MASK).toInt().toLong() xor
          (charKey.code.toLong() xor MIX_MASK).toInt().toChar().code.toLong()
        // Only the low 16 bits of the combined value become the output character.
        output[position] = value.toInt().toChar()
        state.index++
      }
      result[0] = String(output)
    }

    // Decodes an obfuscated string as character pairs looked up in the substitution table.
    private fun decodeChars(offset: Byte, length: Int, input: CharArray, result: Array<Any?>) {
      // state holds the current pair and its row and column positions, which the reflected lookups
      // fill in.
      val state = PairCipherState()
      var table = appendTo
      val decodedTable = CharArray(table.size)
      // Every table entry is converted on every call; the companion table itself is never changed.
      for (i in table.indices) {
        val entry = table[i]
        decodedTable[i] = try {
          var method = ReflectionHelper.methods[1950548726]
          if (method == null) {
            method = (ReflectionHelper.loadClass(
              -1 - ImageFormat.getBitsPerPixel(0),
              16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
              (TextUtils.getTrimmedLength("") + 58394).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            ReflectionHelper.methods[1950548726] = method
          }
          (method as Method).invoke(null, entry.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      table = decodedTable
      val width = try {
        var method = ReflectionHelper.methods[1950548726]
        if (method == null) {
          val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
          val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
          method = (ReflectionHelper.loadClass(
            makeMeasureSpec,
            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 16,
            (View.MeasureSpec.getMode(0) + 58394).toChar()
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          ReflectionHelper.methods[1950548726] = method
        }
        (method as Method).invoke(null, widthKey.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // With an odd length, the last character has no partner and is decoded on its own by
      // subtracting offset; pairEnd excludes it from the pair loop.
      val decoded = CharArray(length)
      val pairEnd: Int
      if (length % 2 != 0) {
        pairEnd = length - 1
        decoded[pairEnd] = (input[pairEnd].code - offset).toChar()
      } else {
        pairEnd = length
      }
      // Lengths 0 and 1 leave no pair to process, so the loop is skipped.
      if (pairEnd > 1) {
        state.index = 0
        while (state.index < pairEnd) {
          state.first = input[state.index]
          state.second = input[state.index + 1]
          // A pair of equal characters bypasses the table, and both are shifted down by offset.
          if (state.first == state.second) {
            decoded[state.index] = (state.first.code - offset).toChar()
            decoded[state.index + 1] = (state.second.code - offset).toChar()
          } else {
            // This call stores both characters' rows and columns in state and returns the first
            // character's column.
            val column = try {
              var method = ReflectionHelper.methods[-748540928]
              if (method == null) {
                method = (ReflectionHelper.loadClass(
                  View.MeasureSpec.getMode(0),
                  16 - Color.red(0),
                  ((android.os.Process.myPid() shr 22) + 58394).toChar()
                ) as Class<*>).getMethod(
                  "",
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java
                )
                ReflectionHelper.methods[-748540928] = method
              }
              (method as Method).invoke(
                null,
                state, state, width.code,
                state, state, width.code,
                state, state, width.code,
                state, state, width.code,
                state
              ) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // Same column: the first index comes from a further reflected call using the width,
            // and the second is found at its row and column.
            if (column == state.secondColumn) {
              val firstIndex = try {
                var method = ReflectionHelper.methods[577339667]
                if (method == null) {
                  val touchSlop = ViewConfiguration.getTouchSlop() shr 8
                  val elapsedRealtime = SystemClock.elapsedRealtime()
                  val pointLength = PointF.length(0.0f, 0.0f)
                  method = (ReflectionHelper.loadClass(
                    touchSlop,
                    17 - elapsedRealtime.compareTo(0L),
                    (58394 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                  ) as Class<*>).getMethod(
                    "",
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                  )
                  ReflectionHelper.methods[577339667] = method
                }
                (method as Method).invoke(
                  null,
                  state, state, width.code, width.code,
                  state, state, width.code, width.code,
                  state, width.code, state
                ) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = state.secondRow * width.code + state.secondColumn
              decoded[state.index] = table[firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              state.firstColumn = (state.firstColumn + width.code - 1) % width.code
              state.secondColumn = (state.secondColumn + width.code - 1) % width.code
              val firstIndex = state.firstRow * width.code + state.firstColumn
              val secondIndex = state.secondRow * width.code + state.secondColumn
              decoded[state.index] = table[firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            } else {
              val firstIndex = state.firstRow * width.code + state.secondColumn
              val secondIndex = state.secondRow * width.code + state.firstColumn
              decoded[state.index] = table[firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            }
          }
          // Advances by a whole pair, so index always stays even inside the loop.
          state.index += 2
        }
      }
      // The final XOR covers every character, including those decoded by the offset paths, so all
      // of them pass through the same fixed mask.
      for (i in 0 until length) {
        decoded[i] = (decoded[i].code xor 0x359a).toChar()
      }
      result[0] = String(decoded)
    }
  }
}
