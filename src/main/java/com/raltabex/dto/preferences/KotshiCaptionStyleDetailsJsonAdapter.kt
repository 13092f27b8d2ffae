/*
 * Reads and writes the CaptionStyleDetails hierarchy as JSON by handing each value to one delegate
 * adapter per subtype. The constructor decodes the adapter's own name, a label key and five label
 * values, then builds a one-entry and a five-entry options set plus five delegates whose indices
 * line up with the five values. toJson picks the delegate by runtime type. fromJson scans a peeked
 * copy of the object for the label value and then lets the chosen delegate read the real reader
 * from the start. The companion's two decoders produce every one of these strings at construction
 * time.
 */
package com.raltabex.dto.preferences

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.PairDecodeState
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import com.squareup.moshi.JsonAdapter as JsonTypeAdapter
import se.ansman.kotshi.NamedJsonAdapter as NamedTypeAdapter
import common.RuntimeLookup
import common.ShiftDecodeState

public class KotshiCaptionStyleDetailsJsonAdapter : NamedTypeAdapter<CaptionStyleDetails> {
  /**
   * Holds only the decoded label key, so selectName against it returns 0 for that key and -1 for
   * any other name.
   */
  private val labelKeyOptions: JsonInput.Options

  /**
   * The five decoded label values; the index selectString returns here is used directly as an
   * index into adapters, so both arrays must keep the same order.
   */
  private val options: JsonInput.Options

  /**
   * Index 0 is the custom style and 1 to 4 are the presets, in the same order as options and as
   * the branches in toJson.
   */
  private val adapters: Array<JsonTypeAdapter<CaptionStyleDetails>>

  /**
   * The name given to NamedJsonAdapter is decoded into a one-slot array inside the super call,
   * because no instance state exists yet, then cast to String and interned.
   */
  public constructor(moshi: AdapterRegistry) : super(kotlin.run {
    val out = arrayOfNulls<Any>(1)
    // Every argument is built from platform calls on fixed inputs combined with constants;
    // changing any of them changes the decoded text.
    decodeShifted((-1 - TextUtils.indexOf("", '0')).toShort(), AndroidCharacter.getMirror('0').code - 65,
        877847126 + (ViewConfiguration.getMinimumFlingVelocity() shr 16), (-87 - Color.red(0)).toByte(),
        1852957288 + MotionEvent.axisFromString(""), out)
    (out[0] as String).intern()
  }) {
    val labelKey = arrayOfNulls<Any>(1)
    decodeShifted(TextUtils.indexOf("", "", 0).toShort(), 31 - AndroidCharacter.getMirror('0').code,
        877847164 - (ViewConfiguration.getWindowTouchSlop() shr 8),
        ((ViewConfiguration.getPressedStateDuration() shr 16) + 22).toByte(), Color.rgb(0, 0, 0) + 1869734527, labelKey)
    // Options.of receives exactly one string here, matching the single selectName check in
    // fromJson.
    this.labelKeyOptions = JsonInput.Options.of(*arrayOf((labelKey[0] as String).intern()))

    // Each slot is filled by one of the two decoders before Options.of runs, so no null entry
    // reaches the options set.
    val names = arrayOfNulls<String>(5)
    val name0 = arrayOfNulls<Any>(1)
    decodePairs(((ViewConfiguration.getScrollBarSize() shr 8) + 74).toByte(), TextUtils.indexOf("", "") + 2,
        charArrayOf('\u0003', '\u0002'), name0)
    names[0] = (name0[0] as String).intern()
    val name1 = arrayOfNulls<Any>(1)
    // The length argument maps the thread clock reading to -1, 0 or 1, and the encoded array holds
    // a single char.
    decodePairs(((ViewConfiguration.getPressedStateDuration() shr 16) + 3).toByte(),
        SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 },
        charArrayOf('\u35ae'), name1)
    names[1] = (name1[0] as String).intern()
    val name2 = arrayOfNulls<Any>(1)
    decodeShifted((ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1).toShort(),
        -17 - (Process.myPid() shr 22), TextUtils.indexOf("", '0', 0, 0) + 877847179,
        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 111).toByte(),
        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1852957260, name2)
    names[2] = (name2[0] as String).intern()
    val name3 = arrayOfNulls<Any>(1)
    decodeShifted((TextUtils.lastIndexOf("", '0', 0, 0) + 1).toShort(), KeyEvent.keyCodeFromString("") - 17,
        Drawable.resolveOpacity(0, 0) + 877847179,
        (ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 47).toByte(),
        AndroidCharacter.getMirror('0').code + 1852957214, name3)
    names[3] = (name3[0] as String).intern()
    val name4 = arrayOfNulls<Any>(1)
    decodePairs(((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 119).toByte(), -TextUtils.lastIndexOf("", '0', 0),
        charArrayOf('\u3620'), name4)
    names[4] = (name4[0] as String).intern()
    // The order of names here fixes which delegate each label value selects in fromJson.
    this.options = JsonInput.Options.of(*names)

    // Each delegate comes from the registry for its concrete subtype class, so this adapter adds
    // no field handling of its own.
    this.adapters = arrayOf<JsonTypeAdapter<CaptionStyleDetails>>(
        moshi.adapter(CaptionStyleDetails.CustomCaptionStyleDetails::class.java as Type),
        moshi.adapter(CaptionStyleDetails.Presets.BLACK_ON_WHITE::class.java as Type),
        moshi.adapter(CaptionStyleDetails.Presets.WHITE_ON_BLACK::class.java as Type),
        moshi.adapter(CaptionStyleDetails.Presets.YELLOW_ON_BLACK::class.java as Type),
        moshi.adapter(CaptionStyleDetails.Presets.YELLOW_ON_BLUE::class.java as Type))
  }

  @Throws(IOException::class)
  override public fun toJson(writer: JsonOutput, value: CaptionStyleDetails?) {
    // A null value is written as JSON null and no delegate is consulted.
    if ((value == null)) {
      writer.nullValue()
    } else {
      // The custom class is tested first, then the four presets in adapter order; a value of any
      // other subtype reaches NoWhenBranchMatchedException, so a new subtype needs a branch here
      // as well as a name and an adapter.
      val adapter: JsonTypeAdapter<CaptionStyleDetails> = when (value) {
        is CaptionStyleDetails.CustomCaptionStyleDetails -> this.adapters[0]
        else -> if ((value is CaptionStyleDetails.Presets.BLACK_ON_WHITE)) {
          this.adapters[1]
        } else {
          if ((value is CaptionStyleDetails.Presets.WHITE_ON_BLACK)) {
            this.adapters[2]
          } else {
            if ((value is CaptionStyleDetails.Presets.YELLOW_ON_BLACK)) {
              this.adapters[3]
            } else {
              if ((value is CaptionStyleDetails.Presets.YELLOW_ON_BLUE)) {
                this.adapters[4]
              } else {
                throw NoWhenBranchMatchedException()
              }
            }
          }
        }
      }
      // The delegate writes the whole object; this method writes no label of its own.
      adapter.toJson(writer, value)
    }
  }

  @Throws(IOException::class)
  override public fun fromJson(reader: JsonInput): CaptionStyleDetails? {
    // A JSON null is consumed and returned as null without creating a peek reader.
    if ((reader.peek() === JsonInput.Token.NULL)) {
      return reader.nextNull<CaptionStyleDetails>()
    }
    // The peek reader walks the upcoming object without consuming it, so the original reader stays
    // at the object's start for the delegate.
    val peeked = reader.peekJson()

    // use closes the peek reader on every exit, including the early return inside the loop.
    peeked.use { newReader ->
      var defaultAdapter: CaptionStyleDetails? = null
      // Unknown names are expected while scanning, so the peek reader must not fail when they are
      // skipped.
      newReader.setFailOnUnknown(false)
      newReader.beginObject()
      while (newReader.hasNext()) {
        val selectedName: Int = newReader.selectName(this.labelKeyOptions)
        if ((selectedName == (-1))) {
          // Any name other than the label key is skipped together with its value, and the scan
          // continues.
          newReader.skipName()
          newReader.skipValue()
        } else {
          // selectString consumes the label value only if it matches one of the five names;
          // otherwise it returns -1.
          val unused: Int = newReader.selectString(this.options)
          if ((unused == (-1))) {
            // An unmatched label value ends the scan and falls through to the default delegate
            // below.
            break
          }
          // The delegate reads from the original reader, not the peek reader, so it sees the whole
          // object including the label key.
          defaultAdapter = this.adapters[unused].fromJson(reader)
          return defaultAdapter
        }
      }
      // Reached when the object has no label key or its value matched nothing; for example {"x":1}
      // is read by adapters[2], the WHITE_ON_BLACK delegate.
      if ((defaultAdapter == null)) {
        defaultAdapter = this.adapters[2].fromJson(reader)
      }
      return defaultAdapter
    }
  }

  private companion object {
    /**
     * Every table read and key below is XORed with this value and then narrowed, so only its low
     * bits affect each result.
     */
    private const val XOR_KEY: Long = -0x5ecbdae5743b3755L

    /**
     * Read only on the branches where the byte table is absent.
     */
    private val fallbackTable: ShortArray? = null

    /**
     * XORed with XOR_KEY to adjust derived lengths, and passed raw to method a when reading the
     * initial length.
     */
    private val lengthKey: Int = -1950037829

    /**
     * XORed with XOR_KEY to offset the start position, and passed raw to method a when computing a
     * table position.
     */
    private val offsetKey: Int = 1080677633

    /**
     * Source table for decodeShifted; characters are read from it backward from a computed
     * position.
     */
    private val encodedBytes: ByteArray? = byteArrayOf(-67, -76, 5, 1, 10, -17, 13, 35, -35, -5, -15, 7, 35, -25, -3,
        4, -9, 6, 13, 28, 25, -76, 15, -13, 6, 13, -1, 33, -47, -3, -2, 43, -29, 3, -9, -3, 7, 38, 85, -78, 79, -77,
        78, -65, -84, 76, 66, -69, 72, -71, -78, 67, 90, 90)

    /**
     * Passed unchanged to method d together with the seed.
     */
    private val stepKey: Int = 441111887

    /**
     * Each char is mapped through method f to form the grid that decodePairs indexes as row *
     * width + column.
     */
    private val pairTable: CharArray? = charArrayOf('\u7ded', '\u7dee', '\u7df3', '\u7def')

    /**
     * Mapped through method f to give the grid width.
     */
    private val encodedWidth: Char = '\u4846'

    // Decodes one string from the shifted byte table (or the short table when it is missing) into out[0].
    private fun decodeShifted(shift: Short, lengthArg: Int, start: Int, mask: Byte, seed: Int, out: Array<Any?>) {
      // state carries position, count, current and previous between this loop and method d.
      val state = ShiftDecodeState()
      val builder = StringBuilder()
      // Method a is looked up by reflection once and cached under a fixed key in the shared method
      // cache; later calls reuse it.
      var length: Int = try {
        var method: Any? = RuntimeLookup.methodCache[2040570922]
        if (method == null) {
          method = (RuntimeLookup.resolveClass(View.resolveSizeAndState(0, 0, 0),
              ExpandableListView.getPackedPositionGroup(0L) + 16,
              ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
              .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          RuntimeLookup.methodCache[2040570922] = method
        }
        (method as Method).invoke(null, lengthArg, lengthKey) as Int
      } catch (e: Throwable) {
        // Unwraps the exception that reflection wraps around the real failure, so callers see the
        // original; with no cause the wrapper itself is rethrown.
        throw e.cause ?: e
      }
      // A result of -1 means the length is taken from the tables instead, and the flag also moves
      // the starting position by one.
      val derived = length == -1
      if (derived) {
        var bytes: ByteArray? = encodedBytes
        if (bytes != null) {
          val size = bytes.size
          val mapped = ByteArray(size)
          for (index in 0 until size) {
            val value = bytes[index]
            mapped[index] = try {
              var method: Any? = RuntimeLookup.methodCache[1950518935]
              if (method == null) {
                method = (RuntimeLookup.resolveClass(Color.alpha(0), ImageFormat.getBitsPerPixel(0) + 17,
                    (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()) as Class<*>)
                    .getMethod("e", Int::class.javaPrimitiveType)
                RuntimeLookup.methodCache[1950518935] = method
              }
              (method as Method).invoke(null, value.toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          bytes = mapped
        }
        if (bytes != null) {
          // The table position comes from method a applied to start and offsetKey.
          val position: Int = try {
            var method: Any? = RuntimeLookup.methodCache[2040570922]
            if (method == null) {
              method = (RuntimeLookup.resolveClass(TextUtils.indexOf("", '0', 0) + 1,
                  (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                  (Process.getGidForName("") + 58395).toChar()) as Class<*>)
                  .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              RuntimeLookup.methodCache[2040570922] = method
            }
            (method as Method).invoke(null, start, offsetKey) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The length is the XORed byte plus the XORed lengthKey, narrowed to a byte, so it
          // always falls in -128 to 127.
          length = ((encodedBytes!![position].toLong() xor XOR_KEY).toInt().toByte()
              + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
        } else {
          // Same derivation from the short table, narrowed to a short.
          length = ((fallbackTable!![start + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
              + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
        }
      }
      // A length of zero or less leaves the builder empty, so out[0] becomes an empty string.
      if (length > 0) {
        val base = start + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt()
        // A derived length starts one place further along the table.
        state.position = base + if (derived) 1 else 0
        // Method d gets the state, seed, stepKey and builder and returns a StringBuilder;
        // state.current after the call is appended as the first character.
        val result: Any? = try {
          var method: Any? = RuntimeLookup.methodCache[1987908045]
          if (method == null) {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            method = (RuntimeLookup.resolveClass(if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                -16777200 - Color.rgb(0, 0, 0), (TextUtils.indexOf("", "", 0) + 58394).toChar()) as Class<*>)
                .getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java)
            RuntimeLookup.methodCache[1987908045] = method
          }
          (method as Method).invoke(null, state, seed, stepKey, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (result as StringBuilder).append(state.current)
        // previous seeds the delta chain that every later character builds on.
        state.previous = state.current
        var bytes: ByteArray? = encodedBytes
        if (bytes != null) {
          val size = bytes.size
          val mapped = ByteArray(size)
          for (index in 0 until size) {
            mapped[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
          }
          bytes = mapped
        }
        // The table chosen here is used for every remaining character.
        val hasBytes = bytes != null
        state.count = 1
        // count starts at 1 because the first character is already appended, so the loop adds
        // length - 1 more.
        while (state.count < length) {
          if (hasBytes) {
            // Each character is previous plus ((value + shift) narrowed, XOR mask); for example
            // previous 100, narrowed sum 3 and mask 1 give 100 + 2 = 102. position is decremented,
            // so the table is read backward.
            val value = (encodedBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
            state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
          } else {
            val value = (fallbackTable!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
            state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      // Callers cast this slot to String and intern it.
      out[0] = builder.toString()
    }

    // Decodes a string by pairs of characters through the grid in pairTable into out[0].
    private fun decodePairs(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
      val state = PairDecodeState()
      // The grid is a mapped local copy; the companion array itself is unchanged.
      var table: CharArray? = pairTable
      if (table != null) {
        val size = table.size
        val mapped = CharArray(size)
        for (index in 0 until size) {
          val value = table[index]
          mapped[index] = try {
            var method: Any? = RuntimeLookup.methodCache[1950548726]
            if (method == null) {
              method = (RuntimeLookup.resolveClass(View.resolveSize(0, 0), ImageFormat.getBitsPerPixel(0) + 17,
                  (KeyEvent.getDeadChar(0, 0) + 58394).toChar()) as Class<*>)
                  .getMethod("f", Int::class.javaPrimitiveType)
              RuntimeLookup.methodCache[1950548726] = method
            }
            (method as Method).invoke(null, value.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        table = mapped
      }
      // width is the grid's row length, used both for indexing and for the column wrap below.
      val width: Int = try {
        var method: Any? = RuntimeLookup.methodCache[1950548726]
        if (method == null) {
          method = (RuntimeLookup.resolveClass(ExpandableListView.getPackedPositionType(0L),
              TextUtils.indexOf("", '0', 0, 0) + 17, (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
              .getMethod("f", Int::class.javaPrimitiveType)
          RuntimeLookup.methodCache[1950548726] = method
        }
        (method as Method).invoke(null, encodedWidth.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }.code
      // A length of 0 yields an empty array and an empty string.
      val decoded = CharArray(length)
      val pairEnd: Int
      // An odd length decodes the last character alone by subtracting shift; for length 1, pairEnd
      // is 0, only that character is decoded and the pair loop is skipped.
      if (length % 2 != 0) {
        pairEnd = length - 1
        decoded[pairEnd] = (encoded[pairEnd].code - shift).toChar()
      } else {
        pairEnd = length
      }
      if (pairEnd > 1) {
        state.index = 0
        while (state.index < pairEnd) {
          state.first = encoded[state.index]
          state.second = encoded[state.index + 1]
          // Two equal characters skip the grid and are each decoded by subtracting shift.
          if (state.first == state.second) {
            decoded[state.index] = (state.first.code - shift).toChar()
            decoded[state.index + 1] = (state.second.code - shift).toChar()
          } else {
            // Method g is given the state and width; the branches below compare its result with
            // state.secondColumn and then read the row and column fields of state.
            val column: Int = try {
              var method: Any? = RuntimeLookup.methodCache[-748540928]
              if (method == null) {
                val asFloat = TypedValue.complexToFloat(0)
                val floatSign = if (asFloat > 0.0f) 1 else if (asFloat == 0.0f) 0 else -1
                val nameLength = View.resolveSizeAndState(0, 0, 0) + 16
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (RuntimeLookup.resolveClass(floatSign, nameLength,
                    ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                    .getMethod("g", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java)
                RuntimeLookup.methodCache[-748540928] = method
              }
              (method as Method).invoke(null, state, state, width, state, state, width, state, state, width, state,
                  state, width, state) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // In the matching-column case the first index comes from method i and the second from
            // the second row and column.
            if (column == state.secondColumn) {
              val firstIndex: Int = try {
                var method: Any? = RuntimeLookup.methodCache[577339667]
                if (method == null) {
                  val blue = Color.blue(0)
                  val maxVolume = AudioTrack.getMaxVolume()
                  method = (RuntimeLookup.resolveClass(blue,
                      17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                      (58394 - (Process.myPid() shr 22)).toChar()) as Class<*>)
                      .getMethod("i", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                          Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                          Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                  RuntimeLookup.methodCache[577339667] = method
                }
                (method as Method).invoke(null, state, state, width, width, state, state, width, width, state, width,
                    state) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = state.secondRow * width + state.secondColumn
              decoded[state.index] = table!![firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              state.firstColumn = (state.firstColumn + width - 1) % width
              state.secondColumn = (state.secondColumn + width - 1) % width
              val firstIndex = state.firstRow * width + state.firstColumn
              val secondIndex = state.secondRow * width + state.secondColumn
              decoded[state.index] = table!![firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            } else {
              val firstIndex = state.firstRow * width + state.secondColumn
              val secondIndex = state.secondRow * width + state.firstColumn
              decoded[state.index] = table!![firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            }
          }
          // Pairs advance two at a time and stop before pairEnd, so an odd tail is never read as
          // part of a pair.
          state.index += 2
        }
      }
      // A final XOR is applied to every character, including the odd tail and the equal-pair
      // results.
      for (index in 0 until length) {
        decoded[index] = (decoded[index].code xor 0x359a).toChar()
      }
      out[0] = String(decoded)
    }
  }
}
